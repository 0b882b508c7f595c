// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
public abstract class Player extends LivingEntity {
    protected Player(net.minecraft.world.level.Level level) { super((EntityType) EntityType.PLAYER, level); }
    /**
     * Fixed at standing height here, whatever the pose.
     */
    public float getEyeHeight() { return 1.62F; }
}
