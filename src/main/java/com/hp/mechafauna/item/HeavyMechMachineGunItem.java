package com.hp.mechafauna.item;

import com.hp.mechafauna.entity.MechProjectile;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** The heavy mech's gun: fires shells along the holder's look while right-click is held. */
public class HeavyMechMachineGunItem extends Item {
    public HeavyMechMachineGunItem(Properties properties) { super(properties); }

    @Override public InteractionResult use(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    @Override public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }

    @Override public void onUseTick(Level level, LivingEntity user, ItemStack stack, int remainingUseDuration) {
        if (!level.isClientSide() && remainingUseDuration % 2 == 0) {
            Vec3 look = user.getLookAngle();
            MechProjectile.shoot(level, user, MechProjectile.SHELL, user.getEyePosition().add(look), look.scale(2.5), 5.0F);
        }
    }
}
