// Stand-in for Minecraft.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
public final class ParticleEngine {
    public static final Map<Object, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public static final List<Particle> LIVE = new ArrayList<>();
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void spawn(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider provider = PROVIDERS.get(type);
        if (provider != null) LIVE.add(provider.createParticle(type, Minecraft.getInstance().level, x, y, z, xd, yd, zd, RandomSource.create()));
    }
    public static void tick() { LIVE.forEach(Particle::tick); LIVE.removeIf(p -> !p.isAlive()); }
    public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
