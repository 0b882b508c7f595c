// Stand-in for GeckoLib.
package com.geckolib.util;
import com.geckolib.animatable.instance.*;
public class GeckoLibUtil {
    public static AnimatableInstanceCache createInstanceCache(Object owner) { return new AnimatableInstanceCache(owner); }
}
