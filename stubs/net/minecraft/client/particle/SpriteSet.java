// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.particle;
import java.util.List;

/** The sprite names listed in the particle's json. */
public record SpriteSet(List<String> sprites) {
    public String get(int age, int lifetime) { return sprites.get(Math.min(sprites.size() - 1, age * sprites.size() / Math.max(1, lifetime))); }
}
