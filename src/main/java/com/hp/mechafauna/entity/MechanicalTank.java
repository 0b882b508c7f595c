package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModSounds;

import java.util.Optional;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Charges a railgun at its target, locks, then fires through everything on the line. When hurt it raises a shield that absorbs hits until it bursts. */
public class MechanicalTank extends AnimatedHostileMob {
    private static final EntityDataAccessor<Integer> SHIELD_TICKS = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SHIELD_HIT_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SHIELD_BURST_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    private int shieldCooldown;

    public MechanicalTank(EntityType<? extends MechanicalTank> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 120).add(Attributes.MOVEMENT_SPEED, 0.2).add(Attributes.FOLLOW_RANGE, 40);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Far in the past, so nothing is drawn before the first hit or burst.
        builder.define(SHIELD_TICKS, 0).define(SHIELD_HIT_TICK, -1000).define(SHIELD_BURST_TICK, -1000);
    }

    @Override public float getModelScale() { return 1.4422497F; }

    @Override protected String chooseAction(ServerLevel level, LivingEntity target) { return approach(target, 24.0, "railgun"); }

    @Override protected int actionLength(String action) { return 56; }

    /** The rail end follows the target until tick 34; at 42 the rail fires through the locked point to 32 blocks or the ground. */
    @Override protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks < 34 && target != null) {
            setActionPoint(center(target));
        } else if (actionTicks == 42) {
            Vec3 start = getRailStart();
            Vec3 end = clip(level, start, start.add(getActionPoint().subtract(start).normalize().scale(32.0)), this);
            for (LivingEntity hit : entitiesOnLine(level, start, end, this)) { hit.hurtServer(level, damageSources().mobAttack(this), 14.0F); }
            setActionPoint(end);
            level.playSound(null, getX(), getY(), getZ(), ModSounds.RAILGUN_FIRE.get(), SoundSource.HOSTILE, 3.0F, 1.0F);
        }
    }

    public int getSkillTick() { return "railgun".equals(getActiveAction()) ? actionTicks : 0; }

    /** The aimed point until firing, then the far end of the fired beam. */
    public Vec3 getRailEnd() { return getActionPoint(); }

    public Vec3 getRailStart() { return getCannonMuzzle(1.0F); }

    public Optional<Vec3> getCannonAimOverride(float partialTick) {
        return "railgun".equals(getActiveAction()) ? Optional.of(getRailEnd()) : Optional.empty();
    }

    /** The cannon's muzzle in the world as the model draws it; null with nothing to aim at. */
    public Vec3 getCannonMuzzle(float partialTick) {
        LivingEntity target = getCombatTarget();
        Vec3 aim = getCannonAimOverride(partialTick).orElse(target == null ? null : center(target));
        return aim == null ? null : muzzle(WeaponMount.TANK_CANNON, aim, partialTick);
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isShielded()) {
            entityData.set(SHIELD_HIT_TICK, tickCount);
        } else if (shieldCooldown <= 0) {
            entityData.set(SHIELD_TICKS, getShieldMaxTicks());
            shieldCooldown = 400;
        } else {
            return super.hurtServer(level, source, amount);
        }
        return false;
    }

    @Override public void tick() {
        super.tick();
        if (!level().isClientSide() && shieldCooldown-- > 0 && isShielded()) {
            // The shield only runs within its cooldown; when its time is out it bursts.
            entityData.set(SHIELD_TICKS, getShieldTicks() - 1);
            if (!isShielded()) { entityData.set(SHIELD_BURST_TICK, tickCount); }
        }
    }

    public boolean isShielded() { return getShieldTicks() > 0; }

    public int getShieldTicks() { return entityData.get(SHIELD_TICKS); }

    public int getShieldMaxTicks() { return 120; }

    public int getShieldHitTick() { return entityData.get(SHIELD_HIT_TICK); }

    public int getShieldBurstTick() { return entityData.get(SHIELD_BURST_TICK); }
}
