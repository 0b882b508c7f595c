package com.hp.mechafauna.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

/** Runs at the nearest player and bites. */
public class MechanicalWolf extends AnimatedHostileMob {
    public MechanicalWolf(EntityType<? extends MechanicalWolf> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 24).add(Attributes.ATTACK_DAMAGE, 4);
    }
}
