// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
public class RegisterRenderPipelinesEvent extends net.neoforged.bus.api.Event {
    public static final java.util.List<com.mojang.blaze3d.pipeline.RenderPipeline> PIPELINES = new java.util.ArrayList<>();
    public void registerPipeline(com.mojang.blaze3d.pipeline.RenderPipeline pipeline) { PIPELINES.add(pipeline); }
}
