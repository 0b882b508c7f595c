package com.hp.mechafauna.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Crawls at the nearest player and strikes; it overloads when it dies. */
public class MechanicalSpider extends AnimatedHostileMob {
    public MechanicalSpider(EntityType<? extends MechanicalSpider> type, Level level) { super(type, level); }
}
