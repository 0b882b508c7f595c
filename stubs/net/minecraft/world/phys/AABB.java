// Stand-in for Minecraft.
package net.minecraft.world.phys;
import java.util.Optional;
public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }
    public AABB(Vec3 a, Vec3 b) { this(a.x, a.y, a.z, b.x, b.y, b.z); }
    public AABB inflate(double d) { return inflate(d, d, d); }
    public AABB inflate(double x, double y, double z) { return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }
    public Vec3 getCenter() { return new Vec3(minX + maxX, minY + maxY, minZ + maxZ).scale(0.5); }
    // Where the segment first enters the box (slab test).
    public Optional<Vec3> clip(Vec3 a, Vec3 b) {
        double[] lo = {minX, minY, minZ}, hi = {maxX, maxY, maxZ}, s = {a.x, a.y, a.z}, e = {b.x, b.y, b.z};
        double t0 = 0, t1 = 1;
        for (int i = 0; i < 3; i++) {
            double u = (lo[i] - s[i]) / (e[i] - s[i]), v = (hi[i] - s[i]) / (e[i] - s[i]);
            if (s[i] == e[i]) { u = s[i] < lo[i] || s[i] > hi[i] ? 2 : -1; v = 2; }
            t0 = Math.max(t0, Math.min(u, v));
            t1 = Math.min(t1, Math.max(u, v));
        }
        return t0 <= t1 ? Optional.of(a.lerp(b, t0)) : Optional.empty();
    }
}
