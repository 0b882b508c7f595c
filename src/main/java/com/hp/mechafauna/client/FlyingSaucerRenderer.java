package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.*;
import com.hp.mechafauna.entity.FlyingSaucerBoss;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

/** The saucer and each running skill: the laser beam, the pull rings, the halo markers, the summon beam; a flash while dying. */
public final class FlyingSaucerRenderer extends GeoEntityRenderer<FlyingSaucerBoss, FlyingSaucerRenderState> {
    private static final int LASER = 0;
    private static final int GRAVITY = 1;
    private static final int HALO = 2;
    private static final int SUMMON = 3;

    public FlyingSaucerRenderer(EntityRendererProvider.Context context) {
        super(context, new MechModel<>("flying_saucer_boss"));
    }

    @Override
    public FlyingSaucerRenderState createRenderState(FlyingSaucerBoss boss, Void relatedObject) {
        return new FlyingSaucerRenderState();
    }

    @Override
    public void extractRenderState(FlyingSaucerBoss boss, FlyingSaucerRenderState state, float partialTick) {
        super.extractRenderState(boss, state, partialTick);
        state.entity = boss;
        state.dying = boss.isDeadOrDying();
        state.alive = boss.isAlive();
        state.destroyedWeapons = boss.getDestroyedWeapons();
        state.skill = boss.getSkill();
        state.skillTime = boss.getSkillTick() + partialTick;
        state.time = boss.tickCount + partialTick;
        state.position = boss.getPosition(partialTick);
        state.skillPoint = boss.getSkillPoint();
        state.skillOrigin = boss.getSkillOrigin(partialTick);
        state.gravityGround = state.skillPoint;
        for (int i = 0; i < state.haloGround.length; i++) {
            state.haloGround[i] = boss.getHaloGround(i);
        }
        state.laserTick = state.skill == LASER ? boss.getSkillTick() : -1;
        state.summonTick = state.skill == SUMMON ? boss.getSkillTick() : -1;
        state.summonKind = boss.getSummonKind();
        state.laserOrigin = state.skillOrigin;
        state.laserImpact = state.skillPoint;
        state.summonOrigin = state.skillOrigin;
        state.summonGround = state.skillPoint;
    }

    public void adjustModelBonesForRender(RenderPassInfo<FlyingSaucerRenderState> renderPass, BoneSnapshots bones) {
        ((MechModel<FlyingSaucerBoss>) model).applyBoneTransforms(renderPass, bones);
    }

    @Override
    public void submit(FlyingSaucerRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        super.submit(state, poseStack, collector, camera);
        if (state.skill < 0 && !state.dying) {
            return;
        }
        collector.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW, (pose, buffer) -> renderEffects(state, buffer, new Matrix4f(pose.pose())));
    }

    private void renderEffects(FlyingSaucerRenderState state, VertexConsumer b, Matrix4f m) {
        Vec3 pos = state.position;
        float t = state.skillTime;
        if (state.dying) {
            VfxShapes.sphere(b, m, Vec3.ZERO, 3.0 + 0.2 * state.time % 2.0, 8, 16, 1.0F, 0.9F, 0.7F, 0.5F);
        }
        if (state.skill == LASER) {
            Vec3 impact = state.laserImpact.subtract(pos);
            VfxShapes.tube(b, m, state.laserOrigin.subtract(pos), impact, 0.5, 0.8, 12, 1.0F, 0.3F, 0.2F, 0.8F, 0.6F);
            VfxShapes.disc(b, m, impact.add(0, 0.05, 0), 1.5, 20, 1.0F, 0.5F, 0.2F, 0.5F);
        } else if (state.skill == GRAVITY) {
            Vec3 ground = state.gravityGround.subtract(pos).add(0, 0.05, 0);
            for (int i = 0; i < 3; i++) {
                // Rings shrink toward the point, each a third of the way behind the last.
                double phase = 1.0 - ((t * 0.05 + i / 3.0) % 1.0);
                VfxShapes.flatRing(b, m, ground, 12.0 * phase, 0.3, 48, 0.0, 0.6F, 0.3F, 1.0F, 0.8F * (float) (1.0 - phase));
            }
        } else if (state.skill == HALO) {
            for (Vec3 point : state.haloGround) {
                Vec3 ground = point.subtract(pos);
                VfxShapes.flatRing(b, m, ground.add(0, 0.05, 0), 2.5, 0.2, 32, t * 0.1, 0.3F, 0.9F, 1.0F, 0.7F);
                VfxShapes.cylinder(b, m, ground, new Vec3(0, 1, 0), 8.0, 0.15, 0.3F, 0.9F, 1.0F, 0.5F);
            }
        } else if (state.skill == SUMMON) {
            Vec3 ground = state.summonGround.subtract(pos);
            VfxShapes.tube(b, m, state.summonOrigin.subtract(pos), ground, 0.3, 1.5, 16, 0.4F, 1.0F, 0.6F, 0.6F, 0.3F);
            VfxShapes.disc(b, m, ground.add(0, 0.05, 0), 1.5, 24, 0.4F, 1.0F, 0.6F, 0.5F);
        }
    }
}
