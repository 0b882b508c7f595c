/*
 * extractRenderState copies the projectile, its interpolated yaw and pitch, and its laser flags
 * into the render state. In submit, non-laser projectiles take the normal GeckoLib model path,
 * with applyRotations orienting them. Laser tracers skip the model and are drawn as two crossed
 * quad layers under the same rotation.
 */
package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.RenderPassInfo;
import com.hp.mechafauna.entity.MechProjectile;
import com.hp.mechafauna.entity.WeaponMount;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;

import org.joml.Matrix4f;

/** Renders a shell or missile from its model, or a laser tracer as crossed coloured quads. */
public final class MechProjectileRenderer extends GeoEntityRenderer<MechProjectile, MechEntityRenderState> {
    public MechProjectileRenderer(EntityRendererProvider.Context context) {
        super(context, new MechProjectileModel());
    }

    @Override
    public MechEntityRenderState createRenderState(MechProjectile projectile, Void ignored) {
        return new MechEntityRenderState();
    }

    @Override
    public void extractRenderState(MechProjectile projectile, MechEntityRenderState state, float partialTick) {
        super.extractRenderState(projectile, state, partialTick);
        state.projectile = projectile;
        // rotLerp blends the previous and current tick angles and wraps at 360°, so a projectile
        // crossing ±180° does not flip for a frame.
        state.yaw = Mth.rotLerp(partialTick, projectile.yRotO, projectile.getYRot());
        state.pitch = Mth.rotLerp(partialTick, projectile.xRotO, projectile.getXRot());
        state.laser = projectile.isLaserTracer();
        state.cyanLaser = projectile.isCyanLaserTracer();
        state.prismLaser = projectile.isPrismLaserTracer();
    }

    /**
     * Sets the model's orientation from the interpolated yaw and pitch through
     * WeaponMount.projectileRotation, the same rotation the laser path uses.
     */
    protected void applyRotations(RenderPassInfo<MechEntityRenderState> renderPass, PoseStack poseStack, float nativeScale) {
        poseStack.mulPose(WeaponMount.projectileRotation(renderPass.renderState().yaw, renderPass.renderState().pitch));
    }

    @Override
    public void submit(MechEntityRenderState state, PoseStack poseStack, SubmitNodeCollector models, CameraRenderState camera) {
        if (!state.laser) {
            super.submit(state, poseStack, models, camera);
            return;
        }
        // The pop sits in finally, so the laser rotation cannot stay on the shared pose stack even
        // if submission throws.
        poseStack.pushPose();
        try {
            poseStack.mulPose(WeaponMount.projectileRotation(state.yaw, state.pitch));
            models.submitCustomGeometry(poseStack, RenderTypes.debugQuads(), (pose, buffer) -> {
                Matrix4f matrix = pose.pose();
                // Cyan and prism tracers share one palette. Each colour draws a wide, faint outer
                // layer first and then a thin, bright core, e.g. red: half-width 0.09 at alpha
                // 0.26, then 0.028 at alpha 0.95.
                if (state.cyanLaser || state.prismLaser) {
                    renderLaserLayer(buffer, matrix, 0.11F, 0.48F, 0.0F, 0.62F, 0.72F, 0.34F);
                    renderLaserLayer(buffer, matrix, 0.035F, 0.46F, 0.63F, 1.0F, 0.96F, 0.98F);
                } else {
                    renderLaserLayer(buffer, matrix, 0.09F, 0.22F, 1.0F, 0.015F, 0.0F, 0.26F);
                    renderLaserLayer(buffer, matrix, 0.028F, 0.19F, 1.0F, 0.12F, 0.08F, 0.95F);
                }
            });
        } finally {
            poseStack.popPose();
        }
    }

    /**
     * Emits two quads crossing along the Z axis, one flat in XZ and one upright in YZ, so the beam
     * keeps some width when seen edge-on to either. length is a half-extent, so 0.48 spans 0.96
     * blocks from -Z to +Z.
     */
    private static void renderLaserLayer(VertexConsumer buffer, Matrix4f matrix, float horizontalRadius,
                                         float length, float r, float g, float b, float a) {
        buffer.addVertex(matrix, -horizontalRadius, 0.0F, -length).setColor(r, g, b, a);
        buffer.addVertex(matrix, horizontalRadius, 0.0F, -length).setColor(r, g, b, a);
        buffer.addVertex(matrix, horizontalRadius, 0.0F, length).setColor(r, g, b, a);
        buffer.addVertex(matrix, -horizontalRadius, 0.0F, length).setColor(r, g, b, a);

        buffer.addVertex(matrix, 0.0F, -horizontalRadius, -length).setColor(r, g, b, a);
        buffer.addVertex(matrix, 0.0F, horizontalRadius, -length).setColor(r, g, b, a);
        buffer.addVertex(matrix, 0.0F, horizontalRadius, length).setColor(r, g, b, a);
        buffer.addVertex(matrix, 0.0F, -horizontalRadius, length).setColor(r, g, b, a);
    }
}
