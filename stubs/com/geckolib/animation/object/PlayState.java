// Stand-in for GeckoLib: only what the mod calls.
package com.geckolib.animation.object;
public enum PlayState { CONTINUE, STOP }
