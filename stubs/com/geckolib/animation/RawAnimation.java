// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animation;
public final class RawAnimation {
    private String last;

    public static RawAnimation begin() { return new RawAnimation(); }
    public RawAnimation thenPlay(String name) { last = name; return this; }
    public RawAnimation thenLoop(String name) { last = name; return this; }
    @Override public String toString() { return last; }
}
