// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class SpawnEggItem extends Item {
    /**
     * The entity type is dropped here.
     */
    public SpawnEggItem(EntityType<? extends Mob> type, Properties properties) { super(properties); }
}
