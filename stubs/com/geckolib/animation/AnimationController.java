// Stand-in for GeckoLib.
package com.geckolib.animation;
public record AnimationController<T>(String name, int transitionTicks, AnimationStateHandler<T> handler) {
    public interface AnimationStateHandler<T> { com.geckolib.animation.object.PlayState handle(com.geckolib.animation.state.AnimationTest<T> test); }
}
