/*
 * Turns local input into drone piloting commands while the player rides a MechanicalDrone they
 * own. Each client tick reads jump, left control and attack/mouse state, applies it to the drone
 * locally, and sends a DroneControlPayload only when the state or drone changes. The mouse handler
 * sets mouseFiring on left-button press and clears it on release. It also cancels the click so it
 * does not act as a vanilla attack. On leaving the drone, one all-false payload is sent and every
 * field is reset.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.Mechafauna;
import com.hp.mechafauna.entity.MechanicalDrone;
import com.hp.mechafauna.network.DroneControlPayload;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = Mechafauna.MOD_ID, value = Dist.CLIENT)
public final class DroneControlClientEvents {
    /**
     * -1 means no drone is currently being piloted. Otherwise it holds the id of the last drone a
     * payload was sent for.
     */
    private static int lastDroneId = -1;
    /**
     * The lastAscend/lastDescend/lastFiring fields hold the state last sent. A payload goes out
     * only when one of them differs.
     */
    private static boolean lastAscend;
    private static boolean lastDescend;
    private static boolean lastFiring;
    /**
     * Set by onMouseButton and read by onClientTick, so a held left button keeps firing even after
     * its key state is cleared.
     */
    private static boolean mouseFiring;

    private DroneControlClientEvents() {
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;
        // Only the owner riding the drone pilots it; changes are sent to the server.
        if (player != null
                && player.getVehicle() instanceof MechanicalDrone drone
                && drone.isOwnedBy(player)) {
            // With any screen open, all three inputs read false.
            boolean gameFocused = minecraft.screen == null;
            boolean ascend = gameFocused && minecraft.options.keyJump.isDown();
            // Descend is read straight from the left control key through GLFW, not from a key
            // mapping, so rebinding keys does not affect it.
            boolean descend = gameFocused
                    && GLFW.glfwGetKey(minecraft.getWindow().handle(), GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS;
            boolean firing = gameFocused && (mouseFiring || minecraft.options.keyAttack.isDown());
            // The state is applied to the local drone every tick, whether or not a payload is
            // sent.
            drone.setManualControls(ascend, descend, firing);

            // For example, holding jump sends one payload on the first tick and none afterwards
            // until jump is released or another input changes.
            if (lastDroneId != drone.getId()
                    || ascend != lastAscend
                    || descend != lastDescend
                    || firing != lastFiring) {
                if (minecraft.getConnection() != null) {
                    ClientPacketDistributor.sendToServer(
                            new DroneControlPayload(drone.getId(), ascend, descend, firing));
                }
                // The sent state is recorded even when there is no connection, so the packet is
                // not retried on later ticks.
                lastDroneId = drone.getId();
                lastAscend = ascend;
                lastDescend = descend;
                lastFiring = firing;
            }
            return;
        }

        // Runs once after dismounting or losing ownership. It tells the server the last drone has
        // all inputs off and clears the local state, so the next mount resends.
        if (lastDroneId != -1) {
            if (minecraft.getConnection() != null) {
                ClientPacketDistributor.sendToServer(new DroneControlPayload(lastDroneId, false, false, false));
            }
            lastDroneId = -1;
            lastAscend = false;
            lastDescend = false;
            lastFiring = false;
            mouseFiring = false;
        }
    }

    @SubscribeEvent
    public static void onMouseButton(InputEvent.MouseButton.Pre event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (event.getButton() != InputConstants.MOUSE_BUTTON_LEFT) {
            return;
        }

        boolean ridingOwnedDrone = minecraft.player != null
                && minecraft.player.getVehicle() instanceof MechanicalDrone drone
                && drone.isOwnedBy(minecraft.player);
        // A press is consumed only while piloting an owned drone with no screen open. Otherwise
        // vanilla handles it.
        if (event.getAction() == InputConstants.PRESS) {
            if (!ridingOwnedDrone || minecraft.screen != null) {
                return;
            }

            mouseFiring = true;
            // Clearing the mapping's down state and draining queued clicks stops the attack from
            // firing on the next tick.
            KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(event.getButton()), false);
            while (minecraft.options.keyAttack.consumeClick()) {
                // Drain queued attack clicks.
            }
            // Cancel so the click is not handled as a vanilla attack while piloting.
            event.setCanceled(true);
        } else if (event.getAction() == InputConstants.RELEASE) {
            // mouseFiring is cleared on every release, even when not piloting, so a stale press
            // cannot keep firing.
            mouseFiring = false;
            if (ridingOwnedDrone && minecraft.screen == null) {
                KeyMapping.set(InputConstants.Type.MOUSE.getOrCreate(event.getButton()), false);
                while (minecraft.options.keyAttack.consumeClick()) {
                    // Drain queued attack clicks.
                }
                event.setCanceled(true);
            }
        }
    }
}
