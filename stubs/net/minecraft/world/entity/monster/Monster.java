// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;
public abstract class Monster extends net.minecraft.world.entity.Mob {
    protected Monster(net.minecraft.world.entity.EntityType<? extends Monster> type, net.minecraft.world.level.Level level) { super(type, level); }
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE); }
}
