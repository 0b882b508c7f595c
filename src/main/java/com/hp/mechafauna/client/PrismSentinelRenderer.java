/*
 * Renders the prism sentinel through its geo model and offers two static helpers that build beam
 * geometry from VfxShapes bands: a straight cylinder and a twelve-arc rainbow ring. The helpers
 * only add vertices to the consumer and matrix the caller passes, so choosing the render type and
 * pose is left to the caller.
 */
package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.*;
import com.hp.mechafauna.entity.PrismSentinel;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** The sentinel; its cylinder and ring also draw the prism beam. */
public final class PrismSentinelRenderer extends GeoEntityRenderer<PrismSentinel, PrismSentinelRenderState> {
    public PrismSentinelRenderer(EntityRendererProvider.Context context) { super(context, new MechModel<>("prism_sentinel")); }

    @Override public PrismSentinelRenderState createRenderState(PrismSentinel sentinel, Void relatedObject) { return new PrismSentinelRenderState(); }

    @Override public void extractRenderState(PrismSentinel sentinel, PrismSentinelRenderState state, float partialTick) {
        super.extractRenderState(sentinel, state, partialTick);
        state.entity = sentinel;
    }

    public void adjustModelBonesForRender(RenderPassInfo<PrismSentinelRenderState> renderPass, BoneSnapshots bones) {
        ((MechModel<PrismSentinel>) model).applyBoneTransforms(renderPass, bones);
    }

    /**
     * Ten side quads run from start to start plus forward × length, with the same radius at both
     * ends. forward is scaled as given, so its length multiplies the cylinder's length. right and
     * up span the cross-section.
     */
    public static void cylinder(VertexConsumer buffer, Matrix4f matrix, Vec3 start, Vec3 forward, Vec3 right, Vec3 up, double length,
                                double radius, float r, float g, float b, float a) {
        VfxShapes.band(buffer, matrix, start, start.add(forward.scale(length)), right, up, radius, radius, 10, 0, Math.PI * 2, r, g, b, a, a);
    }

    /**
     * Twelve arcs of π/6 each, one quad apiece, cover the full turn, offset by rotation. Each
     * arc's colour comes from three cosines about a third of a turn apart (2.1 rad). At i = 0 the
     * hue is 0, which gives red 1.0, green ≈ 0.25 and blue ≈ 0.25. Both rims use alpha a.
     */
    public static void ring(VertexConsumer buffer, Matrix4f matrix, Vec3 center, Vec3 right, Vec3 up, double radius, double width, double rotation, float a) {
        for (int i = 0; i < 12; i++) {
            double hue = Math.PI * i / 6;
            VfxShapes.band(buffer, matrix, center, center, right, up, radius - width / 2, radius + width / 2, 1, rotation + hue, rotation + hue + Math.PI / 6,
                    0.5F + 0.5F * (float) Math.cos(hue), 0.5F + 0.5F * (float) Math.cos(hue - 2.1), 0.5F + 0.5F * (float) Math.cos(hue + 2.1), a, a);
        }
    }
}
