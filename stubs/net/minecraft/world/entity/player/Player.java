// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
public abstract class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    @SuppressWarnings({"unchecked", "rawtypes"}) protected Player(Level level) { super((EntityType) EntityType.PLAYER, level); }
    @Override public float getEyeHeight() { return 1.62F; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    @Override public void tick() { cooldowns.tick(); super.tick(); }
}
