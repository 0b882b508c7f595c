/*
 * Drone variant that adds nothing to MechanicalDrone; its constructor just passes type and level
 * up.
 */
package com.hp.mechafauna.entity;

/** A drone with a spinning gun. */
public class MilitaryDrone extends MechanicalDrone {
    public MilitaryDrone(net.minecraft.world.entity.EntityType<? extends MilitaryDrone> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }
}
