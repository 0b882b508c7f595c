// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.DeferredRegister;
public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event {
    // The sprites are the textures listed in assets/<namespace>/particles/<name>.json.
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        Identifier id = DeferredRegister.IDS.get(type);
        var json = new InputStreamReader(getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json"));
        var textures = JsonParser.parseReader(json).getAsJsonObject().getAsJsonArray("textures").asList().stream().map(t -> t.getAsString()).toList();
        ParticleEngine.PROVIDERS.put(type, registration.create(new SpriteSet(textures)));
    }
}
