/*
 * Entity with no synced data of its own that takes no damage, because hurtServer always returns
 * false; its type and position are all it carries.
 */
package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** Where the saucer's laser meets the ground. */
public class SaucerLaserStrike extends Entity {
    public SaucerLaserStrike(EntityType<? extends SaucerLaserStrike> type, Level level) { super(type, level); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
