// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.client.particle.ParticleEngine;
public class ServerLevel extends net.minecraft.world.level.Level {
    // Count 0 sends one particle whose speed is the offsets times speed, as in vanilla.
    public <T extends net.minecraft.core.particles.ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log("particle " + net.neoforged.neoforge.registries.DeferredRegister.IDS.get(type));
        if (count == 0) ParticleEngine.spawn(type, x, y, z, dx * speed);
        for (int i = 0; i < count; i++) ParticleEngine.spawn(type, x + dx * Math.random(), y + dy * Math.random(), z + dz * Math.random(), speed);
        return count;
    }
}
