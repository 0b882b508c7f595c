// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants.Type;
public class Options {
    public final KeyMapping keyUp = key("key.forward", 87), keyDown = key("key.back", 83), keyLeft = key("key.left", 65), keyRight = key("key.right", 68),
            keyJump = key("key.jump", 32), keyAttack = new KeyMapping("key.attack", Type.MOUSE, 0, KeyMapping.Category.GAMEPLAY);
    static KeyMapping key(String name, int glfwKey) { return new KeyMapping(name, Type.KEYSYM, glfwKey, KeyMapping.Category.MOVEMENT); }
}
