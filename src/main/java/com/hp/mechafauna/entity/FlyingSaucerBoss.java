package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

/** Hovers over its target while its live weapons fire; they are destroyed one by one as its health falls. */
public class FlyingSaucerBoss extends AnimatedHostileMob {
    private static final EntityDataAccessor<Integer> DESTROYED = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);

    public FlyingSaucerBoss(EntityType<? extends FlyingSaucerBoss> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 300).add(Attributes.FOLLOW_RANGE, 48);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DESTROYED, 0);
    }

    public boolean isWeaponDestroyed(int weapon) { return weapon < entityData.get(DESTROYED); }

    /** Each seventh of its health lost destroys one more weapon. */
    @Override public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        entityData.set(DESTROYED, Math.min(6, (int) ((1 - getHealth() / getMaxHealth()) * 7)));
        return hurt;
    }

    @Override protected String chooseAction(ServerLevel level, LivingEntity target) {
        setDeltaMovement(target.position().add(0, 10, 0).subtract(position()).scale(0.05));
        for (FlyingSaucerWeapon weapon : FlyingSaucerWeapon.values()) {
            if (!isWeaponDestroyed(weapon.ordinal()) && tickCount % 20 == weapon.ordinal() * 3) {
                fire(weapon.mount(), center(target), weapon.tracerKind(), 3.0F);
            }
        }
        return null;
    }
}
