package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModEntities;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Where the saucer's laser meets the ground: it sweeps toward the boss's target, burning what it touches. */
public class SaucerLaserStrike extends Entity {
    private FlyingSaucerBoss boss;

    public SaucerLaserStrike(EntityType<? extends SaucerLaserStrike> type, Level level) {
        super(type, level);
    }

    static void spawn(Level level, FlyingSaucerBoss boss, Vec3 at) {
        SaucerLaserStrike strike = ModEntities.SAUCER_LASER_STRIKE.get().create(level);
        strike.boss = boss;
        strike.setPos(at);
        strike.setOldPosAndRot();
        level.addFreshEntity(strike);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        if (!(level() instanceof ServerLevel level)) {
            return;
        }
        if (boss == null || !boss.isAlive() || tickCount > 90) {
            discard();
            return;
        }
        LivingEntity target = boss.getCombatTarget();
        if (target != null) {
            Vec3 to = new Vec3(target.getX() - getX(), 0, target.getZ() - getZ());
            setPos(position().add(to.length() > 0.35 ? to.normalize().scale(0.35) : to));
        }
        boss.followStrike(position());
        for (LivingEntity burnt : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(0.5, 2.0, 0.5), e -> e != boss)) {
            burnt.igniteForSeconds(3.0F);
            if (tickCount % 5 == 0) {
                burnt.hurtServer(level, damageSources().inFire(), 2.0F);
            }
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }
}
