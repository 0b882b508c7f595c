// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animatable.manager;
import com.geckolib.animation.AnimationController;
import java.util.List;

public class AnimatableManager {
    public record ControllerRegistrar(List<AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) { controllers.addAll(List.of(added)); return this; }
    }
}
