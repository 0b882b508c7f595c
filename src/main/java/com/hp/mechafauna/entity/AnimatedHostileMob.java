/*
 * Base class for the animated hostile mechs. Each server AI step targets the nearest player within
 * follow range and, when the mob is idle, asks the subclass for a named action. tick then counts
 * that action's ticks and calls tickAction until actionLength is reached, and clears the action
 * after that. The action name, target id and action point are synced, so clients rebuild the
 * animation, its elapsed time and the aim from the same values. Helpers find living entities along
 * a segment and place a weapon muzzle from the current animation pose.
 */
package com.hp.mechafauna.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.*;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

import java.util.*;

import org.joml.Matrix4d;
import org.joml.Vector3f;
import org.joml.Vector3fc;

/** A mob that targets the nearest player; its action is synced for the renderer. */
public abstract class AnimatedHostileMob extends Monster implements GeoEntity {
    /**
     * An empty string stands for no action, since the synced value is never null. getActiveAction
     * maps empty back to null.
     */
    private static final EntityDataAccessor<String> ACTION = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.STRING);
    /**
     * -1 means no target. The id is resolved on each side through level().getEntity.
     */
    private static final EntityDataAccessor<Integer> TARGET_ID = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.INT);
    /**
     * Stored as a float vector, so it is less precise than the double Vec3 that callers pass in.
     */
    private static final EntityDataAccessor<Vector3fc> ACTION_POINT = SynchedEntityData.defineId(AnimatedHostileMob.class, EntityDataSerializers.VECTOR3);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Ticks since the synced action last changed. Both sides count this from the same data, so
     * client animation time follows the server.
     */
    protected int actionTicks;
    /**
     * The action seen on the previous tick. Any change, including to or from empty, is detected
     * against this value.
     */
    private String countedAction = "";

    protected AnimatedHostileMob(EntityType<? extends AnimatedHostileMob> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes(); }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(ACTION, "").define(TARGET_ID, -1).define(ACTION_POINT, new Vector3f());
    }

    public String getActiveAction() { return entityData.get(ACTION).isEmpty() ? null : entityData.get(ACTION); }

    public boolean isPerformingAction() { return getActiveAction() != null; }

    public String getActionAnimation(String action) { return action; }

    /**
     * Ticks become seconds at 20 a second, with the partial tick added: actionTicks 10 and
     * partialTick 0.5 give 0.525.
     */
    public double getActionAnimationSeconds(float partialTick) { return isPerformingAction() ? (actionTicks + partialTick) / 20.0 : 0.0; }

    public LivingEntity getCombatTarget() {
        // Null when the id is -1, or when the entity isn't loaded on this side, isn't living, or
        // is dead.
        return level().getEntity(entityData.get(TARGET_ID)) instanceof LivingEntity target && target.isAlive() ? target : null;
    }

    public float getModelScale() { return 1.0F; }

    protected Vec3 getActionPoint() {
        Vector3fc p = entityData.get(ACTION_POINT);
        return new Vec3(p.x(), p.y(), p.z());
    }

    protected void setActionPoint(Vec3 p) { entityData.set(ACTION_POINT, new Vector3f((float) p.x, (float) p.y, (float) p.z)); }

    /** The action to start against the target, or null for none. */
    protected String chooseAction(LivingEntity target) { return null; }

    /**
     * Default of 40 ticks, two seconds. Subclasses override it per action.
     */
    protected int actionLength(String action) { return 40; }

    /** One server tick of the action; actionTicks is 0 on its first. */
    protected void tickAction(ServerLevel level, String action, LivingEntity target) { }

    // Idle ticks count too: an idle mob waits two before acting again.
    @Override public void tick() {
        super.tick();
        // Adds one while the synced action equals last tick's and otherwise restarts at 0. So the
        // first tick of a new action reads 0, and so does the first idle tick after an action
        // ends.
        actionTicks = entityData.get(ACTION).equals(countedAction) ? actionTicks + 1 : 0;
        countedAction = entityData.get(ACTION);
        String action = getActiveAction();
        // Only the server advances or ends actions; clients only count ticks.
        if (action != null && level() instanceof ServerLevel level && isAlive()) {
            // With the default length of 40, tickAction runs for actionTicks 0 to 39 and the
            // action is cleared on tick 40.
            if (actionTicks < actionLength(action)) {
                tickAction(level, action, getCombatTarget());
            } else {
                entityData.set(ACTION, "");
                // Zeroed here so the old count isn't visible between the clear and the next tick.
                actionTicks = 0;
            }
        }
    }

    @Override protected void customServerAiStep(ServerLevel level) {
        // Retargets on every AI step to the nearest player within FOLLOW_RANGE. When no player is
        // in range the target is dropped.
        LivingEntity target = level.getNearestPlayer(this, getAttributeValue(Attributes.FOLLOW_RANGE));
        setTarget(target);
        // Synced so that the client resolves the same target for aiming.
        entityData.set(TARGET_ID, target == null ? -1 : target.getId());
        // A new action starts only when the mob is idle and actionTicks has reached 2. If
        // chooseAction returns null, empty is stored and the mob asks again on the next step.
        if (target != null && !isPerformingAction() && actionTicks >= 2) {
            entityData.set(ACTION, Objects.requireNonNullElse(chooseAction(target), ""));
        }
    }

    /** Living entities but this one with their centre within radius of the segment. */
    protected List<LivingEntity> livingOnSegment(Vec3 from, Vec3 to, double radius) {
        Vec3 d = to.subtract(from);
        // The box around both ends, grown by radius, is a cheap pre-filter. The predicate then
        // projects each centre onto the segment, clamps the parameter to 0..1, and keeps entities
        // within radius of that closest point. For a segment from (0,0,0) to (10,0,0), a centre at
        // (12,0,0.5) clamps to t = 1 and lies about 2.06 away, so radius 1 excludes it.
        return level().getEntitiesOfClass(LivingEntity.class, new AABB(from, to).inflate(radius), e -> e != this
                && from.add(d.scale(Math.max(0, Math.min(1, center(e).subtract(from).dot(d) / d.dot(d))))).distanceTo(center(e)) <= radius);
    }

    /**
     * Half the bounding-box height above the feet.
     */
    protected static Vec3 center(Entity entity) { return entity.position().add(0, entity.getBbHeight() * 0.5, 0); }

    public Vec3 muzzle(WeaponMount mount, Vec3 target, float partialTick) {
        // Pose data is selected by the path of the entity type's registry key.
        WeaponPose pose = WeaponPose.forModel(EntityType.getKey(getType()).getPath());
        // The root uses the interpolated position and body yaw together with the model scale, so
        // the muzzle follows the rendered model between ticks.
        Matrix4d root = WeaponMount.modelToWorld(getPosition(partialTick), Mth.rotLerp(partialTick, yBodyRotO, yBodyRot), getModelScale());
        String animation = isPerformingAction() ? getActionAnimation(getActiveAction()) : null;
        double seconds = getActionAnimationSeconds(partialTick);
        // The mount is first aimed at target from its parent transform, using the same animation
        // and time, and the muzzle is then placed with that aim.
        return pose.muzzle(mount, root, animation, seconds, mount.aim(pose.parentTransform(mount, root, animation, seconds), target));
    }

    @Override public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Four-tick transitions. While an action runs its animation loops; otherwise walk plays
        // when moving and idle when not.
        controllers.add(new AnimationController<AnimatedHostileMob>("main", 4, test -> test.setAndContinue(RawAnimation.begin().thenLoop(
                isPerformingAction() ? getActionAnimation(getActiveAction()) : test.isMoving() ? "walk" : "idle"))));
    }

    @Override public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
