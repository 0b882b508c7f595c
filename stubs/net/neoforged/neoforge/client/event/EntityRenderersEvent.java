// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import net.minecraft.world.entity.*;
public class EntityRenderersEvent extends net.neoforged.bus.api.Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, net.minecraft.client.renderer.entity.EntityRendererProvider<T> provider) {
            // The provider gets a null context here.
            net.minecraft.client.main.Main.RENDERERS.put(type, provider.create(null));
        }
    }
}
