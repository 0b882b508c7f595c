package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Unowned, it hovers over its target and fires tracers; a right-click claims it, and the owner rides and pilots it. */
public class MechanicalDrone extends AnimatedHostileMob {
    private static final EntityDataAccessor<String> OWNER = SynchedEntityData.defineId(MechanicalDrone.class, EntityDataSerializers.STRING);
    private boolean ascend;
    private boolean descend;
    private boolean firing;

    public MechanicalDrone(EntityType<? extends MechanicalDrone> type, Level level) {
        super(type, level);
        setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.FOLLOW_RANGE, 24);
    }

    @Override protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(OWNER, "");
    }

    public boolean isOwnedDrone() { return !entityData.get(OWNER).isEmpty(); }

    public boolean isOwnedBy(Player player) { return entityData.get(OWNER).equals(player.getStringUUID()); }

    public void setManualControls(boolean ascend, boolean descend, boolean firing) {
        this.ascend = ascend;
        this.descend = descend;
        this.firing = firing;
    }

    protected WeaponMount gun() { return WeaponMount.DRONE_GUN; }

    protected int tracerKind() { return MechProjectile.CYAN_LASER; }

    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!isOwnedDrone() && !(this instanceof MilitaryDrone)) {
            entityData.set(OWNER, player.getStringUUID());
        } else if (isOwnedBy(player)) {
            player.startRiding(this);
        } else {
            return InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override public LivingEntity getControllingPassenger() { return getFirstPassenger() instanceof Player pilot && isOwnedBy(pilot) ? pilot : null; }

    @Override protected LivingEntity findTarget(ServerLevel level) { return isOwnedDrone() ? null : super.findTarget(level); }

    /** Hovers 4 blocks up, 5 from the target, firing a tracer every 4 ticks. */
    @Override protected String chooseAction(ServerLevel level, LivingEntity target) {
        Vec3 away = position().subtract(target.position()).multiply(1, 0, 1).normalize().scale(5);
        setDeltaMovement(target.position().add(away).add(0, 4, 0).subtract(position()).scale(0.1));
        face(target.position());
        if (tickCount % 4 == 0) { fire(gun(), center(target), tracerKind(), 2.0F); }
        return null;
    }

    /** Piloted, it turns with the pilot and fires toward the point 48 blocks along the pilot's look; controls clear when the pilot leaves. */
    @Override public void tick() {
        super.tick();
        if (!(getControllingPassenger() instanceof Player pilot)) {
            setManualControls(false, false, false);
        } else if (firing && tickCount % 4 == 0 && !level().isClientSide()) {
            fire(gun(), pilot.getEyePosition().add(pilot.getLookAngle().scale(48)), tracerKind(), 4.0F);
        }
    }

    @Override protected void tickRidden(Player pilot, Vec3 input) {
        setYRot(pilot.getYRot());
        yBodyRot = getYRot();
    }

    @Override protected Vec3 getRiddenInput(Player pilot, Vec3 input) { return new Vec3(pilot.xxa, ascend ? 1 : descend ? -1 : 0, pilot.zza); }

    @Override protected float getRiddenSpeed(Player pilot) { return 0.5F; }
}
