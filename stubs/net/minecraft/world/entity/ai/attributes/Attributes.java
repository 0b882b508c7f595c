// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute(20), MOVEMENT_SPEED = new Attribute(0.7), ATTACK_DAMAGE = new Attribute(2), FOLLOW_RANGE = new Attribute(16);
}
