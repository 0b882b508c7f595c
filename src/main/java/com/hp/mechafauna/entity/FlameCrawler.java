package com.hp.mechafauna.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Closes in and sprays flame over what is within 9 blocks in front of it. */
public class FlameCrawler extends AnimatedHostileMob {
    public FlameCrawler(EntityType<? extends FlameCrawler> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 30).add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override protected String chooseAction(ServerLevel level, LivingEntity target) { return approach(target, 6.0, "flame"); }

    @Override protected int actionLength(String action) { return 50; }

    /** While the flamer sprays. */
    public boolean isFlameWindow() { return "flame".equals(getActiveAction()) && actionTicks >= 10 && actionTicks < 40; }

    @Override protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (!isFlameWindow()) { return; }
        Vec3 forward = Vec3.directionFromRotation(0, yBodyRot);
        for (LivingEntity victim : level.getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(9.0), e -> e != this)) {
            Vec3 to = victim.position().subtract(position());
            if (to.length() <= 9.0 && to.normalize().dot(forward) > 0.7) {
                victim.igniteForSeconds(4.0F);
                if (actionTicks % 5 == 0) { victim.hurtServer(level, damageSources().mobAttack(this), 3.0F); }
            }
        }
        Vec3 nozzle = muzzle(WeaponMount.FLAME_CRAWLER, position().add(forward.scale(9.0)), 1.0F);
        for (int step = 1; step <= 4; step++) {
            Vec3 at = nozzle.add(forward.scale(step * 2));
            level.sendParticles(ParticleTypes.FLAME, at.x, at.y, at.z, 2, 0.3, 0.2, 0.3, 0.02);
        }
    }
}
