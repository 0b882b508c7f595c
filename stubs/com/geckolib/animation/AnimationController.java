// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animation;
import com.geckolib.animation.object.PlayState;
import com.geckolib.animation.state.AnimationTest;

public class AnimationController<T> {
    private final AnimationStateHandler<T> handler;

    public AnimationController(String name, int transitionTicks, AnimationStateHandler<T> handler) { this.handler = handler; }
    public String choose(boolean moving) {
        AnimationTest<T> test = new AnimationTest<>(moving);
        return handler.handle(test) == PlayState.CONTINUE ? test.animation() : null;
    }

    public interface AnimationStateHandler<T> { PlayState handle(AnimationTest<T> test); }
}
