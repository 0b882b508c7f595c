/*
 * A hostile mech with no behaviour of its own beyond the base class.
 */
package com.hp.mechafauna.entity;

/** A mechanical spider; it overloads when it dies. */
public class MechanicalSpider extends AnimatedHostileMob {
    public MechanicalSpider(net.minecraft.world.entity.EntityType<? extends MechanicalSpider> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
