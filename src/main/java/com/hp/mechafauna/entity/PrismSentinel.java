package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Charges its lens at the target, then fires a ray along the locked direction. */
public class PrismSentinel extends AnimatedHostileMob {
    private static final int CHARGE_TICKS = 30;
    private static final int FIRE_TICKS = 20;
    private static final double RANGE = 32.0;
    private static final double LENS_HEIGHT = 1.7;

    /** The ray as fired: origin, unit direction, length, whether a block ended it, and where it met entities. */
    public record LaserRay(Vec3 origin, Vec3 direction, double length, boolean blockHit, List<Vec3> hitPoints) {
    }

    public PrismSentinel(EntityType<? extends PrismSentinel> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        if (distanceTo(target) > 20.0) {
            getNavigation().moveTo(target, 1.0);
            return null;
        }
        face(target.position());
        return "laser";
    }

    @Override
    protected int actionLength(String action) {
        return CHARGE_TICKS + FIRE_TICKS + 10;
    }

    @Override
    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks < CHARGE_TICKS) {
            // The lens follows the target until the charge is full, then the direction is locked.
            if (target != null) {
                face(target.position());
                setActionPoint(center(target));
            }
            return;
        }
        if (!isLaserFiring()) {
            return;
        }
        LaserRay ray = getLaserRay(1.0F);
        if (actionTicks == CHARGE_TICKS) {
            PrismBeam.spawn(level, ray.origin(), ray.direction(), (float) ray.length());
            level.playSound(null, getX(), getY(), getZ(), ModSounds.LASER_FIRE.get(), SoundSource.HOSTILE, 2.0F, 1.0F);
        }
        if ((actionTicks - CHARGE_TICKS) % 5 == 0) {
            for (LivingEntity hit : entitiesOnLine(level, ray.origin(), ray.origin().add(ray.direction().scale(ray.length())), this)) {
                hit.hurtServer(level, damageSources().mobAttack(this), 6.0F * getPower(0.0F));
            }
        }
    }

    public boolean isLaserFiring() {
        return "laser".equals(getActiveAction()) && actionTicks >= CHARGE_TICKS && actionTicks < CHARGE_TICKS + FIRE_TICKS;
    }

    /** 0 to 1 over the charge. */
    public float getCharge(float partialTick) {
        return "laser".equals(getActiveAction()) ? Mth.clamp((actionTicks + partialTick) / CHARGE_TICKS, 0.0F, 1.0F) : 0.0F;
    }

    /** 1 when the ray starts, fading to 0 by the end of the firing. */
    public float getPower(float partialTick) {
        return isLaserFiring() ? 1.0F - (actionTicks - CHARGE_TICKS + partialTick) / FIRE_TICKS : 0.0F;
    }

    /** The body leans back into the shot as it charges. */
    public float getBodyTiltRadians(float partialTick) {
        return -0.2F * getCharge(partialTick);
    }

    private Vec3 lens(float partialTick) {
        return getPosition(partialTick).add(0, LENS_HEIGHT, 0);
    }

    /** Lens yaw and pitch relative to the body, toward the aimed point. */
    public WeaponMount.Aim getLaserAim(float partialTick) {
        Vec3 to = getActionPoint().subtract(lens(partialTick));
        float worldYaw = (float) Math.toDegrees(Math.atan2(-to.x, to.z));
        float bodyYaw = Mth.rotLerp(partialTick, yBodyRotO, yBodyRot);
        return new WeaponMount.Aim((float) Math.toRadians(Mth.wrapDegrees(bodyYaw - worldYaw)), (float) Math.atan2(to.y, to.horizontalDistance()));
    }

    /** From the lens along the locked direction to 32 blocks or the first block. */
    public LaserRay getLaserRay(float partialTick) {
        Vec3 direction = getActionPoint().subtract(lens(partialTick)).normalize();
        Vec3 origin = lens(partialTick).add(direction.scale(0.5));
        Vec3 far = origin.add(direction.scale(RANGE));
        Vec3 end = clip(level(), origin, far, this);
        List<Vec3> hits = entitiesOnLine(level(), origin, end, this).stream()
                .map(e -> e.getBoundingBox().inflate(0.3).clip(origin, end).orElse(e.position())).toList();
        return new LaserRay(origin, direction, end.distanceTo(origin), end.distanceToSqr(far) > 1.0E-6, hits);
    }
}
