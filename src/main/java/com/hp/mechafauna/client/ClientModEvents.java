/*
 * Holds the client-side registration handlers that the mod constructor adds to the mod event bus
 * on the client only. They bind each mod entity type to its renderer, register the custom VFX
 * render pipeline, and attach a sprite-set provider for the scaled explosion particle. The class
 * has no state, and its only constructor is private, so it is never instantiated.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.registry.ModEntities;
import com.hp.mechafauna.registry.ModParticles;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.event.RegisterRenderPipelinesEvent;

public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The wolf, both drones and the spider share the generic MechRenderer, told apart only by
        // the name string passed in. Entities with their own renderer class are bound through a
        // constructor reference.
        event.registerEntityRenderer(ModEntities.MECHANICAL_WOLF.get(), context -> new MechRenderer<>(context, "mechanical_wolf"));
        event.registerEntityRenderer(ModEntities.RIDEABLE_MECHANICAL_WOLF.get(), RideableMechanicalWolfRenderer::new);
        event.registerEntityRenderer(ModEntities.MECHANICAL_TANK.get(), MechanicalTankRenderer::new);
        event.registerEntityRenderer(ModEntities.MECHANICAL_DRONE.get(), context -> new MechRenderer<>(context, "mechanical_drone"));
        event.registerEntityRenderer(ModEntities.MILITARY_DRONE.get(), context -> new MechRenderer<>(context, "military_drone"));
        event.registerEntityRenderer(ModEntities.MECHANICAL_SPIDER.get(), context -> new MechRenderer<>(context, "mechanical_spider"));
        event.registerEntityRenderer(ModEntities.HEAVY_MECH.get(), HeavyMechRenderer::new);
        event.registerEntityRenderer(ModEntities.FLAME_CRAWLER.get(), FlameCrawlerRenderer::new);
        event.registerEntityRenderer(ModEntities.PRISM_SENTINEL.get(), PrismSentinelRenderer::new);
        event.registerEntityRenderer(ModEntities.FLYING_SAUCER_BOSS.get(), FlyingSaucerRenderer::new);
        event.registerEntityRenderer(ModEntities.SAUCER_LASER_STRIKE.get(), SaucerLaserStrikeRenderer::new);
        event.registerEntityRenderer(ModEntities.MECH_STRIKE_ZONE.get(), MechStrikeZoneRenderer::new);
        event.registerEntityRenderer(ModEntities.MECH_PROJECTILE.get(), MechProjectileRenderer::new);
        event.registerEntityRenderer(ModEntities.PRISM_BEAM.get(), PrismBeamRenderer::new);
    }

    @SubscribeEvent
    public static void registerRenderPipelines(RegisterRenderPipelinesEvent event) {
        // The pipeline has to be registered here before any renderer can use
        // VfxRenderTypes.PIPELINE.
        event.registerPipeline(VfxRenderTypes.PIPELINE);
        // This is a debug-level log line, so it only appears when debug logging is enabled.
        LogUtils.getLogger().debug("Mech VFX pipeline registered cull=false depthWrite=false target=main");
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // The provider receives the particle's sprite set, so its textures come from that set.
        event.registerSpriteSet(ModParticles.SCALED_EXPLOSION.get(), ScaledExplosionParticle.Provider::new);
    }
}
