/*
 * Registers a client item extension that gives anyone holding the heavy machine gun the
 * crossbow-hold arm pose.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.registry.ModItems;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.*;

/** The machine gun is held in both hands, like a crossbow, by whoever holds it. */
public final class HeavyMechMachineGunClientExtensions {
    private HeavyMechMachineGunClientExtensions() {
    }

    /**
     * Hook this to the client-extension registration event. ModItems.HEAVY_MECH_MACHINE_GUN.get()
     * needs the item to be registered by then.
     */
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {
            // Entity, hand and stack are all ignored, so the pose is the same in either hand and
            // for every holder.
            @Override public HumanoidModel.ArmPose getArmPose(LivingEntity entity, InteractionHand hand, ItemStack stack) {
                return HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }
        }, ModItems.HEAVY_MECH_MACHINE_GUN.get());
    }
}
