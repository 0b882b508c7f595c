// Stand-in for GeckoLib.
package com.geckolib.renderer.base;
public record RenderPassInfo<R extends GeoRenderState>(R renderState) {}
