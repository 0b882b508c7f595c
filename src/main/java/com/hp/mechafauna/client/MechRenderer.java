/*
 * Connects MechModel to GeckoLib for every mechafauna mob. Extraction stores the mob in the render
 * state so the model can reach it, and the bone hook forwards to MechModel.applyBoneTransforms.
 */
package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.GeoRenderState;
import com.geckolib.renderer.base.RenderPassInfo;
import com.hp.mechafauna.entity.AnimatedHostileMob;
import com.hp.mechafauna.entity.MechanicalSpider;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/** Generic {@link GeoEntityRenderer} shared by every mechafauna mob. */
public class MechRenderer<T extends AnimatedHostileMob> extends GeoEntityRenderer<T, MechLivingRenderState> {
    public MechRenderer(EntityRendererProvider.Context context, String modelName) {
        super(context, new MechModel<>(modelName));
    }

    @Override
    public MechLivingRenderState createRenderState(T mob, Void ignored) {
        return new MechLivingRenderState();
    }

    @Override
    public void extractRenderState(T mob, MechLivingRenderState state, float partialTick) {
        super.extractRenderState(mob, state, partialTick);
        // Set after super fills the state, so later render stages can reach the live mob through
        // state.entity.
        state.entity = mob;
    }

    @Override
    protected float getDeathMaxRotation(GeoRenderState renderState) {
        // The Mechanical Spider gets no death tilt; its death animation sets its pose.
        if (renderState instanceof MechLivingRenderState living
                && living.entity instanceof MechanicalSpider) {
            return 0.0F;
        }
        return super.getDeathMaxRotation(renderState);
    }

    /**
     * The cast holds because the constructor passes a MechModel to the superclass.
     */
    public void adjustModelBonesForRender(RenderPassInfo<MechLivingRenderState> renderPass, BoneSnapshots bones) {
        ((MechModel<T>) model).applyBoneTransforms(renderPass, bones);
    }
}
