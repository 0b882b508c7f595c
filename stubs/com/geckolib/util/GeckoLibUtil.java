// Stand-in for GeckoLib.
package com.geckolib.util;
public class GeckoLibUtil {
    public static com.geckolib.animatable.instance.AnimatableInstanceCache createInstanceCache(Object owner) { return new com.geckolib.animatable.instance.AnimatableInstanceCache(owner); }
}
