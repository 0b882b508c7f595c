/*
 * Entity whose beam yaw, pitch and length live in synced entity data, so values set on the server
 * reach every client through the getters. Nothing in this class sets them, so they keep their
 * defaults until other code does.
 */
package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** The trace a sentinel's shot leaves. */
public class PrismBeam extends Entity {
    private static final EntityDataAccessor<Float> YAW = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> PITCH = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> LENGTH = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);

    public PrismBeam(EntityType<? extends PrismBeam> type, Level level) { super(type, level); }

    /**
     * Every accessor must be defined here, or building the entity's data fails; a fresh beam has
     * yaw 0, pitch 0 and length 8.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(YAW, 0.0F).define(PITCH, 0.0F).define(LENGTH, 8.0F); }

    public float getBeamYaw() { return entityData.get(YAW); }

    public float getBeamPitch() { return entityData.get(PITCH); }

    public float getBeamLength() { return entityData.get(LENGTH); }

    /**
     * Returning false turns away every hit, so attacks never hurt the beam.
     */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
