// Stand-in for GeckoLib.
package com.geckolib.animation;
public record RawAnimation(String name) {
    public static RawAnimation begin() { return new RawAnimation(null); }
    /**
     * Replaces the name, unlike GeckoLib, which appends a stage.
     */
    public RawAnimation thenLoop(String name) { return new RawAnimation(name); }
}
