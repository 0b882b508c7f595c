package com.hp.mechafauna.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.*;
import com.geckolib.util.GeckoLibUtil;

import java.util.*;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.joml.Matrix4d;
import org.joml.Vector3f;
import org.joml.Vector3fc;

/** A mob whose attacks are named actions of a set length; the active action is synced and each side counts its ticks. */
public abstract class AnimatedHostileMob extends Monster implements GeoEntity {
    private static final EntityDataAccessor<String> ACTION = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.STRING);
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.INT);
    /** The point the running action works on (a strike point, a locked aim). */
    private static final EntityDataAccessor<Vector3fc> ACTION_POINT = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.VECTOR3);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    protected int actionTicks;
    private String countedAction = "";
    private int actionCooldown = 20;

    protected AnimatedHostileMob(EntityType<? extends AnimatedHostileMob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes(); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ACTION, "").define(TARGET_ID, -1).define(ACTION_POINT, new Vector3f());
    }

    /** The running action, or null. */
    public String getActiveAction() { return entityData.get(ACTION).isEmpty() ? null : entityData.get(ACTION); }

    public boolean isPerformingAction() { return getActiveAction() != null; }

    /** The animations are named as the actions. */
    public String getActionAnimation(String action) { return action; }

    public double getActionAnimationSeconds(float partialTick) { return isPerformingAction() ? (actionTicks + partialTick) / 20.0 : 0.0; }

    /** The target, found by its synced id so the client sees it too. */
    public LivingEntity getCombatTarget() {
        return level().getEntity(entityData.get(TARGET_ID)) instanceof LivingEntity target && target.isAlive() ? target : null;
    }

    public float getModelScale() { return 1.0F; }

    protected Vec3 getActionPoint() {
        Vector3fc p = entityData.get(ACTION_POINT);
        return new Vec3(p.x(), p.y(), p.z());
    }

    protected void setActionPoint(Vec3 p) { entityData.set(ACTION_POINT, new Vector3f((float) p.x, (float) p.y, (float) p.z)); }

    @Override public void tick() {
        super.tick();
        actionTicks = entityData.get(ACTION).equals(countedAction) ? actionTicks + 1 : 0;
        countedAction = entityData.get(ACTION);
    }

    /** Targets the nearest player; ticks the running action, or lets the subclass pick the next once the cooldown is over. */
    @Override protected void customServerAiStep(ServerLevel level) {
        LivingEntity target = findTarget(level);
        setTarget(target);
        entityData.set(TARGET_ID, target == null ? -1 : target.getId());
        String action = getActiveAction();
        if (action != null && actionTicks >= actionLength(action)) {
            entityData.set(ACTION, "");
            actionCooldown = 20;
        } else if (action != null) {
            tickAction(level, action, target);
        } else if (target != null) {
            String next = chooseAction(level, target);
            if (next != null && --actionCooldown <= 0) {
                getNavigation().stop();
                entityData.set(ACTION, next);
            }
        }
    }

    protected LivingEntity findTarget(ServerLevel level) { return level.getNearestPlayer(this, getAttributeValue(Attributes.FOLLOW_RANGE)); }

    /** Called while no action runs; by default walks up to the target and bites. */
    protected String chooseAction(ServerLevel level, LivingEntity target) { return approach(target, reach(target), "attack"); }

    /** Walks at the target until within range, then faces it and names the action. */
    protected String approach(LivingEntity target, double range, String action) {
        if (distanceTo(target) > range) {
            getNavigation().moveTo(target, 1.0);
            return null;
        }
        face(target.position());
        return action;
    }

    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (actionTicks == 5 && target != null && distanceTo(target) <= reach(target) + 0.5) { doHurtTarget(level, target); }
    }

    private double reach(LivingEntity target) { return (getBbWidth() + target.getBbWidth()) / 2 + 1.5; }

    protected int actionLength(String action) { return 10; }

    protected void face(Vec3 point) {
        setYRot((float) Math.toDegrees(Math.atan2(getX() - point.x, point.z - getZ())));
        yBodyRot = getYRot();
    }

    protected static Vec3 center(Entity entity) { return entity.position().add(0, entity.getBbHeight() * 0.5, 0); }

    /** Where a mount's muzzle is when aimed at a point, posed as the renderer poses the model. */
    public Vec3 muzzle(WeaponMount mount, Vec3 target, float partialTick) {
        WeaponPose pose = WeaponPose.forModel(EntityType.getKey(getType()).getPath());
        Matrix4d root = WeaponMount.modelToWorld(getPosition(partialTick), Mth.rotLerp(partialTick, yBodyRotO, yBodyRot), getModelScale());
        String animation = isPerformingAction() ? getActionAnimation(getActiveAction()) : null;
        double seconds = getActionAnimationSeconds(partialTick);
        return pose.muzzle(mount, root, animation, seconds, mount.aim(pose.parentTransform(mount, root, animation, seconds), target));
    }

    /** Shoots one projectile of a kind from a mount at a point. */
    protected void fire(WeaponMount mount, Vec3 target, int kind, float damage) {
        Vec3 from = muzzle(mount, target, 1.0F);
        MechProjectile.shoot(level(), this, kind, from, target.subtract(from).normalize().scale(2.5), damage);
    }

    /** Living entities whose boxes the segment crosses, nearest first. */
    public static List<LivingEntity> entitiesOnLine(Level level, Vec3 from, Vec3 to, Entity except) {
        List<LivingEntity> hits = level.getEntitiesOfClass(LivingEntity.class, new AABB(from, to).inflate(1.0),
                e -> e != except && e.isAlive() && e.getBoundingBox().inflate(0.3).clip(from, to).isPresent());
        hits.sort(Comparator.comparingDouble(e -> e.distanceToSqr(from)));
        return hits;
    }

    /** The segment's end, or where it first meets a block. */
    public static Vec3 clip(Level level, Vec3 from, Vec3 to, Entity entity) {
        return level.clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity)).getLocation();
    }

    /** One controller: the action's animation while one runs, else walk or idle. */
    @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<AnimatedHostileMob>("main", 4, test -> test.setAndContinue(RawAnimation.begin().thenLoop(
                isPerformingAction() ? getActionAnimation(getActiveAction()) : test.isMoving() ? "walk" : "idle"))));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
