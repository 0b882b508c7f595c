/*
 * Draws the mechanical tank's GeckoLib model and then, unless the tank is dying, adds glowing
 * effect geometry for the railgun attack, an active shield and a shield burst. extractRenderState
 * copies every value the effects need from the entity into a MechanicalTankRenderState each frame,
 * and submit reads only that state, so any new effect input must be copied there first. Effects
 * are built relative to the entity: world positions such as the muzzle and rail end have the
 * interpolated entity position subtracted. shouldRender widens culling during the railgun so the
 * beam stays drawn when the tank itself is off-screen.
 */
package com.hp.mechafauna.client;

import com.geckolib.renderer.GeoEntityRenderer;
import com.geckolib.renderer.base.BoneSnapshots;
import com.geckolib.renderer.base.RenderPassInfo;
import com.hp.mechafauna.entity.MechanicalTank;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public final class MechanicalTankRenderer
        extends GeoEntityRenderer<MechanicalTank, MechanicalTankRenderState> {
    /**
     * Height above the entity origin, in blocks, at which both the shield bubble and the burst are
     * centred.
     */
    private static final double SHIELD_CENTER_HEIGHT = 1.0;

    public MechanicalTankRenderer(EntityRendererProvider.Context context) {
        super(context, new MechModel<>("mechanical_tank"));
        this.withScale(1.4422497F);
    }

    @Override
    public boolean shouldRender(MechanicalTank entity, Frustum frustum,
                                double camX, double camY, double camZ) {
        // The railgun beam reaches far outside the entity's own box, so a box spanning the rail
        // end and the entity, grown 3 blocks on every side, is also tested, and passing either
        // test draws the entity.
        if ("railgun".equals(entity.getActiveAction())) {
            AABB region = new AABB(entity.getRailEnd(), entity.position()).inflate(3.0D);
            return frustum.isVisible(region) || super.shouldRender(entity, frustum, camX, camY, camZ);
        }
        return super.shouldRender(entity, frustum, camX, camY, camZ);
    }

    @Override
    public MechanicalTankRenderState createRenderState(MechanicalTank entity,
                                                       Void relatedObject) {
        return new MechanicalTankRenderState();
    }

    @Override
    public void extractRenderState(MechanicalTank entity,
                                   MechanicalTankRenderState state,
                                   float partialTick) {
        // Called first so the base state, including the partialTick that renderEffects reads, is
        // filled before the tank fields.
        super.extractRenderState(entity, state, partialTick);
        state.entity = entity;
        state.dying = entity.isDeadOrDying();
        state.position = entity.getPosition(partialTick);
        // Times are tick counts plus partialTick so effects move smoothly between ticks; tickCount
        // 100 at partialTick 0.25 gives 100.25.
        state.time = entity.tickCount + partialTick;
        state.action = entity.getActiveAction();
        state.skillTime = entity.getSkillTick() + partialTick;
        // The muzzle can be null, in which case renderRailgun draws nothing during the charge
        // phase.
        state.cannonMuzzle = entity.getCannonMuzzle(partialTick);
        // Rail start and end are copied without partialTick, unlike the position and muzzle.
        state.railStart = entity.getRailStart();
        state.railEnd = entity.getRailEnd();
        state.shielded = entity.isShielded();
        state.shieldTicks = entity.getShieldTicks();
        state.shieldMaxTicks = entity.getShieldMaxTicks();
        state.shieldHitTick = entity.getShieldHitTick();
        state.shieldBurstTick = entity.getShieldBurstTick();
    }

    /**
     * The cast assumes the model is the MechModel passed in the constructor.
     */
    public void adjustModelBonesForRender(RenderPassInfo<MechanicalTankRenderState> renderPassInfo,
                                          BoneSnapshots snapshots) {
        ((MechModel) this.model).applyBoneTransforms(renderPassInfo, snapshots);
    }

    @Override
    public void submit(MechanicalTankRenderState state,
                       PoseStack poseStack,
                       SubmitNodeCollector submitNodeCollector,
                       CameraRenderState camera) {
        super.submit(state, poseStack, submitNodeCollector, camera);
        // A dying tank still gets its model drawn by super.submit but no effect geometry.
        if (state.dying) {
            return;
        }
        // The pose matrix is copied into a new Matrix4f, so the effect code works on its own
        // matrix.
        submitNodeCollector.submitCustomGeometry(poseStack, VfxRenderTypes.GLOW,
                (pose, buffer) -> renderEffects(state, buffer, new Matrix4f(pose.pose())));
    }

    private void renderEffects(MechanicalTankRenderState state, VertexConsumer buffer, Matrix4f matrix) {
        Vec3 pos = state.position;
        float time = state.time;
        float pt = state.partialTick;

        // Railgun and shield each depend on their own state, while the burst is drawn
        // independently of both.
        if ("railgun".equals(state.action)) {
            renderRailgun(buffer, matrix, state, pos, pt, state.skillTime, time);
        }
        
        if (state.shielded) {
            renderShield(buffer, matrix, state, time);
        }
        
        // The burst plays for 16 ticks after shieldBurstTick; a negative age or one of 16 or more
        // draws nothing, and time 105.5 with burst tick 100 gives age 5.5.
        float burstAge = time - state.shieldBurstTick;
        if (burstAge >= 0.0F && burstAge < 16.0F) {
            renderShieldBurst(buffer, matrix, burstAge);
        }
    }

    // レールガン: チャージ→ロック→艦首プラズマコア→着弾の貫通モノビームに続き最後に着弾点へ閃光プラズマ。
    private void renderRailgun(VertexConsumer b, Matrix4f m, MechanicalTankRenderState e,
                               Vec3 pos, float partialTick, float skillTime, float time) {
        // Below 42 ticks of skill time is the charge phase, locked from 34 onward; the fire phase
        // follows.
        if (skillTime < 42.0F) {
            Vec3 muzzleWorld = e.cannonMuzzle;
            if (muzzleWorld == null) {
                return;
            }
            Vec3 muzzle = muzzleWorld.subtract(pos);
            Vec3 target = e.railEnd.subtract(pos);
            Vec3 aim = target.subtract(muzzle).normalize();
            // progress runs from 0 at skill start to 1 at tick 42 and scales most of the charge
            // visuals.
            float progress = Mth.clamp(skillTime / 42.0F, 0.0F, 1.0F);
            boolean locked = skillTime >= 34.0F;
            // Once locked the pulse hard-blinks between 1 and 0.35 on the sign of a sine; before
            // that it swings smoothly between 0.2 and 1.0.
            float lockPulse = locked ? (Mth.sin(time * 2.2F) > 0.0F ? 1.0F : 0.35F) : 0.6F + 0.4F * Mth.sin(time * 0.7F);

            // The aiming laser is a fixed 32 blocks along the aim, whatever the target distance.
            Vec3 laserEnd = muzzle.add(aim.scale(32.0D));
            VfxShapes.tube(b, m, muzzle, laserEnd,
                    locked ? 0.05D : 0.025D, locked ? 0.05D : 0.025D, 6,
                    1.0F, locked ? 0.35F : 0.1F, locked ? 0.40F : 0.12F,
                    0.70F * lockPulse, 0.15F * lockPulse);
            if (locked) {
                VfxShapes.sphere(b, m, target, 0.25D + 0.10D * lockPulse, 6, 10,
                        1.00F, 0.30F, 0.30F, 0.70F * lockPulse);
                VfxShapes.axisRing(b, m, target, aim, 0.9D - 0.3D * lockPulse, 0.06D, 24, time * 0.2D,
                        1.00F, 0.30F, 0.30F, 0.80F);
            }

            // The core grows with the square of progress: at progress 0.5 the radius is 0.12 +
            // 0.45 × 0.25 = 0.2325.
            double coreRadius = 0.12D + 0.45D * progress * progress;
            VfxShapes.sphere(b, m, muzzle, coreRadius * 1.8D, 8, 14, 0.30F, 0.80F, 1.00F, 0.35F * progress);
            VfxShapes.sphere(b, m, muzzle, coreRadius, 6, 12, 0.85F, 1.00F, 1.00F, 0.90F * progress);
            for (int i = 0; i < 4; i++) {
                // Four rings a quarter cycle apart drift up to 2.2 blocks behind the muzzle,
                // shrinking and brightening as their phase rises.
                float phase = ((time * 0.09F) + i / 4.0F) % 1.0F;
                Vec3 ringPos = muzzle.subtract(aim.scale(2.2D * phase));
                VfxShapes.axisRing(b, m, ringPos, aim, 0.25D + 0.90D * (1.0F - phase) * progress, 0.07D, 20,
                        time * 0.15D, 0.35F, 0.90F, 1.00F, 0.75F * progress * phase);
            }
            // Returning here keeps charge and fire visuals from overlapping.
            return;
        }
        // 着弾後: 艦首プラズマコアの光学残像(チリチリ光るモノビーム)がしばらく残り、その後着弾点へ閃光
        float fireT = skillTime - 42.0F;
        // p runs 0 to 1 over 14 ticks after firing and open 0 to 1 over the first 2; at fireT 7,
        // beamAlpha = 1 × 0.5 × 0.5 = 0.25.
        float p = Mth.clamp(fireT / 14.0F, 0.0F, 1.0F);
        float open = Mth.clamp(fireT / 2.0F, 0.0F, 1.0F);
        float beamAlpha = open * (1.0F - p) * (1.0F - p);
        // When beamAlpha falls below this threshold the whole fire phase is skipped, including the
        // rings and impact flash; from fireT 14 it is 0.
        if (beamAlpha > 0.003F) {
            Vec3 gun = e.railStart.subtract(pos);
            Vec3 tip = e.railEnd.subtract(pos);
            Vec3 seg = tip.subtract(gun);
            double len = seg.length();
            // A segment under 0.1 blocks is skipped so dir is never built from a near-zero length.
            if (len >= 0.1D) {
                Vec3 dir = seg.scale(1.0D / len);
                // 残像ビーム: 白熱コア+青白い外殻+外殻(伸びて消える)
                VfxShapes.tube(b, m, gun, tip, 0.22D * beamAlpha + 0.03D, 0.18D * beamAlpha + 0.03D, 12,
                        1.00F, 1.00F, 1.00F, 0.95F * beamAlpha, 0.85F * beamAlpha);
                VfxShapes.tube(b, m, gun, tip, 0.55D * beamAlpha, 0.45D * beamAlpha, 12,
                        0.35F, 0.90F, 1.00F, 0.50F * beamAlpha, 0.40F * beamAlpha);
                VfxShapes.tube(b, m, gun, tip, 1.00D * open * (1.0F - p * 0.5F), 0.80D * open, 12,
                        0.20F, 0.55F, 1.00F, 0.20F * beamAlpha, 0.12F * beamAlpha);
                // ビーム上のきらめき(走る光輪)— 光学残像の特徴
                int sparks = Math.max(4, (int) (len / 1.6D));
                double slide = fireT * 0.06D;
                for (int i = 0; i < sparks; i++) {
                    double s = (i + 0.5D) / sparks;
                    // Positions slide along the beam and wrap at the end; twinkle uses sin(u·π),
                    // so sparks are dark at both ends and brightest midway.
                    double u = (slide + s) % 1.0D;
                    Vec3 sp = gun.add(dir.scale(u * len));
                    float twinkle = 0.7F * beamAlpha * (float) Math.sin(u * Math.PI);
                    VfxShapes.axisRing(b, m, sp, dir, 0.5D + 0.6D * p, 0.08D, 18, i * 0.7D + fireT * 0.3D,
                            0.5F, 0.95F, 1.0F, twinkle);
                }
                // 艦首コア
                VfxShapes.axisRing(b, m, gun.add(dir.scale(0.4D + p * 1.6D)), dir,
                        0.6D + 2.4D * p, 0.3D * (1.0F - p) + 0.05D, 28, 0.0D,
                        0.7F, 1.0F, 1.0F, 0.8F * (1.0F - p));
                VfxShapes.axisRing(b, m, gun.add(dir.scale(0.2D + p * 0.8D)), dir,
                        0.4D + 1.4D * p, 0.2D * (1.0F - p) + 0.04D, 24, 0.0D,
                        1.0F, 1.0F, 1.0F, 0.6F * (1.0F - p));
                // 着弾閃光: プラズマの炸裂光
                VfxShapes.sphere(b, m, tip, 0.4D + 1.6D * p, 8, 16,
                        0.6F, 0.95F, 1.0F, 0.6F * (1.0F - p));
                VfxShapes.axisRing(b, m, tip, dir, 0.6D + 2.8D * p, 0.25D, 32, 0.0D,
                        0.4F, 0.90F, 1.0F, 0.7F * (1.0F - p));
            }
        }
    }

    // バリア: モデルを包む水色のバブルシールド。
    private void renderShield(VertexConsumer b, Matrix4f m, MechanicalTankRenderState e, float time) {
        // age is how far shieldTicks sits below shieldMaxTicks.
        float age = e.shieldMaxTicks - e.shieldTicks;
        float bloom = Mth.clamp(age / 8.0F, 0.0F, 1.0F);
        // bloom fills over 8 ticks and ease is a cubic ease-out of it: bloom 0.5 gives 1 − 0.125 =
        // 0.875.
        float ease = 1.0F - (1.0F - bloom) * (1.0F - bloom) * (1.0F - bloom);
        // With fewer than 30 shield ticks left the shield blinks: full while the sine exceeds
        // −0.2, otherwise 0.25.
        float fade = e.shieldTicks < 30 ? (Mth.sin(time * 1.6F) > -0.2F ? 1.0F : 0.25F) : 1.0F;
        // The hit flash is 1 at the hit tick and falls linearly to 0 over 8 ticks.
        float hit = Mth.clamp(1.0F - (time - e.shieldHitTick) / 8.0F, 0.0F, 1.0F);
        // Radius grows from 40% to 100% of 2.7 with ease and swells 4% on a hit: ease 1 with hit 1
        // gives 2.808.
        double radius = 2.7D * (0.4D + 0.6D * ease) * (1.0D + 0.04D * hit);
        Vec3 center = new Vec3(0, SHIELD_CENTER_HEIGHT, 0);
        float alpha = ease * fade;
        float g = 0.30F + 0.70F * hit;
        float b2 = 0.85F + 0.15F * hit;

        // 淡い球体の本体
        VfxShapes.sphere(b, m, center, radius, 12, 24, g, b2, 1.00F, (0.12F + 0.25F * hit) * alpha);
        // 緯度ごとに並ぶジグザグのワイヤー模様
        double plot = time * 0.012D;
        int rings = 6;
        // Starting at 1 and stopping before 6 skips both poles, giving five latitudes at π·i/6.
        for (int i = 1; i < rings; i++) {
            double pitch = Math.PI * i / rings;
            int segs = 12;
            for (int j = 0; j < segs; j++) {
                // Odd latitudes are offset by half a segment so neighbouring rows zigzag against
                // each other.
                double phase = (i % 2) * Math.PI / segs;
                double u0 = Math.PI * 2.0D * j / segs + phase + plot;
                double u1 = u0 + Math.PI * 2.0D / segs * 0.62D;
                // The 1.002 factor keeps the wires just outside the bubble surface.
                Vec3 p0 = VfxShapes.spherePoint(center, radius * 1.002D, pitch, u0);
                Vec3 p1 = VfxShapes.spherePoint(center, radius * 1.002D, pitch, u1);
                // p2 lies half a latitude step lower and midway in yaw, forming the point each
                // pair of ribbons meets at.
                Vec3 p2 = VfxShapes.spherePoint(center, radius * 1.002D,
                        pitch + Math.PI / rings * 0.5D, (u0 + u1) * 0.5D + Math.PI / segs * 0.5D);
                float a = (0.35F + 0.40F * (0.5F + 0.5F * Mth.sin((float) (time * 0.15D + i * 1.3D + j * 0.9D))) + 0.30F * hit) * alpha;
                VfxShapes.ribbon(b, m, p0, p1, 0.025D, g, b2, 1.00F, a);
                VfxShapes.ribbon(b, m, p1, p2, 0.025D, g, b2, 1.00F, a * 0.8F);
            }
        }
        // 赤道を回るリング
        VfxShapes.axisRing(b, m, center, new Vec3(0, 1, 0), radius, 0.10D, 48, plot * 3.0D,
                0.50F, 0.95F, 1.00F, 0.70F * alpha);

        // 地面のリング
        VfxShapes.flatRing(b, m, new Vec3(0, 0.06D, 0), radius * 0.95D, 0.20D, 48,
                0.0D, 0.30F, 0.85F, 1.00F, 0.6F * alpha);
        VfxShapes.dashedRing(b, m, new Vec3(0, 0.07D, 0), radius * 1.15D, 0.10D, 20,
                -time * 0.03D, 0.40F, 0.90F, 1.00F, 0.5F * alpha);

        // 展開時に下から上へ走るリング
        if (bloom < 1.0F) {
            // The ring climbs from the bubble's bottom at bloom 0 to its top at bloom 1, with
            // radius following the sphere's cross-section: at bloom 0.5 height is 0 and the ring
            // has the full radius.
            double bloomR = radius * Math.sqrt(Math.max(0.0D, 1.0D - (bloom * 2 - 1) * (bloom * 2 - 1)));
            VfxShapes.axisRing(b, m, center.add(0, radius * (bloom * 2 - 1), 0), new Vec3(0, 1, 0), bloomR, 0.15D,
                    40, 0.0D, 0.90F, 1.00F, 1.00F, 0.9F * (1.0F - bloom));
        }
    }

    // バースト: シールドが割れて破片が外へ飛び散る
    private void renderShieldBurst(VertexConsumer b, Matrix4f m, float age) {
        // t runs 0 to 1 over the 16-tick burst, fade falls quadratically, and the radius grows by
        // a square root so it expands fastest early: t 0.25 gives 2.7 + 1.4 = 4.1.
        float t = age / 16.0F;
        float fade = (1.0F - t) * (1.0F - t);
        double radius = 2.7D + 2.8D * Math.sqrt(t);
        Vec3 origin = new Vec3(0, SHIELD_CENTER_HEIGHT, 0);
        VfxShapes.sphere(b, m, origin, radius, 10, 20, 0.50F, 0.95F, 1.00F, 0.25F * fade);
        // 内側から外へ広がる強い地上リング(わずかに高くして見えやすくする)
        VfxShapes.flatRing(b, m, new Vec3(0, 0.08D, 0), radius * 1.05D, 0.60D * (1.0F - t) + 0.10D, 48,
                0.0D, 0.40F, 0.90F, 1.00F, 0.85F * fade);
        // 縦に立ち上がる白熱の壁(広がるメンブレン)
        VfxShapes.wall(b, m, new Vec3(0, 0.08D, 0), radius * 1.05D, 1.4D * (1.0F - t) + 0.2D, 48,
                0.40F, 0.90F, 1.00F, 0.5F * fade);
        for (int i = 0; i < 18; i++) {
            // Pitch stays between 0.15π and 0.65π via the fractional part of i × 0.618, and yaw
            // steps 2.399 radians per shard, scattering the 18 shards around the sphere.
            double pitch = Math.PI * (0.15D + 0.5D * ((i * 0.618D) % 1.0D));
            double yaw = i * 2.399D;
            Vec3 near = VfxShapes.spherePoint(origin, radius * 0.92D, pitch, yaw);
            Vec3 far = VfxShapes.spherePoint(origin, radius * 1.12D, pitch, yaw + 0.05D);
            // Each shard is a ribbon from 0.92 to 1.12 of the radius, so it straddles the
            // expanding shell.
            VfxShapes.ribbon(b, m, near, far, 0.06D, 0.80F, 1.00F, 1.00F, 0.9F * fade);
        }
    }
}
