/*
 * Sentinel mob that gives pose values for a partial tick: a lean that grows with actionTicks, and
 * laser angles toward getActionPoint measured from 1.7 blocks above its interpolated position.
 */
package com.hp.mechafauna.entity;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/** A sentinel whose lens charges at its target, the body leaning into the shot. */
public class PrismSentinel extends AnimatedHostileMob {
    public PrismSentinel(net.minecraft.world.entity.EntityType<? extends PrismSentinel> type, net.minecraft.world.level.Level level) {
        super(type, level);
    }

    /**
     * The lean ramps linearly from 0 to -0.2 rad over 30 ticks and then holds; at actionTicks 15
     * and partialTick 0 it is -0.1.
     */
    public float getBodyTiltRadians(float partialTick) { return -0.2F * Mth.clamp((actionTicks + partialTick) / 30.0F, 0.0F, 1.0F); }

    public WeaponMount.Aim getLaserAim(float partialTick) {
        Vec3 to = getActionPoint().subtract(getPosition(partialTick).add(0, 1.7, 0));
        // atan2(-x, z) is the direction's Minecraft yaw; body yaw minus it, wrapped to -180..180,
        // is 0 for a target dead ahead.
        float yaw = Mth.wrapDegrees(Mth.rotLerp(partialTick, yBodyRotO, yBodyRot) - (float) Math.toDegrees(Math.atan2(-to.x, to.z)));
        return new WeaponMount.Aim((float) Math.toRadians(yaw), (float) Math.atan2(to.y, to.horizontalDistance()));
    }
}
