// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected double x, y, z, xd, yd, zd;
    protected int age, lifetime = 20;
    private boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void tick() { if (age++ >= lifetime) removed = true; x += xd; y += yd; z += zd; }
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
}
