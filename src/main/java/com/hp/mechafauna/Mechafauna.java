/*
 * Registers the mod's content and event listeners when the loader constructs the mod. Deferred
 * registers for entities, items, creative tabs, particles and sounds are attached to the mod event
 * bus. Listeners are added for entity attributes, spawn-egg tab contents and the two network
 * payloads. Rendering, particle, key-mapping and item-extension listeners are added on the client
 * only, and a server-side config spec is registered.
 */
package com.hp.mechafauna;

import com.hp.mechafauna.client.ClientModEvents;
import com.hp.mechafauna.client.HeavyMechMachineGunClientExtensions;
import com.hp.mechafauna.client.ModKeyMappings;
import com.hp.mechafauna.network.DroneControlPayload;
import com.hp.mechafauna.network.FireSupportPayload;
import com.hp.mechafauna.registry.ModEntities;
import com.hp.mechafauna.registry.ModItems;
import com.hp.mechafauna.registry.ModParticles;
import com.hp.mechafauna.registry.ModSounds;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(Mechafauna.MOD_ID)
public final class Mechafauna {
    public static final String MOD_ID = "mechafauna";

    public Mechafauna(IEventBus modEventBus, ModContainer modContainer) {
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModItems.CREATIVE_MODE_TABS.register(modEventBus);
        ModParticles.PARTICLE_TYPES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);

        modEventBus.addListener(ModEntities::registerAttributes);
        modEventBus.addListener(ModItems::addSpawnEggsToCreativeTab);
        modEventBus.addListener(DroneControlPayload::register);
        modEventBus.addListener(FireSupportPayload::register);

        // Client-only listeners are added only on the client distribution, so a dedicated server
        // never adds them.
        if (FMLEnvironment.getDist().isClient()) {
            modEventBus.addListener(ClientModEvents::registerRenderPipelines);
            modEventBus.addListener(ClientModEvents::registerRenderers);
            modEventBus.addListener(ClientModEvents::registerParticleProviders);
            modEventBus.addListener(ModKeyMappings::register);
            modEventBus.addListener(HeavyMechMachineGunClientExtensions::registerClientExtensions);
        }

        modContainer.registerConfig(ModConfig.Type.SERVER, MechafaunaConfig.SPEC);
    }
}
