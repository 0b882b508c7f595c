/*
 * A marker entity that carries synced delay, radius and style values for a telegraphed strike,
 * readable on either side through its getters. It refuses all damage.
 */
package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** A telegraphed strike. */
public class MechStrikeZone extends Entity {
    private static final EntityDataAccessor<Integer> DELAY = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Float> RADIUS = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Integer> STYLE = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.INT);

    public MechStrikeZone(EntityType<? extends MechStrikeZone> type, Level level) {
        super(type, level);
    }

    /**
     * Defaults are a 40-tick delay (two seconds), a radius of 3.0 and style 0.
     */
    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DELAY, 40).define(RADIUS, 3.0F).define(STYLE, 0); }

    public int getDelay() { return entityData.get(DELAY); }

    public float getRadius() { return entityData.get(RADIUS); }

    public int getStyle() { return entityData.get(STYLE); }

    /**
     * Always returns false, so hits never register on the zone.
     */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
