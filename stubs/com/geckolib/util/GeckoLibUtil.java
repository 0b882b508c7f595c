// Stand-in for GeckoLib.
package com.geckolib.util;
public final class GeckoLibUtil {
    public static com.geckolib.animatable.instance.AnimatableInstanceCache createInstanceCache(com.geckolib.animatable.GeoEntity owner) { return new com.geckolib.animatable.instance.AnimatableInstanceCache(owner); }
}
