/*
 * Renders the saucer boss through a geo model made for it. The live entity is kept in the render
 * state so that the model's bone pass can read the boss when it adjusts bones.
 */
package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.*;
import com.hp.mechafauna.entity.FlyingSaucerBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public final class FlyingSaucerRenderer extends GeoEntityRenderer<FlyingSaucerBoss, FlyingSaucerRenderState> {
    public FlyingSaucerRenderer(EntityRendererProvider.Context context) { super(context, new MechModel<>("flying_saucer_boss")); }

    @Override public FlyingSaucerRenderState createRenderState(FlyingSaucerBoss boss, Void relatedObject) { return new FlyingSaucerRenderState(); }

    @Override public void extractRenderState(FlyingSaucerBoss boss, FlyingSaucerRenderState state, float partialTick) {
        super.extractRenderState(boss, state, partialTick);
        // Set after the base extraction, so the bone pass below has the boss to read for this
        // frame.
        state.entity = boss;
    }

    /**
     * Passes the bone snapshots to the shared model. The cast relies on the constructor having
     * installed a MechModel.
     */
    public void adjustModelBonesForRender(RenderPassInfo<FlyingSaucerRenderState> renderPass, BoneSnapshots bones) {
        ((MechModel<FlyingSaucerBoss>) model).applyBoneTransforms(renderPass, bones);
    }
}
