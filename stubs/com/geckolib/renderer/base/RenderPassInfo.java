// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.renderer.base;
public record RenderPassInfo<R extends GeoRenderState>(R renderState) {
}
