// Stand-in for Minecraft.
package net.minecraft.world.item;
public class ItemCooldowns {
    final java.util.Map<Item, Integer> until = new java.util.HashMap<>();
    public int tick;
    public boolean isOnCooldown(ItemStack stack) { return until.getOrDefault(stack.getItem(), 0) > tick; }
    public void addCooldown(ItemStack stack, int ticks) { until.put(stack.getItem(), tick + ticks); }
}
