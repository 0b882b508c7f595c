package com.hp.mechafauna.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

/** A drone that cannot be claimed; its spinning gun fires red tracers. */
public class MilitaryDrone extends MechanicalDrone {
    public MilitaryDrone(EntityType<? extends MilitaryDrone> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return MechanicalDrone.createAttributes().add(Attributes.MAX_HEALTH, 30);
    }

    @Override
    protected boolean canBeClaimed() {
        return false;
    }

    @Override
    protected WeaponMount gun() {
        return WeaponMount.MILITARY_DRONE_GUN;
    }

    @Override
    protected int tracerKind() {
        return MechProjectile.LASER;
    }
}
