package com.hp.mechafauna.entity;

import java.util.Optional;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** A tank with a railgun and a shield, as its renderer draws them. */
public class MechanicalTank extends AnimatedHostileMob {
    private static final EntityDataAccessor<Integer> SHIELD_TICKS = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SHIELD_HIT_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SHIELD_BURST_TICK = SynchedEntityData.defineId(MechanicalTank.class, EntityDataSerializers.INT);

    public MechanicalTank(net.minecraft.world.entity.EntityType<? extends MechanicalTank> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Far in the past, so nothing is drawn before the first hit or burst.
        builder.define(SHIELD_TICKS, 0).define(SHIELD_HIT_TICK, -1000).define(SHIELD_BURST_TICK, -1000);
    }

    @Override public float getModelScale() { return 1.4422497F; }

    public int getSkillTick() { return "railgun".equals(getActiveAction()) ? actionTicks : 0; }

    public Vec3 getRailEnd() { return getActionPoint(); }

    public Vec3 getRailStart() { return getCannonMuzzle(1.0F); }

    public Optional<Vec3> getCannonAimOverride(float partialTick) { return "railgun".equals(getActiveAction()) ? Optional.of(getRailEnd()) : Optional.empty(); }

    public Vec3 getCannonMuzzle(float partialTick) {
        LivingEntity target = getCombatTarget();
        Vec3 aim = getCannonAimOverride(partialTick).orElse(target == null ? null : center(target));
        return aim == null ? null : muzzle(WeaponMount.TANK_CANNON, aim, partialTick);
    }

    public boolean isShielded() { return getShieldTicks() > 0; }

    public int getShieldTicks() { return entityData.get(SHIELD_TICKS); }

    public int getShieldMaxTicks() { return 120; }

    public int getShieldHitTick() { return entityData.get(SHIELD_HIT_TICK); }

    public int getShieldBurstTick() { return entityData.get(SHIELD_BURST_TICK); }
}
