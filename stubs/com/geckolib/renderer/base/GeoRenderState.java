// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.renderer.base;
public interface GeoRenderState {
    float getPartialTick();
}
