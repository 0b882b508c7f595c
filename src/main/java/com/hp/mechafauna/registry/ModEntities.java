package com.hp.mechafauna.registry;

import com.hp.mechafauna.Mechafauna;
import com.hp.mechafauna.entity.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;

/** Entity types; the names match the model names the renderers use. */
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, Mechafauna.MOD_ID);

    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalWolf>> MECHANICAL_WOLF = mob("mechanical_wolf", MechanicalWolf::new, 0.9F, 1.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<RideableMechanicalWolf>> RIDEABLE_MECHANICAL_WOLF = mob("rideable_mechanical_wolf", RideableMechanicalWolf::new, 1.1F, 1.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalTank>> MECHANICAL_TANK = mob("mechanical_tank", MechanicalTank::new, 2.4F, 2.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalDrone>> MECHANICAL_DRONE = mob("mechanical_drone", MechanicalDrone::new, 0.8F, 0.6F);
    public static final DeferredHolder<EntityType<?>, EntityType<MilitaryDrone>> MILITARY_DRONE = mob("military_drone", MilitaryDrone::new, 1.0F, 0.8F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalSpider>> MECHANICAL_SPIDER = mob("mechanical_spider", MechanicalSpider::new, 1.6F, 0.9F);
    public static final DeferredHolder<EntityType<?>, EntityType<HeavyMech>> HEAVY_MECH = mob("heavy_mech", HeavyMech::new, 1.6F, 3.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<FlameCrawler>> FLAME_CRAWLER = mob("flame_crawler", FlameCrawler::new, 1.2F, 1.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<PrismSentinel>> PRISM_SENTINEL = mob("prism_sentinel", PrismSentinel::new, 1.0F, 2.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<FlyingSaucerBoss>> FLYING_SAUCER_BOSS = mob("flying_saucer_boss", FlyingSaucerBoss::new, 5.0F, 2.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<SaucerLaserStrike>> SAUCER_LASER_STRIKE = misc("saucer_laser_strike", SaucerLaserStrike::new, 1.5F, 0.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechStrikeZone>> MECH_STRIKE_ZONE = misc("mech_strike_zone", MechStrikeZone::new, 0.5F, 0.5F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechProjectile>> MECH_PROJECTILE = misc("mech_projectile", MechProjectile::new, 0.3F, 0.3F);
    public static final DeferredHolder<EntityType<?>, EntityType<PrismBeam>> PRISM_BEAM = misc("prism_beam", PrismBeam::new, 0.2F, 0.2F);

    private ModEntities() {
    }

    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> mob(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, id -> EntityType.Builder.of(factory, MobCategory.MONSTER).sized(width, height).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }

    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> misc(String name, EntityType.EntityFactory<T> factory, float width, float height) {
        return ENTITY_TYPES.register(name, id -> EntityType.Builder.of(factory, MobCategory.MISC).sized(width, height).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }

    /** Gives every mob the attributes of its own class. */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(MECHANICAL_WOLF.get(), MechanicalWolf.createAttributes().build());
        event.put(RIDEABLE_MECHANICAL_WOLF.get(), RideableMechanicalWolf.createAttributes().build());
        event.put(MECHANICAL_TANK.get(), MechanicalTank.createAttributes().build());
        event.put(MECHANICAL_DRONE.get(), MechanicalDrone.createAttributes().build());
        event.put(MILITARY_DRONE.get(), MilitaryDrone.createAttributes().build());
        event.put(MECHANICAL_SPIDER.get(), MechanicalSpider.createAttributes().build());
        event.put(HEAVY_MECH.get(), HeavyMech.createAttributes().build());
        event.put(FLAME_CRAWLER.get(), FlameCrawler.createAttributes().build());
        event.put(PRISM_SENTINEL.get(), PrismSentinel.createAttributes().build());
        event.put(FLYING_SAUCER_BOSS.get(), FlyingSaucerBoss.createAttributes().build());
    }
}
