// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import net.minecraft.resources.Identifier;
public class KeyMapping {
    private static final Map<InputConstants.Key, KeyMapping> BY_KEY = new HashMap<>();
    private final String name;
    private boolean down;
    private int clickCount;
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.name = name; BY_KEY.put(type.getOrCreate(key), this); }
    public static void set(InputConstants.Key key, boolean down) { if (BY_KEY.containsKey(key)) BY_KEY.get(key).setDown(down); }
    public void setDown(boolean down) { if (down && !this.down) clickCount++; this.down = down; }
    public boolean isDown() { return down; }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    public String getName() { return name; }
    public record Category(Identifier id) {
        public static final Category MOVEMENT = new Category(Identifier.withDefaultNamespace("movement")), GAMEPLAY = new Category(Identifier.withDefaultNamespace("gameplay"));
    }
}
