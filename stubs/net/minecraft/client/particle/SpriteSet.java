// Stand-in for Minecraft.
package net.minecraft.client.particle;
public record SpriteSet(java.util.List<String> sprites) {
    /**
     * The index is age times size over lifetime, capped at the last sprite, while Minecraft's uses
     * age times (size - 1) over lifetime.
     */
    public String get(int age, int lifetime) { return sprites.get(Math.min(sprites.size() - 1, age * sprites.size() / lifetime)); }
}
