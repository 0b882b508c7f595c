// Stand-in for Minecraft.
package net.minecraft.client.particle;
public class ParticleEngine {
    public static final java.util.Map<Object, ParticleProvider<?>> PROVIDERS = new java.util.HashMap<>();
    public interface SpriteParticleRegistration<T extends net.minecraft.core.particles.ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
