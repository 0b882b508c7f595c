/*
 * Draws a strike telegraph with VfxShapes into the GLOW render type, relative to the entity's
 * origin. Extraction captures the time in ticks (including partialTick), the delay, the radius and
 * the style. While time is below the delay, renderWarning grows rings, a danger floor and a
 * falling projectile toward impact. After that, renderAftermath fades a flash, a shockwave and a
 * fireball over 14 ticks, measured from the moment of impact. The style decides both the colour
 * and whether the orbital beam or the low wall is used.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.MechStrikeZone;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/**
 * Draws a Mech Strike telegraph as a stack of pulsing rings and chevrons that grow toward the
 * detonation, then, once the blast lands, a flash, shockwave and fireball that fade out.
 */
public final class MechStrikeZoneRenderer extends EntityRenderer<MechStrikeZone, MechStrikeZoneRenderState> {
    public MechStrikeZoneRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A zero shadow radius leaves the telegraph without a shadow of its own.
        this.shadowRadius = 0.0F;
    }

    @Override
    public MechStrikeZoneRenderState createRenderState() {
        return new MechStrikeZoneRenderState();
    }

    @Override
    public void extractRenderState(MechStrikeZone entity, MechStrikeZoneRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.time = entity.tickCount + partialTick;
        state.delay = entity.getDelay();
        state.radius = entity.getRadius();
        state.style = entity.getStyle();
    }

    @Override
    protected AABB getBoundingBoxForCulling(MechStrikeZone entity) {
        // The effects reach far beyond the entity itself, so culling uses the entity's own box.
        return entity.getBoundingBoxForCulling();
    }

    @Override
    public void submit(MechStrikeZoneRenderState state, PoseStack poseStack, SubmitNodeCollector models, CameraRenderState camera) {
        super.submit(state, poseStack, models, camera);
        // renderEffects receives its own copy of the pose matrix.
        models.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW,
                (pose, buffer) -> renderEffects(state, buffer, new Matrix4f(pose.pose())));
    }

    private void renderEffects(MechStrikeZoneRenderState state, VertexConsumer buffer, Matrix4f matrix) {
        float time = state.time;
        int delay = state.delay;
        double radius = state.radius;
        // Style 1 alone is non-orbital, while every other value, including 0 and 2, is orbital.
        // The resulting colours are style 0 (1.0, 0.18, 0.22), style 1 (1.0, 0.52, 0.08) and style
        // 2 (0.30, 0.9, 1.0).
        boolean orbital = state.style != 1;
        boolean plasma = state.style == 2;
        // Style 1 uses the non-orbital orange look; style 2 is tinted cyan.
        float red = plasma ? 0.30F : 1.0F;
        float green = plasma ? 0.9F : orbital ? 0.18F : 0.52F;
        float blue = plasma ? 1.0F : orbital ? 0.22F : 0.08F;
        Vec3 center = new Vec3(0.0, 0.06, 0.0);
        // With a delay of 0 this test always fails and only the aftermath is drawn, so
        // renderWarning never divides by a zero delay.
        if (time < delay) {
            renderWarning(buffer, matrix, center, radius, time, delay, orbital, red, green, blue);
        } else {
            renderAftermath(buffer, matrix, center, radius, time - delay, orbital, red, green, blue);
        }
    }

    private void renderWarning(VertexConsumer buffer, Matrix4f matrix, Vec3 center, double radius, float time, int delay,
                               boolean orbital, float red, float green, float blue) {
        // progress runs from 0 to 1 across the warning; with delay 40, time 20 gives 0.5.
        float progress = Mth.clamp(time / delay, 0.0F, 1.0F);
        // The telegraph materialises over its first few ticks instead of popping in.
        float fadeIn = Mth.clamp(time / 5.0F, 0.0F, 1.0F);
        // The pulse quickens as the strike nears.
        float pulse = 0.65F + 0.35F * Mth.sin(time * (0.5F + progress * 1.6F));

        VfxShapes.flatRing(buffer, matrix, center, radius, 0.16, 48, 0.0, red, green, blue, 0.85F * fadeIn * pulse);
        VfxShapes.dashedRing(buffer, matrix, center.add(0.0, 0.01, 0.0), radius * 0.82, 0.10, 16,
                time * 0.06, red, green, blue, 0.6F * fadeIn);

        // Danger floor that blooms as the detonation approaches.
        VfxShapes.disc(buffer, matrix, center.add(0.0, 0.015, 0.0), radius * progress, 32,
                red, green, blue, 0.4F * fadeIn);
        // A bright ring expands with the danger floor.
        VfxShapes.flatRing(buffer, matrix, center.add(0.0, 0.02, 0.0), radius * progress, 0.08, 40,
                0.0, 1.0F, 0.9F, 0.8F, 0.7F * fadeIn);

        // Four radial chevrons that rotate slowly.
        double inner = radius * 0.25;
        // The four chevrons sit 90° apart, starting at 45°, and turn by 0.02 rad per tick. Each
        // runs from a quarter of the radius out to 1.15 × radius.
        for (int i = 0; i < 4; i++) {
            double direction = Math.PI * 0.5 * i + Math.PI * 0.25 + time * 0.02;
            Vec3 dir = new Vec3(Math.cos(direction), 0.0, Math.sin(direction));
            VfxShapes.ribbon(buffer, matrix, center.add(dir.scale(inner)), center.add(dir.scale(radius * 1.15)),
                    0.05, red, green, blue, 0.75F * fadeIn * pulse);
        }

        // Orbital strikes show a 26-high beam whose radius widens from 0.05 to 0.13. Non-orbital
        // strikes show a perimeter wall whose height rises from 0.9 to 1.4.
        if (orbital) {
            VfxShapes.cylinder(buffer, matrix, center, new Vec3(0.0, 1.0, 0.0), 26.0, 0.05 + 0.08 * progress,
                    red, green, blue, 0.25F * fadeIn * pulse);
        } else {
            VfxShapes.wall(buffer, matrix, center, radius, 0.9 + 0.5 * progress, 32, red, green, blue, 0.3F * fadeIn * pulse);
        }

        // The drop begins 7 ticks before impact, and a delay under 7 makes it start at spawn. The
        // fall eases in, so with delay 40 and time 36.5, descent is 0.5 and height is 26 × (1 −
        // 0.25) = 19.5.
        float dropTicks = delay - 7;
        if (time >= dropTicks) {
            // The projectile falls out of the sky over the last ticks before impact.
            float descent = Mth.clamp((time - dropTicks) / 7.0F, 0.0F, 1.0F);
            double height = 26.0 * (1.0F - descent * descent);
            Vec3 tip = center.add(0.0, height, 0.0);
            double trail = orbital ? 7.0 : 3.5;
            Vec3 tail = tip.add(0.0, trail, 0.0);
            // Cyan-tinted strikes get a cooler white core.
            boolean hotShell = blue > 0.9F;
            VfxShapes.tube(buffer, matrix, tip, tail, orbital ? 0.38 : 0.28, 0.02, 10,
                    hotShell ? 0.8F : 1.0F, hotShell ? 1.0F : 0.85F, hotShell ? 1.0F : 0.6F, 0.9F, 0.0F);
            VfxShapes.tube(buffer, matrix, tip, tail, orbital ? 0.75 : 0.5, 0.05, 10,
                    red, green, blue, 0.45F, 0.0F);
            VfxShapes.sphere(buffer, matrix, tip, orbital ? 0.4 : 0.3, 6, 10,
                    hotShell ? 0.9F : 1.0F, hotShell ? 1.0F : 0.95F, hotShell ? 1.0F : 0.85F, 0.9F);
        }
    }

    private void renderAftermath(VertexConsumer buffer, Matrix4f matrix, Vec3 center, double radius, float age,
                                 boolean orbital, float red, float green, float blue) {
        // The fade is quadratic, so at age 7, progress is 0.5 and fade is 0.25. From age 14 on,
        // every shape is drawn with zero alpha.
        float progress = Mth.clamp(age / 14.0F, 0.0F, 1.0F);
        float fade = (1.0F - progress) * (1.0F - progress);
        // A hot flash, then an expanding shockwave ring and wall.
        VfxShapes.disc(buffer, matrix, center.add(0.0, 0.02, 0.0), radius * (1.1 + progress), 32,
                1.0F, 0.95F, 0.85F, 0.8F * fade);
        // The shockwave ring grows from 0.6 to 2.2 × radius while its width shrinks from 0.6 to
        // 0.1. The wall shares the same radius and drops from a height of 1.4 to 0.2.
        double ringRadius = radius * (0.6 + 1.6 * progress);
        VfxShapes.flatRing(buffer, matrix, center, ringRadius, 0.5 * (1.0F - progress) + 0.1, 48,
                0.0, red, green, blue, 0.9F * fade);
        VfxShapes.wall(buffer, matrix, center, ringRadius, 1.2 * (1.0F - progress) + 0.2, 48,
                red, green, blue, 0.55F * fade);
        // A fireball swells upward around the impact.
        double ballRadius = radius * (0.35 + 0.65 * Math.sqrt(progress));
        boolean hotShell = blue > 0.9F;
        VfxShapes.sphere(buffer, matrix, center.add(0.0, ballRadius * 0.4, 0.0), ballRadius, 8, 16,
                hotShell ? 0.5F : 1.0F, hotShell ? 0.95F : 0.75F, hotShell ? 1.0F : 0.4F, 0.4F * fade);
        // The orbital beam collapses to zero width and alpha over the first 7 ticks of the
        // aftermath.
        if (orbital && progress < 0.5F) {
            float collapse = 1.0F - progress / 0.5F;
            VfxShapes.cylinder(buffer, matrix, center, new Vec3(0.0, 1.0, 0.0), 26.0, 0.6 * collapse,
                    1.0F, 0.85F, 0.8F, 0.6F * collapse);
            VfxShapes.cylinder(buffer, matrix, center, new Vec3(0.0, 1.0, 0.0), 26.0, 1.2 * collapse,
                    red, green, blue, 0.25F * collapse);
        }
    }
}
