// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animation.state;
import com.geckolib.animation.RawAnimation;
import com.geckolib.animation.object.PlayState;

public class AnimationTest<T> {
    private final boolean moving;
    private String animation;

    public AnimationTest(boolean moving) { this.moving = moving; }
    public boolean isMoving() { return moving; }
    public PlayState setAndContinue(RawAnimation raw) { animation = raw.toString(); return PlayState.CONTINUE; }
    public String animation() { return animation; }
}
