// Stand-in for Minecraft.
package net.minecraft.world.damagesource;
public class DamageSources {
    /**
     * Carries no damage type, unlike Minecraft's mob attack source.
     */
    public DamageSource mobAttack(net.minecraft.world.entity.LivingEntity mob) { return new DamageSource(mob); }
}
