// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.network.syncher;
public final class EntityDataSerializer<T> {
}
