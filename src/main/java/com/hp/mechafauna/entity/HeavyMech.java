/*
 * A hostile mech that exposes a missile aim point only while its barrage action runs.
 */
package com.hp.mechafauna.entity;

import net.minecraft.world.phys.Vec3;

/** A heavy mech with a gun and a missile rack. */
public class HeavyMech extends AnimatedHostileMob {
    public HeavyMech(net.minecraft.world.entity.EntityType<? extends HeavyMech> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /**
     * Null outside barrage. The point comes from synced data, so it is the same for every
     * partialTick.
     */
    public Vec3 getMissileAimOverride(float partialTick) { return "barrage".equals(getActiveAction()) ? getActionPoint() : null; }
}
