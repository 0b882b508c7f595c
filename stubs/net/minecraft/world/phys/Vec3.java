// Stand-in for Minecraft.
package net.minecraft.world.phys;
public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0, 0, 0);
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(double a, double b, double c) { return new Vec3(x + a, y + b, z + c); }
    public Vec3 add(Vec3 o) { return add(o.x, o.y, o.z); }
    public Vec3 subtract(Vec3 o) { return add(-o.x, -o.y, -o.z); }
    public Vec3 scale(double s) { return new Vec3(x * s, y * s, z * s); }
    public double dot(Vec3 o) { return x * o.x + y * o.y + z * o.z; }
    public Vec3 cross(Vec3 o) { return new Vec3(y * o.z - z * o.y, z * o.x - x * o.z, x * o.y - y * o.x); }
    public double length() { return Math.sqrt(dot(this)); }
    public double horizontalDistance() { return Math.hypot(x, z); }
    public Vec3 normalize() { double l = length(); return l < 1e-5 ? ZERO : scale(1 / l); }
    public double distanceTo(Vec3 o) { return subtract(o).length(); }
    public Vec3 lerp(Vec3 o, double t) { return add(o.subtract(this).scale(t)); }
    public static Vec3 directionFromRotation(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new Vec3(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    /**
     * Rounds to two decimals here, while Minecraft prints full doubles.
     */
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", x, y, z); }
}
