// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.multiplayer.*;
import com.mojang.blaze3d.platform.*;
public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public net.minecraft.client.player.LocalPlayer player;
    public Object screen;
    public ClientPacketListener connection;
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Each call returns a new Window, while Minecraft returns its one window.
     */
    public Window getWindow() { return new Window(); }
    public ClientPacketListener getConnection() { return connection; }
}
