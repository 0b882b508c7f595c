// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.client.event;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RegisterParticleProvidersEvent extends Event {
    /** The sprite set is the textures list of assets/<ns>/particles/<name>.json. */
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        Identifier id = DeferredRegister.IDS.get(type);
        List<String> sprites = new ArrayList<>();
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json"))) {
            JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("textures").forEach(t -> sprites.add(t.getAsString()));
        } catch (Exception e) {
            throw new IllegalStateException("No particle definition for " + id, e);
        }
        ParticleEngine.PROVIDERS.put(type, registration.create(new SpriteSet(sprites)));
    }
}
