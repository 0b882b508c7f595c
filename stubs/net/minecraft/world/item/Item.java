// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredRegister;
public class Item {
    public Item(Properties properties) {}
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    @Override public String toString() { return String.valueOf(DeferredRegister.IDS.get(this)); }
    public static class Properties {
        public Properties setId(ResourceKey<Item> key) { return this; }
        public Properties stacksTo(int count) { return this; }
    }
}
