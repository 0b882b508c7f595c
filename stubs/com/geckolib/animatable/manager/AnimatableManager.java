// Stand-in for GeckoLib.
package com.geckolib.animatable.manager;
public class AnimatableManager {
    public record ControllerRegistrar(java.util.List<Object> controllers) {
        public ControllerRegistrar add(com.geckolib.animation.AnimationController<?> controller) { controllers.add(controller); return this; }
    }
}
