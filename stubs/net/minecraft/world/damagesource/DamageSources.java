// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.*;
public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
    public DamageSource playerAttack(LivingEntity player) { return new DamageSource("player", player); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return new DamageSource("mobProjectile", owner); }
    public DamageSource explosion(Entity source, Entity owner) { return new DamageSource("explosion", owner); }
    public DamageSource inFire() { return new DamageSource("inFire", null); }
    public DamageSource onFire() { return new DamageSource("onFire", null); }
}
