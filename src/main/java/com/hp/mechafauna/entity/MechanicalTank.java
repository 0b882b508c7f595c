/*
 * A hostile mech that always picks a 56-tick railgun action and raises a timed shield when hurt.
 * The railgun tracks its target into the synced action point, then at a fixed tick casts a
 * 32-block ray from the cannon muzzle and damages everything along it. The shield is a synced end
 * tick: until tickCount reaches it, damage is refused and each refused hit's tick is recorded for
 * drawing.
 */
package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModSounds;

import java.util.Optional;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.Vec3;

/** A tank with a railgun and a shield, as its renderer draws them. */
public class MechanicalTank extends AnimatedHostileMob {
    /**
     * Tick of the last absorbed hit, counted in this entity's tickCount.
     */
    private static final EntityDataAccessor<Integer> SHIELD_HIT_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    /**
     * Shield end time in tickCount units; getShieldTicks counts down toward it.
     */
    private static final EntityDataAccessor<Integer> SHIELD_BURST_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);

    public MechanicalTank(EntityType<? extends MechanicalTank> type, Level level) {
        super(type, level);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Far in the past, so nothing is drawn before the first hit or burst.
        builder.define(SHIELD_HIT_TICK, -1000).define(SHIELD_BURST_TICK, -1000);
    }

    /**
     * Used by muzzle as the model-to-world scale, so the cannon position scales along with the
     * model.
     */
    @Override public float getModelScale() { return 1.4422497F; }

    @Override protected String chooseAction(LivingEntity target) { return "railgun"; }

    /**
     * Every action, the railgun, lasts 56 ticks: tracking, firing at 42, then ticks 43 to 55
     * before the action is cleared.
     */
    @Override protected int actionLength(String action) { return 56; }

    /** The rail follows the target until tick 34; at 42 it fires to 32 blocks or the ground. */
    @Override protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        // While tracking, the target's centre is written each tick from 0 to 33, and with no
        // target the point stays unchanged. Ticks 34 to 41 hold the last point.
        if (actionTicks < 34 && target != null) {
            setActionPoint(center(target));
        } else if (actionTicks == 42) {
            // The start comes from the cannon muzzle aimed at the held point, because the railgun
            // action supplies the aim override.
            Vec3 start = getRailStart();
            // The direction toward the held point is stretched to exactly 32 blocks and then cut
            // at the first block collider, ignoring fluids. A point held 5 blocks away still gives
            // a 32-block ray.
            Vec3 end = level.clip(new ClipContext(start, start.add(getRailEnd().subtract(start).normalize().scale(32)),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getLocation();
            // The end is stored so that clients see where the beam stopped.
            setActionPoint(end);
            // Every living entity except the tank within 1 block of the segment takes 12 damage as
            // a mob attack from the tank.
            livingOnSegment(start, end, 1.0).forEach(e -> e.hurtServer(level, damageSources().mobAttack(this), 12));
            // Volume 4, pitch 1.
            playSound(ModSounds.RAILGUN_FIRE.get(), 4, 1);
        }
    }

    /** A raised shield absorbs hits; a hit raises it 100 ticks after its last burst. */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Hits taken under the shield are refused and their tick recorded. They don't extend the
        // shield.
        if (isShielded()) {
            entityData.set(SHIELD_HIT_TICK, tickCount);
            return false;
        }
        // Compares against the stored end of the last shield. If the shield ended at 220, a hit at
        // tick 321 starts a new one lasting until 441, but a hit at 320 does not.
        if (tickCount - getShieldBurstTick() > 100) {
            entityData.set(SHIELD_BURST_TICK, tickCount + getShieldMaxTicks());
        }
        // The hit that raises the shield still deals its full damage; only later hits are
        // absorbed.
        return super.hurtServer(level, source, amount);
    }

    /**
     * Returns 0 outside the railgun, so callers can't tell idle from the railgun's first tick.
     */
    public int getSkillTick() { return "railgun".equals(getActiveAction()) ? actionTicks : 0; }

    public Vec3 getRailEnd() { return getActionPoint(); }

    public Vec3 getRailStart() { return getCannonMuzzle(1.0F); }

    /**
     * While the railgun runs, the cannon aims at the synced action point. partialTick plays no
     * part.
     */
    public Optional<Vec3> getCannonAimOverride(float partialTick) { return "railgun".equals(getActiveAction()) ? Optional.of(getRailEnd()) : Optional.empty(); }

    public Vec3 getCannonMuzzle(float partialTick) {
        LivingEntity target = getCombatTarget();
        // Falls back to the target's centre, and to null when there is no target, in which case
        // the method returns null.
        Vec3 aim = getCannonAimOverride(partialTick).orElse(target == null ? null : center(target));
        return aim == null ? null : muzzle(WeaponMount.TANK_CANNON, aim, partialTick);
    }

    public boolean isShielded() { return getShieldTicks() > 0; }

    /**
     * Clamped at 0 once tickCount passes the end tick. With the end at 441 and tickCount at 400,
     * it returns 41.
     */
    public int getShieldTicks() { return Math.max(0, getShieldBurstTick() - tickCount); }

    /**
     * A fixed shield length of 120 ticks, six seconds.
     */
    public int getShieldMaxTicks() { return 120; }

    public int getShieldHitTick() { return entityData.get(SHIELD_HIT_TICK); }

    /** Ahead while the shield is up, so no burst is drawn yet. */
    public int getShieldBurstTick() { return entityData.get(SHIELD_BURST_TICK); }
}
