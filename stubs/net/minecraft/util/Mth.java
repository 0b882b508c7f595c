// Stand-in for Minecraft.
package net.minecraft.util;
public class Mth {
    public static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }
    /**
     * This is an exact sine, while Minecraft's Mth.sin reads a lookup table.
     */
    public static float sin(float v) { return (float) Math.sin(v); }
    public static double lerp(double t, double a, double b) { return a + t * (b - a); }
    public static float wrapDegrees(float d) { d %= 360; return d >= 180 ? d - 360 : d < -180 ? d + 360 : d; }
    public static float rotLerp(float t, float a, float b) { return a + t * wrapDegrees(b - a); }
}
