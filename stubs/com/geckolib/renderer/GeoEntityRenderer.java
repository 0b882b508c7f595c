// Stand-in for GeckoLib.
package com.geckolib.renderer;
import net.minecraft.client.renderer.entity.*;
import com.geckolib.model.*;
import com.geckolib.renderer.base.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.state.*;
import org.joml.Quaternionf;
public abstract class GeoEntityRenderer<T extends net.minecraft.world.entity.Entity & com.geckolib.animatable.GeoEntity, R extends EntityRenderState> extends EntityRenderer<T, R> {
    protected final GeoModel<T> model;
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    /**
     * Ignores the scale, unlike GeckoLib, which applies it.
     */
    public GeoEntityRenderer<T, R> withScale(float scale) { return this; }
    public abstract R createRenderState(T animatable, Void relatedObject);
    public R createRenderState() { return createRenderState(null, null); }
    protected float getDeathMaxRotation(GeoRenderState renderState) { return 90; }
    public void adjustModelBonesForRender(RenderPassInfo<R> renderPass, BoneSnapshots snapshots) {}
    protected void applyRotations(RenderPassInfo<R> renderPass, PoseStack poseStack, float nativeScale) {
        if (!(renderPass.renderState() instanceof LivingEntityRenderState living)) return;
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180 - living.bodyRot)).rotateZ((float) Math.toRadians(Math.min(1, living.deathTime / 10) * getDeathMaxRotation(living))));
    }
    public void submit(R state, PoseStack poseStack, net.minecraft.client.renderer.SubmitNodeCollector collector, net.minecraft.client.renderer.state.level.CameraRenderState camera) {
        BoneSnapshots bones = BoneSnapshots.load(model.getModelResource(state));
        RenderPassInfo<R> pass = new RenderPassInfo<>(state);
        adjustModelBonesForRender(pass, bones);
        poseStack.pushPose();
        applyRotations(pass, poseStack, 1);
        collector.submitGeoModel(poseStack, model.getModelResource(state), model.getTextureResource(state), bones);
        poseStack.popPose();
    }
}
