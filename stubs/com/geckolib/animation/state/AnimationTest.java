// Stand-in for GeckoLib.
package com.geckolib.animation.state;
public record AnimationTest<T>(boolean isMoving) {
    public com.geckolib.animation.object.PlayState setAndContinue(com.geckolib.animation.RawAnimation animation) { return com.geckolib.animation.object.PlayState.CONTINUE; }
}
