/*
 * Defines the fire-support key, V by default in the gameplay category. On every client tick each
 * buffered press becomes one request packet to the server. register must be hooked to the
 * key-mapping registration event, and the tick handler is found through the event-bus annotation.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.Mechafauna;
import com.hp.mechafauna.network.FireSupportPayload;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.lwjgl.glfw.GLFW;

/** The fire-support key; each press asks the server for one strike. */
@EventBusSubscriber(modid = Mechafauna.MOD_ID, value = Dist.CLIENT)
public final class ModKeyMappings {
    public static final KeyMapping FIRE_SUPPORT = new KeyMapping("key.mechafauna.fire_support",
            InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_V, KeyMapping.Category.GAMEPLAY);

    private ModKeyMappings() {
    }

    public static void register(RegisterKeyMappingsEvent event) { event.register(FIRE_SUPPORT); }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // Loops instead of checking once, so several presses buffered within one tick each send
        // their own packet rather than merging into one.
        while (FIRE_SUPPORT.consumeClick()) {
            // A press made with no player or no connection, such as on the title screen, is still
            // consumed and simply dropped.
            if (Minecraft.getInstance().player != null && Minecraft.getInstance().getConnection() != null) {
                ClientPacketDistributor.sendToServer(new FireSupportPayload());
            }
        }
    }
}
