package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModEntities;

import java.util.List;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * The boss: it hovers over its target, its live weapons fire tracers, and it takes turns through four
 * skills. Its weapons are destroyed one by one as its health falls.
 */
public class FlyingSaucerBoss extends AnimatedHostileMob {
    /** The skills in the order they are used; getSkill() gives the index. */
    public static final List<String> SKILLS = List.of("laser", "gravity", "halo", "summon");
    private static final EntityDataAccessor<Integer> DESTROYED = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SUMMON_KIND = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);
    private static final double HALO_RADIUS = 6.0;
    private int nextSkill;

    public FlyingSaucerBoss(EntityType<? extends FlyingSaucerBoss> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 300.0).add(Attributes.MOVEMENT_SPEED, 0.4).add(Attributes.FOLLOW_RANGE, 48.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DESTROYED, 0).define(SUMMON_KIND, 0);
    }

    public boolean isWeaponDestroyed(int weapon) {
        return (entityData.get(DESTROYED) >> weapon & 1) == 1;
    }

    public int getDestroyedWeapons() {
        return Integer.bitCount(entityData.get(DESTROYED));
    }

    /** Each seventh of its health lost destroys one more weapon. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        int destroyed = Math.min(FlyingSaucerWeapon.values().length, (int) ((1.0F - getHealth() / getMaxHealth()) * 7.0F));
        entityData.set(DESTROYED, (1 << destroyed) - 1);
        return hurt;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity target = getTarget();
        if (target == null) {
            return;
        }
        hover(target);
        for (FlyingSaucerWeapon weapon : FlyingSaucerWeapon.values()) {
            if (!isWeaponDestroyed(weapon.ordinal()) && tickCount % 20 == weapon.ordinal() * 3) {
                fire(weapon.mount(), center(target), weapon.tracerKind(), 3.0F);
            }
        }
    }

    private void hover(LivingEntity target) {
        setDeltaMovement(target.position().add(0, 10.0, 0).subtract(position()).scale(0.05));
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        return SKILLS.get(nextSkill);
    }

    @Override
    protected int actionLength(String action) {
        return switch (action) {
            case "laser" -> 100;
            case "gravity" -> 60;
            default -> 50;
        };
    }

    @Override
    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks == 0) {
            nextSkill = (SKILLS.indexOf(action) + 1) % SKILLS.size();
            if (target != null) {
                setActionPoint(clip(level, target.position().add(0, 1, 0), target.position().add(0, -64, 0), this));
            }
            if (action.equals("laser")) {
                SaucerLaserStrike.spawn(level, this, getActionPoint());
            } else if (action.equals("summon")) {
                entityData.set(SUMMON_KIND, random.nextInt(3));
            }
        }
        switch (action) {
            case "gravity" -> {
                // Everything living near the point is dragged toward it.
                for (LivingEntity pulled : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(getActionPoint(), getActionPoint()).inflate(12.0), e -> e != this)) {
                    Vec3 to = getActionPoint().subtract(pulled.position());
                    if (to.length() < 12.0 && to.length() > 0.5) {
                        pulled.setDeltaMovement(pulled.getDeltaMovement().add(to.normalize().scale(0.15)));
                    }
                }
            }
            case "halo" -> {
                if (actionTicks == 10) {
                    for (int i = 0; i < 6; i++) {
                        MechStrikeZone.place(level, this, getHaloGround(i), 30, 2.5F, 2);
                    }
                }
            }
            case "summon" -> {
                if (actionTicks == 30) {
                    Mob mob = summonType().create(level);
                    mob.setPos(getActionPoint());
                    level.addFreshEntity(mob);
                }
            }
            default -> {
            }
        }
    }

    private EntityType<? extends Mob> summonType() {
        return switch (getSummonKind()) {
            case 0 -> ModEntities.MECHANICAL_WOLF.get();
            case 1 -> ModEntities.MECHANICAL_SPIDER.get();
            default -> ModEntities.MILITARY_DRONE.get();
        };
    }

    /** The running skill's index in SKILLS, or -1. */
    public int getSkill() {
        return SKILLS.indexOf(getActiveAction());
    }

    public int getSkillTick() {
        return getSkill() < 0 ? 0 : actionTicks;
    }

    /** The ground the running skill works on: under the target, or where the laser strike now is. */
    public Vec3 getSkillPoint() {
        return getActionPoint();
    }

    /** The saucer's underside, where beams start. */
    public Vec3 getSkillOrigin(float partialTick) {
        return getPosition(partialTick).add(0, -0.2, 0);
    }

    public Vec3 getHaloGround(int index) {
        double angle = Math.PI * 2 * index / 6;
        return getActionPoint().add(Math.cos(angle) * HALO_RADIUS, 0, Math.sin(angle) * HALO_RADIUS);
    }

    /** 0 mechanical wolf, 1 mechanical spider, 2 military drone. */
    public int getSummonKind() {
        return entityData.get(SUMMON_KIND);
    }

    void followStrike(Vec3 at) {
        setActionPoint(at);
    }
}
