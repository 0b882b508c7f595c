// Stand-in for Minecraft.
package com.mojang.blaze3d.platform;
public class InputConstants {
    public static final int MOUSE_BUTTON_LEFT = 0, RELEASE = 0, PRESS = 1;
    public record Key(Type type, int value) {}
    public enum Type {
        KEYSYM, MOUSE;
        public Key getOrCreate(int value) { return new Key(this, value); }
    }
}
