// Stand-in for Minecraft.
package net.minecraft.client.particle;
public abstract class Particle {
    protected int age, lifetime = 20;
    protected Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) {}
    /**
     * This tick only ages the particle, while Minecraft's also moves it and removes it once it
     * reaches its lifetime.
     */
    public void tick() { age++; }
}
