// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    private final Window window = new Window();
    public LocalPlayer player;
    public ClientLevel level = new ClientLevel();
    public Object screen;
    public ClientPacketListener connection;

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
    public ClientPacketListener getConnection() { return connection; }
}
