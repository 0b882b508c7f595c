package com.hp.mechafauna.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A flying drone. Unowned it hovers over its target and fires tracers; a player who right-clicks it
 * owns it, and the owner rides and pilots it.
 */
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
        return createMonsterAttributes().add(Attributes.MAX_HEALTH, 16.0).add(Attributes.MOVEMENT_SPEED, 0.5).add(Attributes.FOLLOW_RANGE, 24.0);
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
            return InteractionResult.SUCCESS;
        }
        if (isOwnedBy(player)) {
            player.startRiding(this);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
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
        return distanceTo(target) < 16.0 ? "fire" : null;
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

    /** Drifts to a point above the target, keeping some distance. */
    private void hover(LivingEntity target) {
        Vec3 away = position().subtract(target.position());
        Vec3 spot = target.position().add(new Vec3(away.x, 0, away.z).normalize().scale(5.0)).add(0, 4.0, 0);
        setDeltaMovement(spot.subtract(position()).scale(0.1));
        face(target.position());
    }

    @Override
    protected void tickRidden(Player pilot, Vec3 input) {
        setYRot(pilot.getYRot());
        setXRot(pilot.getXRot());
        yBodyRot = getYRot();
        if (firing && tickCount % 4 == 0 && level() instanceof ServerLevel) {
            fire(gun(), pilot.getEyePosition().add(pilot.getLookAngle().scale(48.0)), tracerKind(), 4.0F);
        }
    }

    @Override
    protected Vec3 getRiddenInput(Player pilot, Vec3 input) {
        return new Vec3(pilot.xxa, ascend ? 1.0 : descend ? -1.0 : 0.0, pilot.zza);
    }

    @Override
    protected float getRiddenSpeed(Player pilot) {
        return 0.5F;
    }
}
