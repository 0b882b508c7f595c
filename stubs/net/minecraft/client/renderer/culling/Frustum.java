// Stand-in for Minecraft.
package net.minecraft.client.renderer.culling;
import net.minecraft.world.phys.*;
// A plain view cone, 50 degrees about the look: a box is seen when one of its corners is in it.
public record Frustum(Vec3 eye, Vec3 look) {
    public boolean isVisible(AABB box) {
        for (int i = 0; i < 8; i++) {
            Vec3 p = new Vec3(i % 2 == 0 ? box.minX : box.maxX, i % 4 < 2 ? box.minY : box.maxY, i < 4 ? box.minZ : box.maxZ);
            if (p.subtract(eye).normalize().dot(look) > 0.64) return true;
        }
        return false;
    }
}
