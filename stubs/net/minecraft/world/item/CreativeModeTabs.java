// Stand-in for Minecraft.
package net.minecraft.world.item;
public class CreativeModeTabs {
    public static final net.minecraft.resources.ResourceKey<CreativeModeTab> SPAWN_EGGS = net.minecraft.core.registries.Registries.key("spawn_eggs");
}
