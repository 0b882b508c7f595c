// Stand-in for Minecraft.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class Particle {
    protected int age, lifetime = 20;
    private boolean removed;
    protected Particle(ClientLevel level, double x, double y, double z) {}
    public void tick() { if (age++ >= lifetime) removed = true; }
    public boolean isAlive() { return !removed; }
}
