// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.platform;
/** No real window: GLFW is never initialised, so it reports every key released. */
public class Window {
    public long handle() { return 1L; }
}
