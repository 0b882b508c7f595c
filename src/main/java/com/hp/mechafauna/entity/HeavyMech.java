package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Walks at its target and takes turns between a gun burst and a missile barrage. */
public class HeavyMech extends AnimatedHostileMob {
    private boolean barrageNext;

    public HeavyMech(EntityType<? extends HeavyMech> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 80).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    @Override protected String chooseAction(ServerLevel level, LivingEntity target) { return approach(target, 14.0, barrageNext ? "barrage" : "gun"); }

    @Override protected int actionLength(String action) { return action.equals("gun") ? 20 : 40; }

    /** The gun fires a shell every 2 ticks; the barrage marks the target's feet, then sends its missiles up out of sight. */
    @Override protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        barrageNext = action.equals("gun");
        if (barrageNext && target != null && actionTicks % 2 == 0) {
            face(target.position());
            fire(WeaponMount.MECH_GUN, center(target), MechProjectile.SHELL, 3.0F);
        } else if (!barrageNext && actionTicks == 0 && target != null) {
            setActionPoint(target.position());
            MechStrikeZone.place(level, this, target.position(), 40, 3.5F, 1);
        } else if (!barrageNext && actionTicks % 4 == 0 && actionTicks < 16) {
            MechProjectile.shoot(level, this, MechProjectile.MISSILE, muzzle(WeaponMount.MECH_MISSILES, getActionPoint(), 1.0F), new Vec3(0, 1.5, 0), 0.0F);
        }
    }

    /** The barrage's strike point while it runs, else null. */
    public Vec3 getMissileAimOverride(float partialTick) { return "barrage".equals(getActiveAction()) ? getActionPoint() : null; }

    @Override protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        spawnAtLocation(level, new ItemStack(ModItems.HEAVY_MECH_MACHINE_GUN.get()));
    }
}
