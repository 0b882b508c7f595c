/*
 * A gravity-free hostile mech that syncs its destroyed weapons as one count rather than as a flag
 * per weapon.
 */
package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;

/** The boss; its six weapons are destroyed one by one. */
public class FlyingSaucerBoss extends AnimatedHostileMob {
    /**
     * Weapons count as destroyed in index order: a count of 2 means weapons 0 and 1 are destroyed
     * and weapon 2 onward is intact.
     */
    private static final EntityDataAccessor<Integer> DESTROYED = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);

    public FlyingSaucerBoss(net.minecraft.world.entity.EntityType<? extends FlyingSaucerBoss> type, net.minecraft.world.level.Level level) {
        super(type, level);
        setNoGravity(true);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DESTROYED, 0);
    }

    public boolean isWeaponDestroyed(int weapon) { return weapon < entityData.get(DESTROYED); }
}
