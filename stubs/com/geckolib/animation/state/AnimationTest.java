// Stand-in for GeckoLib.
package com.geckolib.animation.state;
import com.geckolib.animation.object.*;
public record AnimationTest<T>(boolean isMoving) {
    /**
     * Ignores the animation; GeckoLib sets it.
     */
    public PlayState setAndContinue(com.geckolib.animation.RawAnimation animation) { return PlayState.CONTINUE; }
}
