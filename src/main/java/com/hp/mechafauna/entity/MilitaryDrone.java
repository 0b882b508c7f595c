package com.hp.mechafauna.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** A drone that cannot be claimed; its spinning gun fires red tracers. */
public class MilitaryDrone extends MechanicalDrone {
    public MilitaryDrone(EntityType<? extends MilitaryDrone> type, Level level) { super(type, level); }

    @Override protected WeaponMount gun() { return WeaponMount.MILITARY_DRONE_GUN; }

    @Override protected int tracerKind() { return MechProjectile.LASER; }
}
