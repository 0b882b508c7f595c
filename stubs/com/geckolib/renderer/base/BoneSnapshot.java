// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.renderer.base;
import java.util.Locale;

public class BoneSnapshot {
    private final String name;
    private float rotX, rotY, rotZ;
    private boolean changed, skipRender, skipChildrenRender;

    BoneSnapshot(String name, float rotX, float rotY, float rotZ) { this.name = name; this.rotX = rotX; this.rotY = rotY; this.rotZ = rotZ; }
    public float getRotX() { return rotX; }
    public float getRotY() { return rotY; }
    public float getRotZ() { return rotZ; }
    public void setRotX(float v) { rotX = v; changed = true; }
    public void setRotY(float v) { rotY = v; changed = true; }
    public void setRotZ(float v) { rotZ = v; changed = true; }
    public void skipRender(boolean skip) { skipRender = skip; changed = true; }
    public void skipChildrenRender(boolean skip) { skipChildrenRender = skip; changed = true; }
    boolean changed() { return changed; }
    @Override public String toString() {
        return String.format(Locale.ROOT, "%s rot=(%.3f, %.3f, %.3f)%s%s", name, rotX, rotY, rotZ, skipRender ? " hidden" : "", skipChildrenRender ? " children-hidden" : "");
    }
}
