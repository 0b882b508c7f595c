// Stand-in for Minecraft.
package net.minecraft.world.item;
public record ItemStack(Item getItem) {
    public static final ItemStack EMPTY = new ItemStack(null);
    public boolean isEmpty() { return getItem == null; }
    public boolean is(Item item) { return getItem == item; }
    @Override public String toString() { return String.valueOf(getItem); }
}
