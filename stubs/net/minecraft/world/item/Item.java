// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
public class Item {
    public Item(Properties properties) {}
    public InteractionResult use(Level level, net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public String toString() { return "" + net.neoforged.neoforge.registries.DeferredRegister.IDS.get(this); }
    public static class Properties {
        public Properties setId(net.minecraft.resources.ResourceKey<Item> key) { return this; }
        public Properties stacksTo(int count) { return this; }
    }
}
