// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
import org.lwjgl.glfw.GLFW;
public class Options {
    public final KeyMapping keyUp = key("key.forward", GLFW.GLFW_KEY_W), keyDown = key("key.back", GLFW.GLFW_KEY_S), keyLeft = key("key.left", GLFW.GLFW_KEY_A),
            keyRight = key("key.right", GLFW.GLFW_KEY_D), keyJump = key("key.jump", GLFW.GLFW_KEY_SPACE),
            keyAttack = new KeyMapping("key.attack", InputConstants.Type.MOUSE, InputConstants.MOUSE_BUTTON_LEFT, KeyMapping.Category.GAMEPLAY);
    private static KeyMapping key(String name, int key) { return new KeyMapping(name, InputConstants.Type.KEYSYM, key, KeyMapping.Category.MOVEMENT); }
}
