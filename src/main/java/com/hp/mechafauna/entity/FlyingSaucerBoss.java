package com.hp.mechafauna.entity;

import com.hp.mechafauna.registry.ModEntities;

import java.util.List;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** Hovers over its target while its live weapons fire, and takes turns through four skills. Weapons are destroyed one by one as its health falls. */
public class FlyingSaucerBoss extends AnimatedHostileMob {
    /** The skills in turn; getSkill() is the running one's index. */
    public static final List<String> SKILLS = List.of("laser", "gravity", "halo", "summon");
    private static final EntityDataAccessor<Integer> DESTROYED = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);
    private static final EntityDataAccessor<Integer> SUMMON_KIND = SynchedEntityData.defineId(FlyingSaucerBoss.class, EntityDataSerializers.INT);
    private int nextSkill;

    public FlyingSaucerBoss(EntityType<? extends FlyingSaucerBoss> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 300).add(Attributes.FOLLOW_RANGE, 48);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DESTROYED, 0).define(SUMMON_KIND, 0);
    }

    public boolean isWeaponDestroyed(int weapon) {
        return weapon < getDestroyedWeapons();
    }

    public int getDestroyedWeapons() {
        return entityData.get(DESTROYED);
    }

    /** Each seventh of its health lost destroys one more weapon. */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        boolean hurt = super.hurtServer(level, source, amount);
        entityData.set(DESTROYED, Math.min(6, (int) ((1 - getHealth() / getMaxHealth()) * 7)));
        return hurt;
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        LivingEntity target = getTarget();
        if (target != null) {
            setDeltaMovement(target.position().add(0, 10, 0).subtract(position()).scale(0.05));
            for (FlyingSaucerWeapon weapon : FlyingSaucerWeapon.values()) {
                if (!isWeaponDestroyed(weapon.ordinal()) && tickCount % 20 == weapon.ordinal() * 3) {
                    fire(weapon.mount(), center(target), weapon.tracerKind(), 3.0F);
                }
            }
        }
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        return SKILLS.get(nextSkill);
    }

    @Override
    protected int actionLength(String action) {
        return action.equals("laser") ? 100 : 60;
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
            }
            entityData.set(SUMMON_KIND, random.nextInt(3));
        } else if (action.equals("gravity")) {
            // Everything living within 12 blocks of the point is dragged toward it.
            for (LivingEntity pulled : level.getEntitiesOfClass(LivingEntity.class, new AABB(getActionPoint(), getActionPoint()).inflate(12.0), e -> e != this)) {
                Vec3 to = getActionPoint().subtract(pulled.position());
                pulled.setDeltaMovement(pulled.getDeltaMovement().add(to.normalize().scale(0.15)));
            }
        } else if (action.equals("halo") && actionTicks == 10) {
            for (int i = 0; i < 6; i++) {
                MechStrikeZone.place(level, this, getHaloGround(i), 30, 2.5F, 2);
            }
        } else if (action.equals("summon") && actionTicks == 30) {
            EntityType<? extends Mob> type = List.of(ModEntities.MECHANICAL_WOLF.get(), ModEntities.MECHANICAL_SPIDER.get(), ModEntities.MILITARY_DRONE.get()).get(getSummonKind());
            Mob mob = type.create(level);
            mob.setPos(getActionPoint());
            level.addFreshEntity(mob);
        }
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

    /** The saucer's underside, where its beams start. */
    public Vec3 getSkillOrigin(float partialTick) {
        return getPosition(partialTick).add(0, -0.2, 0);
    }

    /** The six points of the halo, on a ring of 6 blocks round the skill point. */
    public Vec3 getHaloGround(int index) {
        return getActionPoint().add(Math.cos(index * Math.PI / 3) * 6, 0, Math.sin(index * Math.PI / 3) * 6);
    }

    /** 0 mechanical wolf, 1 mechanical spider, 2 military drone. */
    public int getSummonKind() {
        return entityData.get(SUMMON_KIND);
    }

    void followStrike(Vec3 at) {
        setActionPoint(at);
    }
}
