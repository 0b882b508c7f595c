package com.hp.mechafauna.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Charges its lens at the target, the body leaning into the shot. */
public class PrismSentinel extends AnimatedHostileMob {
    public PrismSentinel(EntityType<? extends PrismSentinel> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 40).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override protected String chooseAction(ServerLevel level, LivingEntity target) { return approach(target, 20.0, "laser"); }

    @Override protected int actionLength(String action) { return 60; }

    @Override protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks < 30 && target != null) {
            face(target.position());
            setActionPoint(center(target));
        }
    }

    public float getBodyTiltRadians(float partialTick) { return -0.2F * Mth.clamp((actionTicks + partialTick) / 30.0F, 0.0F, 1.0F); }

    /** Lens yaw and pitch relative to the body, toward the aimed point. */
    public WeaponMount.Aim getLaserAim(float partialTick) {
        Vec3 to = getActionPoint().subtract(getPosition(partialTick).add(0, 1.7, 0));
        float yaw = Mth.wrapDegrees(Mth.rotLerp(partialTick, yBodyRotO, yBodyRot) - (float) Math.toDegrees(Math.atan2(-to.x, to.z)));
        return new WeaponMount.Aim((float) Math.toRadians(yaw), (float) Math.atan2(to.y, to.horizontalDistance()));
    }
}
