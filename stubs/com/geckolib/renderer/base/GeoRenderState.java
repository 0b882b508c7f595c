// Stand-in for GeckoLib.
package com.geckolib.renderer.base;
public interface GeoRenderState { float getPartialTick(); }
