package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.*;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** A telegraphed strike: it detonates when its delay runs out and is gone 14 ticks later. */
public class MechStrikeZone extends Entity {
    private static final EntityDataAccessor<Integer> DELAY = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Float> RADIUS = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Integer> STYLE = SynchedEntityData.defineId(MechStrikeZone.class, EntityDataSerializers.INT);
    private Entity owner;

    public MechStrikeZone(EntityType<? extends MechStrikeZone> type, Level level) { super(type, level); }

    /** Style 1 is a non-orbital barrage, 2 a plasma strike, anything else orbital. */
    public static MechStrikeZone place(Level level, Entity owner, Vec3 at, int delay, float radius, int style) {
        MechStrikeZone zone = ModEntities.MECH_STRIKE_ZONE.get().create(level);
        zone.owner = owner;
        zone.entityData.set(DELAY, delay);
        zone.entityData.set(RADIUS, radius);
        zone.entityData.set(STYLE, style);
        zone.setPos(at);
        zone.setOldPosAndRot();
        level.addFreshEntity(zone);
        return zone;
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DELAY, 40).define(RADIUS, 3.0F).define(STYLE, 0); }

    public int getDelay() { return entityData.get(DELAY); }

    public float getRadius() { return entityData.get(RADIUS); }

    public int getStyle() { return entityData.get(STYLE); }

    @Override public void tick() {
        super.tick();
        if (level() instanceof ServerLevel level && tickCount == getDelay()) {
            detonate(level);
        } else if (tickCount >= getDelay() + 14 && !level().isClientSide()) {
            discard();
        }
    }

    /** Damage falls off to nothing at the edge of the radius; the owner is spared. */
    private void detonate(ServerLevel level) {
        float radius = getRadius();
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(radius, 3.0, radius), e -> e != owner)) {
            double distance = Math.hypot(target.getX() - getX(), target.getZ() - getZ());
            if (distance < radius) { target.hurtServer(level, damageSources().explosion(this, owner), (float) (14.0 * (1.0 - distance / radius))); }
        }
        level.sendParticles(ModParticles.SCALED_EXPLOSION.get(), getX(), getY() + 0.5, getZ(), 0, radius / 2.0, 0.0, 0.0, 1.0);
        level.playSound(null, getX(), getY(), getZ(), ModSounds.STRIKE_EXPLOSION.get(), SoundSource.HOSTILE, 4.0F, 1.0F);
    }

    /** Covers the rings as they spread and the 26-block column with the falling shell. */
    @Override public AABB getBoundingBoxForCulling() {
        double reach = getRadius() * 2.2;
        return new AABB(getX() - reach, getY(), getZ() - reach, getX() + reach, getY() + 33.0, getZ() + reach);
    }

    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
}
