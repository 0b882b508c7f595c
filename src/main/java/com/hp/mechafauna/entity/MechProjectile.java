/*
 * A gravity-free entity whose synced int kind tells shells, missiles and the three laser tracers
 * apart. It refuses all damage and registers no animation controllers.
 */
package com.hp.mechafauna.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** A shell, missile or laser tracer. */
public class MechProjectile extends Entity implements GeoEntity {
    /**
     * The kinds are ordered so that every value from LASER (2) upward is a laser tracer, and
     * isLaserTracer relies on that order.
     */
    public static final int SHELL = 0;
    public static final int MISSILE = 1;
    public static final int LASER = 2;
    public static final int CYAN_LASER = 3;
    public static final int PRISM_LASER = 4;
    private static final EntityDataAccessor<Integer> KIND = SynchedEntityData.defineId(MechProjectile.class, EntityDataSerializers.INT);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public MechProjectile(EntityType<? extends MechProjectile> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    /**
     * Defaults to SHELL, so an entity whose kind is never changed reads as a shell.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(KIND, SHELL); }

    public boolean isMissile() { return entityData.get(KIND) == MISSILE; }

    /**
     * Uses >= so that CYAN_LASER and PRISM_LASER also count as laser tracers.
     */
    public boolean isLaserTracer() { return entityData.get(KIND) >= LASER; }

    public boolean isCyanLaserTracer() { return entityData.get(KIND) == CYAN_LASER; }

    public boolean isPrismLaserTracer() { return entityData.get(KIND) == PRISM_LASER; }

    /**
     * Returns false for every hit on the server, so damage never affects the projectile.
     */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

    /**
     * With no controllers registered, no animation plays on its model.
     */
    @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) { }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
