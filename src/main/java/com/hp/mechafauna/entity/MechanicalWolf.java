/*
 * Hostile mechanical wolf; all behaviour comes from AnimatedHostileMob, and the constructor only
 * forwards type and level.
 */
package com.hp.mechafauna.entity;

/** A mechanical wolf. */
public class MechanicalWolf extends AnimatedHostileMob {
    public MechanicalWolf(net.minecraft.world.entity.EntityType<? extends MechanicalWolf> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
