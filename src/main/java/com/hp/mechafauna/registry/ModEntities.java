/*
 * Declares every entity type in one deferred register and lists the ten living mobs in MOBS. From
 * MOBS, registerAttributes gives each mob the attribute set of AnimatedHostileMob, and ModItems
 * makes one spawn egg per entry. Each holder resolves only once ENTITY_TYPES has been added to the
 * mod event bus and registration has run. register turns a name, factory, category and hitbox into
 * a deferred builder.
 */
package com.hp.mechafauna.registry;

import com.hp.mechafauna.Mechafauna;
import com.hp.mechafauna.entity.*;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.*;

/** Entity types; the names match the model names the renderers use. */
public final class ModEntities {
    /**
     * This is declared first because static fields initialise top to bottom; the register calls
     * below would otherwise meet a null ENTITY_TYPES.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, Mechafauna.MOD_ID);

    /**
     * Sizes give hitbox width, then height, in blocks: the wolf is 0.9 wide and 1.0 tall.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalWolf>> MECHANICAL_WOLF = register("mechanical_wolf", MechanicalWolf::new, MobCategory.MONSTER, 0.9F, 1.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<RideableMechanicalWolf>> RIDEABLE_MECHANICAL_WOLF = register("rideable_mechanical_wolf", RideableMechanicalWolf::new, MobCategory.MONSTER, 1.1F, 1.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalTank>> MECHANICAL_TANK = register("mechanical_tank", MechanicalTank::new, MobCategory.MONSTER, 2.4F, 2.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalDrone>> MECHANICAL_DRONE = register("mechanical_drone", MechanicalDrone::new, MobCategory.MONSTER, 0.8F, 0.6F);
    public static final DeferredHolder<EntityType<?>, EntityType<MilitaryDrone>> MILITARY_DRONE = register("military_drone", MilitaryDrone::new, MobCategory.MONSTER, 1.0F, 0.8F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechanicalSpider>> MECHANICAL_SPIDER = register("mechanical_spider", MechanicalSpider::new, MobCategory.MONSTER, 1.6F, 0.9F);
    public static final DeferredHolder<EntityType<?>, EntityType<HeavyMech>> HEAVY_MECH = register("heavy_mech", HeavyMech::new, MobCategory.MONSTER, 1.6F, 3.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<FlameCrawler>> FLAME_CRAWLER = register("flame_crawler", FlameCrawler::new, MobCategory.MONSTER, 1.2F, 1.0F);
    public static final DeferredHolder<EntityType<?>, EntityType<PrismSentinel>> PRISM_SENTINEL = register("prism_sentinel", PrismSentinel::new, MobCategory.MONSTER, 1.0F, 2.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<FlyingSaucerBoss>> FLYING_SAUCER_BOSS = register("flying_saucer_boss", FlyingSaucerBoss::new, MobCategory.MONSTER, 5.0F, 2.0F);
    /**
     * The four MISC types stay out of MOBS, so they get neither attributes nor spawn eggs.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SaucerLaserStrike>> SAUCER_LASER_STRIKE = register("saucer_laser_strike", SaucerLaserStrike::new, MobCategory.MISC, 1.5F, 0.2F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechStrikeZone>> MECH_STRIKE_ZONE = register("mech_strike_zone", MechStrikeZone::new, MobCategory.MISC, 0.5F, 0.5F);
    public static final DeferredHolder<EntityType<?>, EntityType<MechProjectile>> MECH_PROJECTILE = register("mech_projectile", MechProjectile::new, MobCategory.MISC, 0.3F, 0.3F);
    public static final DeferredHolder<EntityType<?>, EntityType<PrismBeam>> PRISM_BEAM = register("prism_beam", PrismBeam::new, MobCategory.MISC, 0.2F, 0.2F);
    /** The ten mobs: each gets its attributes and a spawn egg. */
    public static final List<DeferredHolder<EntityType<?>, ? extends EntityType<? extends AnimatedHostileMob>>> MOBS = List.of(MECHANICAL_WOLF,
            RIDEABLE_MECHANICAL_WOLF, MECHANICAL_TANK, MECHANICAL_DRONE, MILITARY_DRONE, MECHANICAL_SPIDER, HEAVY_MECH, FLAME_CRAWLER, PRISM_SENTINEL, FLYING_SAUCER_BOSS);

    private ModEntities() {
    }

    /**
     * The lambda runs at registration and receives the registered id, so the resource key passed
     * to build always matches the entry's name under the mod's namespace.
     */
    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        return ENTITY_TYPES.register(name, id -> EntityType.Builder.of(factory, category).sized(width, height).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }

    /**
     * Each mob gets its own freshly built copy of the same attribute values, and any type added to
     * MOBS is covered automatically.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) { MOBS.forEach(mob -> event.put(mob.get(), AnimatedHostileMob.createAttributes().build())); }
}
