// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
public class KeyMapping {
    static final java.util.Map<InputConstants.Key, KeyMapping> BY_KEY = new java.util.HashMap<>();
    boolean down;
    int clicks;
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { BY_KEY.put(type.getOrCreate(key), this); }
    public static void set(InputConstants.Key key, boolean down) { if (BY_KEY.containsKey(key)) BY_KEY.get(key).setDown(down); }
    /**
     * A press counts a click here, while Minecraft's setDown only sets the state and
     * KeyMapping.click counts clicks.
     */
    public void setDown(boolean down) { if (down && !this.down) clicks++; this.down = down; }
    public boolean isDown() { return down; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
    public record Category(String id) {
        public static final Category MOVEMENT = new Category("movement"), GAMEPLAY = new Category("gameplay");
    }
}
