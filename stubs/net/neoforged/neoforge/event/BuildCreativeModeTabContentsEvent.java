// Stand-in for NeoForge.
package net.neoforged.neoforge.event;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    final ResourceKey<CreativeModeTab> tabKey;
    public final java.util.List<Item> added = new java.util.ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }
    /**
     * Adds a duplicate to the list, where NeoForge throws on an item already in the tab.
     */
    public void accept(java.util.function.Supplier<? extends Item> item) { added.add(item.get()); }
}
