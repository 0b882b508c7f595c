package com.hp.mechafauna.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A tame wolf: a player who right-clicks it rides it and steers it. */
public class RideableMechanicalWolf extends AnimatedHostileMob {
    public RideableMechanicalWolf(EntityType<? extends RideableMechanicalWolf> type, Level level) { super(type, level); }

    @Override protected LivingEntity findTarget(ServerLevel level) { return null; }

    @Override protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        player.startRiding(this);
        return InteractionResult.SUCCESS;
    }

    @Override public LivingEntity getControllingPassenger() { return getFirstPassenger() instanceof Player rider ? rider : null; }

    @Override protected void tickRidden(Player rider, Vec3 input) {
        setYRot(rider.getYRot());
        yBodyRot = getYRot();
    }

    @Override protected float getRiddenSpeed(Player rider) { return 0.45F; }
}
