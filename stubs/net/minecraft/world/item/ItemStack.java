// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.item;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return item == other; }
    @Override public String toString() { return String.valueOf(item); }
}
