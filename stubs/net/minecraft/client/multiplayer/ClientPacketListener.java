// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.multiplayer;
public class ClientPacketListener {
}
