package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.*;
import com.hp.mechafauna.entity.PrismSentinel;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** The sentinel, its charge glow at the lens, the firing ray, a flare where a block stopped it and sparks where it hit. */
public final class PrismSentinelRenderer extends GeoEntityRenderer<PrismSentinel, PrismSentinelRenderState> {
    public PrismSentinelRenderer(EntityRendererProvider.Context context) {
        super(context, new MechModel<>("prism_sentinel"));
    }

    @Override
    public PrismSentinelRenderState createRenderState(PrismSentinel sentinel, Void relatedObject) {
        return new PrismSentinelRenderState();
    }

    @Override
    public void extractRenderState(PrismSentinel sentinel, PrismSentinelRenderState state, float partialTick) {
        super.extractRenderState(sentinel, state, partialTick);
        state.entity = sentinel;
        state.time = sentinel.tickCount + partialTick;
        state.charge = sentinel.getCharge(partialTick);
        state.laserFiring = sentinel.isLaserFiring();
        state.power = sentinel.getPower(partialTick);
        PrismSentinel.LaserRay ray = sentinel.getLaserRay(partialTick);
        state.muzzle = ray.origin();
        state.rayOrigin = ray.origin();
        state.laserDirection = ray.direction();
        state.length = ray.length();
        state.blockHit = ray.blockHit();
        state.hitPoints = ray.hitPoints();
    }

    public void adjustModelBonesForRender(RenderPassInfo<PrismSentinelRenderState> renderPass, BoneSnapshots bones) {
        ((MechModel<PrismSentinel>) model).applyBoneTransforms(renderPass, bones);
    }

    @Override
    public void submit(PrismSentinelRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        super.submit(state, poseStack, collector, camera);
        if (state.charge <= 0.0F) {
            return;
        }
        collector.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW, (pose, buffer) -> {
            Matrix4f matrix = new Matrix4f(pose.pose());
            Vec3 pos = new Vec3(state.x, state.y, state.z);
            Vec3 muzzle = state.muzzle.subtract(pos);
            if (!state.laserFiring) {
                VfxShapes.sphere(buffer, matrix, muzzle, 0.1 + 0.3 * state.charge, 6, 10, 0.55F, 0.85F, 1.0F, 0.8F * state.charge);
                return;
            }
            Vec3[] frame = VfxShapes.frame(state.laserDirection);
            cylinder(buffer, matrix, state.rayOrigin.subtract(pos), state.laserDirection, frame[0], frame[1], state.length,
                    0.05 + 0.15 * state.power, 0.6F, 0.9F, 1.0F, 0.9F * state.power);
            Vec3 end = state.rayOrigin.subtract(pos).add(state.laserDirection.scale(state.length));
            if (state.blockHit) {
                VfxShapes.sphere(buffer, matrix, end, 0.3 + 0.5 * state.power, 6, 10, 1.0F, 1.0F, 1.0F, 0.7F * state.power);
            }
            for (Vec3 hit : state.hitPoints) {
                VfxShapes.axisRing(buffer, matrix, hit.subtract(pos), state.laserDirection, 0.4, 0.1, 12, state.time * 0.3,
                        1.0F, 0.95F, 0.7F, state.power);
            }
        });
    }

    /** A tube along forward, built on the given side vectors. */
    public static void cylinder(VertexConsumer buffer, Matrix4f matrix, Vec3 start, Vec3 forward, Vec3 right, Vec3 up, double length,
                                double radius, float r, float g, float b, float a) {
        VfxShapes.band(buffer, matrix, start, start.add(forward.scale(length)), right, up, radius, radius, 10, 0, Math.PI * 2, r, g, b, a, a);
    }

    /** A ring across the beam whose colour runs round the spectrum, as light through a prism. */
    public static void ring(VertexConsumer buffer, Matrix4f matrix, Vec3 center, Vec3 right, Vec3 up, double radius, double width,
                            double rotation, float a) {
        for (int i = 0; i < 12; i++) {
            double hue = Math.PI * 2 * i / 12;
            double from = rotation + hue;
            VfxShapes.band(buffer, matrix, center, center, right, up, radius - width / 2, radius + width / 2, 1, from, from + Math.PI / 6,
                    0.5F + 0.5F * (float) Math.cos(hue), 0.5F + 0.5F * (float) Math.cos(hue - 2.1), 0.5F + 0.5F * (float) Math.cos(hue + 2.1), a, a);
        }
    }
}
