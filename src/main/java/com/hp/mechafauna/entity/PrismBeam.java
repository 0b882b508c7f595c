package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModEntities;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** The trace a sentinel's shot leaves; gone after a second. */
public class PrismBeam extends Entity {
    private static final EntityDataAccessor<Float> YAW = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> PITCH = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);
    private static final EntityDataAccessor<Float> LENGTH = SynchedEntityData.defineId(PrismBeam.class, EntityDataSerializers.FLOAT);

    public PrismBeam(EntityType<? extends PrismBeam> type, Level level) {
        super(type, level);
    }

    public static void spawn(Level level, Vec3 origin, Vec3 direction, float length) {
        PrismBeam beam = ModEntities.PRISM_BEAM.get().create(level);
        beam.setPos(origin);
        beam.setOldPosAndRot();
        beam.entityData.set(YAW, (float) Math.toDegrees(Math.atan2(-direction.x, direction.z)));
        beam.entityData.set(PITCH, (float) Math.toDegrees(-Math.asin(direction.y)));
        beam.entityData.set(LENGTH, length);
        level.addFreshEntity(beam);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(YAW, 0.0F).define(PITCH, 0.0F).define(LENGTH, 0.0F);
    }

    public float getBeamYaw() {
        return entityData.get(YAW);
    }

    public float getBeamPitch() {
        return entityData.get(PITCH);
    }

    public float getBeamLength() {
        return entityData.get(LENGTH);
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide() && tickCount > 20) {
            discard();
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }
}
