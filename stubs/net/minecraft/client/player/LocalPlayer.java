// Stand-in for Minecraft.
package net.minecraft.client.player;
import net.minecraft.client.*;
// The one player: client and server share it in the stand-in's single world.
public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(net.minecraft.world.level.Level level) { super(level); }
    public void aiStep() {
        Options o = Minecraft.getInstance().options;
        zza = (o.keyUp.isDown() ? 1 : 0) - (o.keyDown.isDown() ? 1 : 0);
        xxa = (o.keyLeft.isDown() ? 1 : 0) - (o.keyRight.isDown() ? 1 : 0);
        super.aiStep();
    }
}
