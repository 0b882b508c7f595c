// Stand-in for GeckoLib.
package com.geckolib.animation;
import com.geckolib.animation.object.PlayState;
import com.geckolib.animation.state.AnimationTest;
public record AnimationController<T>(String name, int transitionTicks, AnimationStateHandler<T> handler) {
    public interface AnimationStateHandler<T> { PlayState handle(AnimationTest<T> test); }
}
