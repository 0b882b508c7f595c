package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Charges its lens at the target for 30 ticks, then fires a ray along the locked direction for 20. */
public class PrismSentinel extends AnimatedHostileMob {
    /** The ray: origin, unit direction, length, whether a block ended it, and where it met entities. */
    public record LaserRay(Vec3 origin, Vec3 direction, double length, boolean blockHit, List<Vec3> hitPoints) {
    }

    public PrismSentinel(EntityType<? extends PrismSentinel> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 40).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        return approach(target, 20.0, "laser");
    }

    @Override
    protected int actionLength(String action) {
        return 60;
    }

    @Override
    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks < 30 && target != null) {
            face(target.position());
            setActionPoint(center(target));
        } else if (isLaserFiring()) {
            LaserRay ray = getLaserRay(1.0F);
            if (actionTicks == 30) {
                PrismBeam.spawn(level, ray.origin(), ray.direction(), (float) ray.length());
                level.playSound(null, getX(), getY(), getZ(), ModSounds.LASER_FIRE.get(), SoundSource.HOSTILE, 2.0F, 1.0F);
            }
            if (actionTicks % 5 == 0) {
                for (LivingEntity hit : entitiesOnLine(level, ray.origin(), ray.origin().add(ray.direction().scale(ray.length())), this)) {
                    hit.hurtServer(level, damageSources().mobAttack(this), 6.0F * getPower(0.0F));
                }
            }
        }
    }

    public boolean isLaserFiring() {
        return "laser".equals(getActiveAction()) && actionTicks >= 30 && actionTicks < 50;
    }

    public float getCharge(float partialTick) {
        return "laser".equals(getActiveAction()) ? Mth.clamp((actionTicks + partialTick) / 30.0F, 0.0F, 1.0F) : 0.0F;
    }

    /** 1 as the ray starts, fading to 0 by the end of the firing. */
    public float getPower(float partialTick) {
        return isLaserFiring() ? 1.0F - (actionTicks - 30 + partialTick) / 20.0F : 0.0F;
    }

    /** The body leans back into the shot as it charges. */
    public float getBodyTiltRadians(float partialTick) {
        return -0.2F * getCharge(partialTick);
    }

    private Vec3 lens(float partialTick) {
        return getPosition(partialTick).add(0, 1.7, 0);
    }

    /** Lens yaw and pitch relative to the body, toward the aimed point. */
    public WeaponMount.Aim getLaserAim(float partialTick) {
        Vec3 to = getActionPoint().subtract(lens(partialTick));
        float worldYaw = (float) Math.toDegrees(Math.atan2(-to.x, to.z));
        float yaw = Mth.wrapDegrees(Mth.rotLerp(partialTick, yBodyRotO, yBodyRot) - worldYaw);
        return new WeaponMount.Aim((float) Math.toRadians(yaw), (float) Math.atan2(to.y, to.horizontalDistance()));
    }

    /** From the lens along the locked direction to 32 blocks or the first block. */
    public LaserRay getLaserRay(float partialTick) {
        Vec3 direction = getActionPoint().subtract(lens(partialTick)).normalize();
        Vec3 origin = lens(partialTick).add(direction.scale(0.5));
        Vec3 far = origin.add(direction.scale(32.0));
        Vec3 end = clip(level(), origin, far, this);
        List<Vec3> hits = entitiesOnLine(level(), origin, end, this).stream().map(e -> e.getBoundingBox().inflate(0.3).clip(origin, end).orElseThrow()).toList();
        return new LaserRay(origin, direction, end.distanceTo(origin), end.distanceToSqr(far) > 1.0E-6, hits);
    }
}
