package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A flying drone. Unowned, it hovers over its target and fires tracers; whoever right-clicks it owns it, and the owner rides and pilots it. */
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
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 16).add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.FOLLOW_RANGE, 24);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(OWNER, "");
    }

    public boolean isOwnedDrone() {
        return !entityData.get(OWNER).isEmpty();
    }

    public boolean isOwnedBy(Player player) {
        return entityData.get(OWNER).equals(player.getStringUUID());
    }

    /** The pilot's controls; they hold until new ones come or the pilot leaves. */
    public void setManualControls(boolean ascend, boolean descend, boolean firing) {
        this.ascend = ascend;
        this.descend = descend;
        this.firing = firing;
    }

    protected boolean canBeClaimed() {
        return true;
    }

    protected WeaponMount gun() {
        return WeaponMount.DRONE_GUN;
    }

    protected int tracerKind() {
        return MechProjectile.CYAN_LASER;
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (!isOwnedDrone() && canBeClaimed()) {
            entityData.set(OWNER, player.getStringUUID());
        } else if (isOwnedBy(player)) {
            player.startRiding(this);
        } else {
            return InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public LivingEntity getControllingPassenger() {
        return getFirstPassenger() instanceof Player pilot && isOwnedBy(pilot) ? pilot : null;
    }

    @Override
    protected LivingEntity findTarget(ServerLevel level) {
        return isOwnedDrone() ? null : super.findTarget(level);
    }

    @Override
    public void tick() {
        super.tick();
        if (getControllingPassenger() == null) {
            setManualControls(false, false, false);
        }
    }

    @Override
    protected String chooseAction(ServerLevel level, LivingEntity target) {
        hover(target);
        return "fire";
    }

    @Override
    protected void tickAction(ServerLevel level, String action, LivingEntity target) {
        if (target != null) {
            hover(target);
            if (actionTicks % 4 == 0) {
                fire(gun(), center(target), tracerKind(), 2.0F);
            }
        }
    }

    @Override
    protected int actionLength(String action) {
        return 20;
    }

    /** Drifts to a point 4 blocks above the ground, 5 from the target. */
    private void hover(LivingEntity target) {
        Vec3 away = position().subtract(target.position());
        Vec3 spot = target.position().add(new Vec3(away.x, 0, away.z).normalize().scale(5.0)).add(0, 4.0, 0);
        setDeltaMovement(spot.subtract(position()).scale(0.1));
        face(target.position());
    }

    /** The drone turns with the pilot and fires toward the point 48 blocks along the pilot's look. */
    @Override
    protected void tickRidden(Player pilot, Vec3 input) {
        setYRot(pilot.getYRot());
        yBodyRot = getYRot();
        if (firing && tickCount % 4 == 0 && level() instanceof ServerLevel) {
            fire(gun(), pilot.getEyePosition().add(pilot.getLookAngle().scale(48.0)), tracerKind(), 4.0F);
        }
    }

    @Override
    protected Vec3 getRiddenInput(Player pilot, Vec3 input) {
        return new Vec3(pilot.xxa, ascend ? 1 : descend ? -1 : 0, pilot.zza);
    }

    @Override
    protected float getRiddenSpeed(Player pilot) {
        return 0.5F;
    }
}
