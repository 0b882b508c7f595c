// Stand-in for Minecraft.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.2F;
    protected String sprite;
    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    public void setSpriteFromAge(SpriteSet sprites) { if (isAlive()) sprite = sprites.get(age, lifetime); }
    @Override public String toString() { return getClass().getSimpleName() + " " + sprite + " size " + quadSize; }
}
