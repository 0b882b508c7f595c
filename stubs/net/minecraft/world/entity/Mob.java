// Stand-in for Minecraft.
package net.minecraft.world.entity;
public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    /**
     * Ignores its argument in this stub, while Minecraft stores the target.
     */
    public void setTarget(LivingEntity target) {}
    protected void customServerAiStep(net.minecraft.server.level.ServerLevel level) {}
}
