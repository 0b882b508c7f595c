// Stand-in for Minecraft.
package net.minecraft.client.renderer.culling;
import net.minecraft.world.phys.*;
// A plain view cone, 50 degrees about the look: a box is seen when a corner or its center is inside.
public record Frustum(Vec3 eye, Vec3 look) {
    public boolean isVisible(AABB box) {
        if (box.contains(eye)) return true;
        for (int i = 0; i < 9; i++) {
            Vec3 p = i == 8 ? box.getCenter() : new Vec3((i & 1) == 0 ? box.minX : box.maxX, (i & 2) == 0 ? box.minY : box.maxY, (i & 4) == 0 ? box.minZ : box.maxZ);
            if (p.subtract(eye).normalize().dot(look) > Math.cos(Math.toRadians(50))) return true;
        }
        return false;
    }
}
