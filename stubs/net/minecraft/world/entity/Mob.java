// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
public abstract class Mob extends LivingEntity {
    final PathNavigation navigation = new PathNavigation(this);
    LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public PathNavigation getNavigation() { return navigation; }
    protected void customServerAiStep(ServerLevel level) {}
    protected InteractionResult mobInteract(net.minecraft.world.entity.player.Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult interact(net.minecraft.world.entity.player.Player player, InteractionHand hand) { return mobInteract(player, hand); }
    public boolean doHurtTarget(ServerLevel level, Entity target) { return target.hurtServer(level, damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    public void aiStep() {
        if (level() instanceof ServerLevel s) { customServerAiStep(s); navigation.tick(); }
        super.aiStep();
    }
}
