// Stand-in for Minecraft.
package net.minecraft.client.particle;
import java.util.*;
public class ParticleEngine {
    public static final Map<Object, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public static final List<Particle> LIVE = new ArrayList<>();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void spawn(Object type, double x, double y, double z, double xd) {
        ParticleProvider p = PROVIDERS.get(type);
        if (p != null) LIVE.add(p.createParticle((net.minecraft.core.particles.ParticleOptions) type, net.minecraft.client.Minecraft.getInstance().level, x, y, z, xd, 0, 0, null));
    }
    public static void tick() { LIVE.forEach(Particle::tick); LIVE.removeIf(p -> !p.isAlive()); }
    public interface SpriteParticleRegistration<T extends net.minecraft.core.particles.ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
