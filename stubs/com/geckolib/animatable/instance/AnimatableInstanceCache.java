// Stand-in for GeckoLib.
package com.geckolib.animatable.instance;
public record AnimatableInstanceCache(Object owner) {}
