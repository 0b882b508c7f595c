// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;
// Implements GeoRenderState, as GeckoLib's mixin makes it do in the game.
public class EntityRenderState implements com.geckolib.renderer.base.GeoRenderState {
    public double x, y, z;
    public float partialTick;
    public float getPartialTick() { return partialTick; }
}
