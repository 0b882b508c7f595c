// Stand-in for GeckoLib.
package com.geckolib.model;
import net.minecraft.resources.Identifier;
public abstract class GeoModel<T> {
    public abstract Identifier getModelResource(com.geckolib.renderer.base.GeoRenderState renderState);
    public abstract Identifier getTextureResource(com.geckolib.renderer.base.GeoRenderState renderState);
    public abstract Identifier getAnimationResource(T animatable);
}
