// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;
public class ClientLevel extends net.minecraft.world.level.Level {}
