// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.core.particles.*;
import net.minecraft.client.particle.*;
public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event {
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        // Given a fixed one-sprite set, not loaded sprites.
        ParticleEngine.PROVIDERS.put(type, registration.create(new SpriteSet(java.util.List.of("sprite"))));
    }
}
