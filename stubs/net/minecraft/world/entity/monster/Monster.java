// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
public abstract class Monster extends Mob {
    protected Monster(EntityType<? extends Monster> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Lacks the attack damage that Minecraft adds.
     */
    public static AttributeSupplier.Builder createMonsterAttributes() { return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH).add(Attributes.FOLLOW_RANGE); }
}
