// Stand-in for Minecraft.
package net.minecraft.world.item;
public class Item {
    /**
     * Properties are ignored in this stub.
     */
    public Item(Properties properties) {}
    public static class Properties {
        public Properties setId(net.minecraft.resources.ResourceKey<Item> key) { return this; }
        public Properties stacksTo(int count) { return this; }
    }
}
