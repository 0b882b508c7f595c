// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.util;
import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;

public final class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(GeoEntity owner) { return new AnimatableInstanceCache(owner); }
}
