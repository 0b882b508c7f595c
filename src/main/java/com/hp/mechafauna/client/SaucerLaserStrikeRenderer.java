package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.SaucerLaserStrike;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** The glowing scorch where the saucer's laser meets the ground. */
public final class SaucerLaserStrikeRenderer extends EntityRenderer<SaucerLaserStrike, EntityRenderState> {
    public SaucerLaserStrikeRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.0F;
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }

    @Override
    public void submit(EntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        super.submit(state, poseStack, collector, camera);
        float pulse = 0.75F + 0.25F * Mth.sin(state.ageInTicks * 0.8F);
        collector.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW, (pose, buffer) -> {
            Matrix4f matrix = new Matrix4f(pose.pose());
            Vec3 ground = new Vec3(0, 0.05, 0);
            VfxShapes.disc(buffer, matrix, ground, 1.2 * pulse, 20, 1.0F, 0.35F, 0.15F, 0.6F);
            VfxShapes.flatRing(buffer, matrix, ground, 1.6, 0.2, 24, state.ageInTicks * 0.1, 1.0F, 0.6F, 0.2F, 0.8F * pulse);
        });
    }
}
