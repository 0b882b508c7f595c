// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.world;
public enum InteractionResult {
    SUCCESS, CONSUME, PASS;
    public boolean consumesAction() { return this != PASS; }
}
