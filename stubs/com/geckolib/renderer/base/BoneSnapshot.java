// Stand-in for GeckoLib.
package com.geckolib.renderer.base;
public class BoneSnapshot {
    final String name;
    float rotX, rotY, rotZ;
    boolean changed, hidden;
    BoneSnapshot(String name, float[] rest) { this.name = name; rotX = rest[0]; rotY = rest[1]; rotZ = rest[2]; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
    public void setRotX(float v) { rotX = v; changed = true; }
    public void setRotY(float v) { rotY = v; changed = true; }
    public void setRotZ(float v) { rotZ = v; changed = true; }
    public void skipRender(boolean skip) { hidden = skip; changed = true; }
    /**
     * Ignores skip and hides no child bone, unlike GeckoLib, where the children stop rendering.
     */
    public void skipChildrenRender(boolean skip) { changed = true; }
    public String toString() { return String.format("%s rot=(%.3f, %.3f, %.3f)%s", name, rotX, rotY, rotZ, hidden ? " hidden" : ""); }
}
