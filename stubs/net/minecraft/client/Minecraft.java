// Stand-in for Minecraft.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public final ClientLevel level = new ClientLevel();
    public LocalPlayer player;
    public Object screen;
    public ClientPacketListener connection;
    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return new Window(); }
    public ClientPacketListener getConnection() { return connection; }
}
