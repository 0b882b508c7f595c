// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final Map<InputConstants.Key, KeyMapping> BY_KEY = new HashMap<>();
    private final String name;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.name = name; BY_KEY.put(type.getOrCreate(key), this); }
    public static void set(InputConstants.Key key, boolean down) { KeyMapping m = BY_KEY.get(key); if (m != null) m.setDown(down); }
    public void setDown(boolean down) { if (down && !this.down) clickCount++; this.down = down; }
    public boolean isDown() { return down; }
    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }
    public String getName() { return name; }

    public record Category(Identifier id) {
        public static final Category MOVEMENT = new Category(Identifier.withDefaultNamespace("movement"));
        public static final Category GAMEPLAY = new Category(Identifier.withDefaultNamespace("gameplay"));
    }
}
