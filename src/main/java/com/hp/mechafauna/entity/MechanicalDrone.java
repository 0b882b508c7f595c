/*
 * A gravity-free hostile mech that stores an owner's UUID string in synced data and keeps manual
 * control flags, which are set together in one call.
 */
package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A flying drone; the player who owns it pilots it. */
public class MechanicalDrone extends AnimatedHostileMob {
    /**
     * Empty means unowned. isOwnedBy compares against the player's UUID string, so an empty owner
     * never matches any player.
     */
    private static final EntityDataAccessor<String> OWNER = SynchedEntityData.defineId(MechanicalDrone.class, EntityDataSerializers.STRING);
    /**
     * Package-private plain fields, not synced, so they hold values only on the side where
     * setManualControls was called.
     */
    boolean ascend;
    boolean descend;
    boolean firing;

    public MechanicalDrone(EntityType<? extends MechanicalDrone> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(OWNER, "");
    }

    public boolean isOwnedDrone() { return !entityData.get(OWNER).isEmpty(); }

    public boolean isOwnedBy(Player player) { return entityData.get(OWNER).equals(player.getStringUUID()); }

    public void setManualControls(boolean ascend, boolean descend, boolean firing) {
        this.ascend = ascend;
        this.descend = descend;
        this.firing = firing;
    }
}
