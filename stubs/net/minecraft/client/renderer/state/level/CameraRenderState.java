// Stand-in for Minecraft.
package net.minecraft.client.renderer.state.level;
public class CameraRenderState {
    public net.minecraft.world.phys.Vec3 pos;
}
