// Stand-in for Minecraft.
package net.minecraft.sounds;
public record SoundEvent(net.minecraft.resources.Identifier location) {
    public static SoundEvent createVariableRangeEvent(net.minecraft.resources.Identifier id) { return new SoundEvent(id); }
}
