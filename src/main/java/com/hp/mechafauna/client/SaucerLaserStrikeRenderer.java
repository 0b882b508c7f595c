package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.SaucerLaserStrike;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** The glowing scorch where the saucer's laser meets the ground. */
public final class SaucerLaserStrikeRenderer extends EntityRenderer<SaucerLaserStrike, EntityRenderState> {
    public SaucerLaserStrikeRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.0F;
    }

    @Override public EntityRenderState createRenderState() { return new EntityRenderState(); }

    @Override public void submit(EntityRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        collector.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW, (pose, buffer) ->
                VfxShapes.disc(buffer, new Matrix4f(pose.pose()), new Vec3(0, 0.05, 0), 1.2, 20, 1.0F, 0.35F, 0.15F, 0.6F));
    }
}
