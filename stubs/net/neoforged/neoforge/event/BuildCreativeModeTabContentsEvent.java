// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    final net.minecraft.resources.ResourceKey<CreativeModeTab> tabKey;
    public final java.util.List<Item> added = new java.util.ArrayList<>();
    public BuildCreativeModeTabContentsEvent(net.minecraft.resources.ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
    public net.minecraft.resources.ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    public void accept(java.util.function.Supplier<? extends Item> item) { added.add(item.get()); }
}
