package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Walks at its target and takes turns between a gun burst and a missile barrage. */
public class HeavyMech extends AnimatedHostileMob {
    private boolean barrageNext;

    public HeavyMech(EntityType<? extends HeavyMech> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 80.0).add(Attributes.MOVEMENT_SPEED, 0.25).add(Attributes.FOLLOW_RANGE, 32.0);
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        if (distanceTo(target) > 14.0) {
            getNavigation().moveTo(target, 1.0);
            return null;
        }
        face(target.position());
        return barrageNext ? "barrage" : "gun";
    }

    @Override
    protected int actionLength(String action) {
        return action.equals("barrage") ? 40 : 20;
    }

    @Override
    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks == 0) {
            barrageNext = action.equals("gun");
        }
        if (action.equals("gun")) {
            // A shell every 2 ticks for a second.
            if (target != null && actionTicks % 2 == 0) {
                face(target.position());
                fire(WeaponMount.MECH_GUN, center(target), MechProjectile.SHELL, 3.0F);
            }
            return;
        }
        if (actionTicks == 0 && target != null) {
            setActionPoint(target.position());
            MechStrikeZone.place(level, this, target.position(), 40, 3.5F, 1);
        }
        // The missiles go up out of sight; the strike zone is where they come down.
        if (actionTicks % 4 == 0 && actionTicks < 16) {
            Vec3 from = muzzle(WeaponMount.MECH_MISSILES, getActionPoint(), 1.0F);
            MechProjectile.shoot(level, this, MechProjectile.MISSILE, from, new Vec3(0, 1.5, 0), 0.0F);
        }
    }

    /** The barrage's strike point while it runs, else null. */
    public Vec3 getMissileAimOverride(float partialTick) {
        return "barrage".equals(getActiveAction()) ? getActionPoint() : null;
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        spawnAtLocation(level, new ItemStack(ModItems.HEAVY_MECH_MACHINE_GUN.get()));
    }
}
