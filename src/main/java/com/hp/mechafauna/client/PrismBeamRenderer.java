/*
 * Renders a prism beam entity as glowing lightning-type geometry with no model or shadow.
 * extractRenderState turns the entity's beam pitch and yaw into a direction vector and copies age
 * and length; submit then builds three nested cylinders from the entity origin along that
 * direction plus a ring at the far end, all pulsing with age. The cylinder and ring shapes come
 * from PrismSentinelRenderer's static helpers.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.PrismBeam;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public final class PrismBeamRenderer extends EntityRenderer<PrismBeam, PrismBeamRenderState> {
    public PrismBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A zero radius means the beam casts no shadow.
        this.shadowRadius = 0.0F;
    }

    @Override
    public PrismBeamRenderState createRenderState() {
        return new PrismBeamRenderState();
    }

    @Override
    public void extractRenderState(PrismBeam entity, PrismBeamRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.age = entity.tickCount + partialTick;
        state.direction = Vec3.directionFromRotation(entity.getBeamPitch(), entity.getBeamYaw());
        state.length = entity.getBeamLength();
    }

    @Override
    public void submit(PrismBeamRenderState state, PoseStack poseStack,
                       SubmitNodeCollector submitNodeCollector, CameraRenderState camera) {
        super.submit(state, poseStack, submitNodeCollector, camera);
        submitNodeCollector.submitCustomGeometry(poseStack, RenderTypes.lightning(), (pose, buffer) -> {
            Matrix4f matrix = new Matrix4f(pose.pose());
            // pulse swings between 0.82 and 1.0, scaling every radius and alpha below.
            float pulse = 0.82F + 0.18F * (0.5F + 0.5F * Mth.sin(state.age * 0.5F));
            Vec3 forward = state.direction;
            // Near vertical, crossing forward with world up gives an almost zero vector, so the X
            // axis is used as right instead.
            Vec3 right = Math.abs(forward.y) > 0.98D
                    ? new Vec3(1.0D, 0.0D, 0.0D)
                    : forward.cross(new Vec3(0.0D, 1.0D, 0.0D)).normalize();
            Vec3 up = right.cross(forward).normalize();
            // Drawn as a faint wide sheath, then a mid layer, then a thin bright core, with radii
            // 0.24, 0.12 and 0.043 times pulse.
            PrismSentinelRenderer.cylinder(buffer, matrix, Vec3.ZERO, forward, right, up, state.length, 0.24D * pulse,
                    0.15F, 0.40F, 1.0F, 0.12F * pulse);
            PrismSentinelRenderer.cylinder(buffer, matrix, Vec3.ZERO, forward, right, up, state.length, 0.12D * pulse,
                    0.08F, 0.78F, 1.0F, 0.36F * pulse);
            PrismSentinelRenderer.cylinder(buffer, matrix, Vec3.ZERO, forward, right, up, state.length, 0.043D * pulse,
                    0.80F, 1.0F, 1.0F, 0.92F * pulse);
            // The ring sits at the beam tip and rotates with age.
            PrismSentinelRenderer.ring(buffer, matrix, forward.scale(state.length), right, up, 0.18D * pulse, 0.05D,
                    state.age * 0.04D, 0.75F * pulse);
        });
    }
}
