// Stand-in for Minecraft.
package net.minecraft.server.level;
public class ServerLevel extends net.minecraft.world.level.Level {
    // The client's provider, if any, makes the particle; count 0 sends one whose x speed is dx times speed, as in vanilla.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        net.minecraft.client.particle.ParticleProvider p = net.minecraft.client.particle.ParticleEngine.PROVIDERS.get(type);
        events.add("particle " + (p == null ? net.neoforged.neoforge.registries.DeferredRegister.IDS.get(type) : p.createParticle(type, null, x, y, z, dx * speed, 0, 0, null)));
        return count;
    }
}
