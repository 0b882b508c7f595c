// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.renderer.culling;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** A plain view cone of 50 degrees about the look. */
public class Frustum {
    private final Vec3 eye, look;

    public Frustum(Vec3 eye, Vec3 look) { this.eye = eye; this.look = look.normalize(); }
    public boolean isVisible(AABB box) {
        if (box.inflate(0.5).contains(eye)) return true;
        for (int i = 0; i < 9; i++) {
            Vec3 p = i == 8 ? box.getCenter() : new Vec3((i & 1) == 0 ? box.minX : box.maxX, (i & 2) == 0 ? box.minY : box.maxY, (i & 4) == 0 ? box.minZ : box.maxZ);
            if (p.subtract(eye).normalize().dot(look) > Math.cos(Math.toRadians(50))) return true;
        }
        return false;
    }
}
