// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;
// There is no window: GLFW is never initialised here, so it reports every key released.
public class Window {
    public long handle() { return 1; }
}
