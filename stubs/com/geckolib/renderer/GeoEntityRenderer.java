// Stand-in for GeckoLib.
package com.geckolib.renderer;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.entity.Entity;
import org.joml.Quaternionf;
public abstract class GeoEntityRenderer<T extends Entity & GeoEntity, R extends EntityRenderState> extends EntityRenderer<T, R> {
    protected final GeoModel<T> model;
    private float scale = 1;
    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public GeoEntityRenderer<T, R> withScale(float scale) { this.scale = scale; return this; }
    public abstract R createRenderState(T animatable, Void relatedObject);
    @Override public R createRenderState() { return createRenderState(null, null); }
    protected float getDeathMaxRotation(GeoRenderState renderState) { return 90; }
    public void adjustModelBonesForRender(RenderPassInfo<R> renderPass, BoneSnapshots snapshots) {}
    // Faces the body's yaw, and tips over while dying.
    protected void applyRotations(RenderPassInfo<R> renderPass, PoseStack poseStack, float nativeScale) {
        if (!(renderPass.renderState() instanceof LivingEntityRenderState living)) return;
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(180 - living.bodyRot)));
        float fall = Math.min(1, (float) Math.sqrt(Math.max(0, living.deathTime - 1) / 20 * 1.6F));
        poseStack.mulPose(new Quaternionf().rotationZ((float) Math.toRadians(fall * getDeathMaxRotation(living))));
    }
    @Override public void submit(R state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        BoneSnapshots bones = BoneSnapshots.load(model.getModelResource(state));
        RenderPassInfo<R> pass = new RenderPassInfo<>(state);
        adjustModelBonesForRender(pass, bones);
        poseStack.pushPose();
        applyRotations(pass, poseStack, scale);
        poseStack.scale(scale, scale, scale);
        collector.submitGeoModel(poseStack, model.getModelResource(state), model.getTextureResource(state), bones);
        poseStack.popPose();
    }
}
