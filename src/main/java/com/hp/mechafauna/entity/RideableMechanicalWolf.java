/*
 * Wolf entity that adds nothing to AnimatedHostileMob; its constructor only hands the type and
 * level to it.
 */
package com.hp.mechafauna.entity;

/** A tame mechanical wolf. */
public class RideableMechanicalWolf extends AnimatedHostileMob {
    public RideableMechanicalWolf(net.minecraft.world.entity.EntityType<? extends RideableMechanicalWolf> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
