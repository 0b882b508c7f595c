// Stand-in for Minecraft.
package net.minecraft.client.particle;
public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.2F;
    String sprite;
    protected SingleQuadParticle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    public void setSpriteFromAge(SpriteSet sprites) { sprite = sprites.get(age, lifetime); }
}
