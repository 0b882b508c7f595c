package com.hp.mechafauna.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.*;
import com.geckolib.util.GeckoLibUtil;
import com.hp.mechafauna.registry.*;

import java.util.List;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A shell, missile or laser tracer flying straight; it hurts the first living thing in its path, not its owner. */
public class MechProjectile extends Entity implements GeoEntity {
    public static final int SHELL = 0;
    public static final int MISSILE = 1;
    public static final int LASER = 2;
    public static final int CYAN_LASER = 3;
    public static final int PRISM_LASER = 4;
    private static final EntityDataAccessor<Integer> KIND = SynchedEntityData.defineId(MechProjectile.class, EntityDataSerializers.INT);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private LivingEntity owner;
    private float damage;

    public MechProjectile(EntityType<? extends MechProjectile> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    /** Launches a projectile of a kind from a point, with a velocity in blocks per tick. */
    public static MechProjectile shoot(Level level, LivingEntity owner, int kind, Vec3 from, Vec3 velocity, float damage) {
        MechProjectile projectile = ModEntities.MECH_PROJECTILE.get().create(level);
        projectile.entityData.set(KIND, kind);
        projectile.owner = owner;
        projectile.damage = damage;
        projectile.setPos(from);
        projectile.setDeltaMovement(velocity);
        projectile.turnToMotion();
        projectile.setOldPosAndRot();
        level.addFreshEntity(projectile);
        return projectile;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(KIND, SHELL); }

    public boolean isMissile() { return entityData.get(KIND) == MISSILE; }

    /** True for all three lasers. */
    public boolean isLaserTracer() { return entityData.get(KIND) >= LASER; }

    public boolean isCyanLaserTracer() { return entityData.get(KIND) == CYAN_LASER; }

    public boolean isPrismLaserTracer() { return entityData.get(KIND) == PRISM_LASER; }

    private void turnToMotion() {
        Vec3 v = getDeltaMovement();
        setYRot((float) Math.toDegrees(Math.atan2(-v.x, v.z)));
        setXRot((float) Math.toDegrees(Math.atan2(-v.y, v.horizontalDistance())));
    }

    @Override public void tick() {
        super.tick();
        if (!(level() instanceof ServerLevel level)) { return; }
        Vec3 from = position();
        Vec3 end = from.add(getDeltaMovement());
        Vec3 to = AnimatedHostileMob.clip(level, from, end, this);
        List<LivingEntity> hits = AnimatedHostileMob.entitiesOnLine(level, from, to, owner);
        if (!hits.isEmpty()) {
            hits.get(0).hurtServer(level, damageSources().mobProjectile(this, owner), damage);
            to = hits.get(0).position();
        }
        setPos(to);
        // It stops on a hit, on the ground, or after three seconds; a missile then explodes.
        if (!hits.isEmpty() || to.distanceToSqr(end) > 1.0E-6 || tickCount >= 60) {
            if (isMissile()) {
                for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(2.5), e -> e != owner)) {
                    near.hurtServer(level, damageSources().explosion(this, owner), damage * 0.5F);
                }
                level.sendParticles(ModParticles.SCALED_EXPLOSION.get(), getX(), getY(), getZ(), 0, 1.0, 0.0, 0.0, 1.0);
            }
            discard();
        }
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

    @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<MechProjectile>("flight", 0, test -> test.setAndContinue(RawAnimation.begin().thenLoop("flight"))));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
