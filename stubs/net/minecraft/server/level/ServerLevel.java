// Stand-in for Minecraft.
package net.minecraft.server.level;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredRegister;
public class ServerLevel extends Level {
    // Count 0 sends one particle whose speed is the offsets times speed, as in vanilla.
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        log("particle " + DeferredRegister.IDS.get(type));
        if (count == 0) ParticleEngine.spawn(type, x, y, z, dx * speed, dy * speed, dz * speed);
        for (int i = 0; i < count; i++) ParticleEngine.spawn(type, x + random(dx), y + random(dy), z + random(dz), random(speed), random(speed), random(speed));
        return count;
    }
    private static double random(double spread) { return (Math.random() - 0.5) * 2 * spread; }
}
