// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import com.mojang.blaze3d.pipeline.*;
public class RegisterRenderPipelinesEvent extends net.neoforged.bus.api.Event {
    public static final java.util.List<RenderPipeline> PIPELINES = new java.util.ArrayList<>();
    public void registerPipeline(RenderPipeline pipeline) { PIPELINES.add(pipeline); }
}
