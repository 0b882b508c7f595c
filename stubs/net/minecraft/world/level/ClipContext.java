// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.world.phys.*;
public record ClipContext(Vec3 getFrom, Vec3 getTo, Block block, Fluid fluid, net.minecraft.world.entity.Entity entity) {
    public enum Block { COLLIDER }
    public enum Fluid { NONE }
}
