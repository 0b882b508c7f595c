// Stand-in for NeoForge.
package net.neoforged.neoforge.client.extensions.common;
public class RegisterClientExtensionsEvent extends net.neoforged.bus.api.Event {
    static final java.util.Map<Object, IClientItemExtensions> ITEMS = new java.util.HashMap<>();
    /**
     * A second registration replaces the first, where NeoForge throws on a duplicate.
     */
    public void registerItem(IClientItemExtensions extensions, net.minecraft.world.item.Item... items) { for (var item : items) ITEMS.put(item, extensions); }
}
