// Stand-in for Minecraft.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
public abstract class LivingEntity extends Entity {
    final AttributeSupplier attributes;
    public float health, yBodyRot, yBodyRotO;
    public int deathTime;
    protected LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) {
        super(type, level);
        attributes = DefaultAttributes.getSupplier(type);
        health = (float) getAttributeValue(Attributes.MAX_HEALTH);
    }
    protected void defineSynchedData(net.minecraft.network.syncher.SynchedEntityData.Builder builder) {}
    public double getAttributeValue(Attribute attribute) { return attributes.getValue(attribute); }
    public boolean isDeadOrDying() { return health <= 0; }
    public boolean isAlive() { return super.isAlive() && !isDeadOrDying(); }
    public void setOldPosAndRot() { super.setOldPosAndRot(); yBodyRotO = yBodyRot; }
    /**
     * Damage comes straight off health in this stub, with no armour, invulnerability ticks or
     * damage events, unlike Minecraft.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying()) return false;
        health = Math.max(0, health - amount);
        return true;
    }
    // Falls to the ground at y = 64 unless it flies; dies 20 ticks after its health runs out.
    public void tick() {
        if (isDeadOrDying() && ++deathTime >= 20) discard();
        if (!noGravity && getY() > 64) position = position.add(0, Math.max(64 - getY(), -0.5), 0);
        if (this instanceof Mob mob && level() instanceof ServerLevel s && !isDeadOrDying()) mob.customServerAiStep(s);
    }
}
