// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.server.level;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ServerLevel extends Level {
    /** Count 0 sends one particle moving by the offsets times speed, as vanilla does. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log("particle " + DeferredRegister.IDS.get(type));
        if (count == 0) ParticleEngine.spawn(type, x, y, z, dx * speed, dy * speed, dz * speed);
        for (int i = 0; i < count; i++) {
            ParticleEngine.spawn(type, x + random.nextGaussian() * dx, y + random.nextGaussian() * dy, z + random.nextGaussian() * dz,
                    random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
        }
        return count;
    }
}
