// Stand-in for Minecraft.
package net.minecraft.client.particle;
import java.util.List;
public record SpriteSet(List<String> sprites) {
    public String get(int age, int lifetime) { return sprites.get(Math.min(sprites.size() - 1, age * sprites.size() / Math.max(1, lifetime))); }
}
