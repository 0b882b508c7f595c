// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world.damagesource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
    public DamageSource mobProjectile(Entity projectile, LivingEntity owner) { return new DamageSource("mobProjectile", projectile, owner); }
    public DamageSource explosion(Entity source, Entity owner) { return new DamageSource("explosion", source, owner); }
    public DamageSource inFire() { return new DamageSource("inFire", null, null); }
    public DamageSource onFire() { return new DamageSource("onFire", null, null); }
}
