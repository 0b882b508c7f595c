// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;
public class Attributes {
    /**
     * Follow range defaults to 16 here, while Minecraft's is 32.
     */
    public static final Attribute MAX_HEALTH = new Attribute(20), FOLLOW_RANGE = new Attribute(16);
}
