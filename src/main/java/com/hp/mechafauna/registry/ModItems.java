/*
 * Registers one spawn egg per ModEntities.MOBS entry, the machine gun item and a creative tab;
 * addSpawnEggsToCreativeTab also puts the eggs into the vanilla spawn-egg tab.
 */
package com.hp.mechafauna.registry;

import com.hp.mechafauna.Mechafauna;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.*;

/** Spawn eggs, the machine gun and the mod's tab. */
public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, Mechafauna.MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Mechafauna.MOD_ID);

    /**
     * Eggs follow MOBS order and are named after the entity path, e.g. mechanical_wolf_spawn_egg;
     * they register before the gun because this field initialises first.
     */
    public static final List<DeferredHolder<Item, SpawnEggItem>> SPAWN_EGGS = ModEntities.MOBS.stream().map(ModItems::spawnEgg).toList();
    public static final DeferredHolder<Item, Item> HEAVY_MECH_MACHINE_GUN = ITEMS.register("heavy_mech_machine_gun",
            id -> new Item(properties(id).stacksTo(1)));
    /**
     * The display lambda lists every ITEMS entry, the ten eggs plus the gun, so new items appear
     * without editing the tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MECHAFAUNA_TAB = CREATIVE_MODE_TABS.register("mechafauna",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(HEAVY_MECH_MACHINE_GUN.get()))
                    .displayItems((parameters, output) -> ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());

    private ModItems() {
    }

    /**
     * Item constructors need the registry key in their properties; setId supplies it from the
     * registered id.
     */
    private static Item.Properties properties(Identifier id) { return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)); }

    private static DeferredHolder<Item, SpawnEggItem> spawnEgg(DeferredHolder<EntityType<?>, ? extends EntityType<? extends Mob>> type) {
        return ITEMS.register(type.getId().getPath() + "_spawn_egg", id -> new SpawnEggItem(type.get(), properties(id)));
    }

    public static void addSpawnEggsToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) { SPAWN_EGGS.forEach(event::accept); }
    }
}
