// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants.Type;
public class Options {
    public final KeyMapping keyJump = new KeyMapping("key.jump", Type.KEYSYM, 32, KeyMapping.Category.MOVEMENT),
            keyAttack = new KeyMapping("key.attack", Type.MOUSE, 0, KeyMapping.Category.GAMEPLAY);
}
