// Stand-in for Minecraft.
package net.minecraft.world.level;
public record ClipContext(net.minecraft.world.phys.Vec3 from, net.minecraft.world.phys.Vec3 to, Block block, Fluid fluid, net.minecraft.world.entity.Entity entity) {
    public enum Block { COLLIDER }
    public enum Fluid { NONE }
}
