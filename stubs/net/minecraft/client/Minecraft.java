// Stand-in for Minecraft.
package net.minecraft.client;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public net.minecraft.client.player.LocalPlayer player;
    public Object screen;
    public net.minecraft.client.multiplayer.ClientPacketListener connection;
    public static Minecraft getInstance() { return INSTANCE; }
    public com.mojang.blaze3d.platform.Window getWindow() { return new com.mojang.blaze3d.platform.Window(); }
    public net.minecraft.client.multiplayer.ClientPacketListener getConnection() { return connection; }
}
