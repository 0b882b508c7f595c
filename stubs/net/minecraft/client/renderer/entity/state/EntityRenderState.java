// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.renderer.entity.state;
import com.geckolib.renderer.base.GeoRenderState;

/** Implements GeoRenderState as GeckoLib's mixin makes it do in the game. */
public class EntityRenderState implements GeoRenderState {
    public double x, y, z;
    public float partialTick, ageInTicks;
    public String geoAnimation;

    @Override public float getPartialTick() { return partialTick; }
}
