// Stand-in for GeckoLib.
package com.geckolib.renderer.base;
public class BoneSnapshot {
    private final String name;
    private float rotX, rotY, rotZ;
    private boolean changed, skipRender, skipChildrenRender;
    BoneSnapshot(String name, float[] rest) { this.name = name; rotX = rest[0]; rotY = rest[1]; rotZ = rest[2]; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
    public void setRotX(float v) { rotX = v; changed = true; }
    public void setRotY(float v) { rotY = v; changed = true; }
    public void setRotZ(float v) { rotZ = v; changed = true; }
    public void skipRender(boolean skip) { skipRender = skip; changed = true; }
    public void skipChildrenRender(boolean skip) { skipChildrenRender = skip; changed = true; }
    boolean changed() { return changed; }
    @Override public String toString() { return String.format(java.util.Locale.ROOT, "%s rot=(%.3f, %.3f, %.3f)%s", name, rotX, rotY, rotZ, skipRender ? " hidden" : ""); }
}
