/*
 * A hostile mech whose only addition is reporting the flame action's active window, action ticks
 * 10 through 39, which is thirty ticks.
 */
package com.hp.mechafauna.entity;

/** A crawler with a flamer. */
public class FlameCrawler extends AnimatedHostileMob {
    public FlameCrawler(net.minecraft.world.entity.EntityType<? extends FlameCrawler> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    public boolean isFlameWindow() { return "flame".equals(getActiveAction()) && actionTicks >= 10 && actionTicks < 40; }
}
