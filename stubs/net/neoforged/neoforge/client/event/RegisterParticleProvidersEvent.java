// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.particle.*;
public class RegisterParticleProvidersEvent extends net.neoforged.bus.api.Event {
    // The sprites are the textures listed in assets/<namespace>/particles/<name>.json.
    public <T extends net.minecraft.core.particles.ParticleOptions> void registerSpriteSet(net.minecraft.core.particles.ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        var id = net.neoforged.neoforge.registries.DeferredRegister.IDS.get(type);
        var json = new java.io.InputStreamReader(getClass().getResourceAsStream("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json"));
        var textures = com.google.gson.JsonParser.parseReader(json).getAsJsonObject().getAsJsonArray("textures").asList().stream().map(t -> t.getAsString()).toList();
        ParticleEngine.PROVIDERS.put(type, registration.create(new SpriteSet(textures)));
    }
}
