// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
public class RegisterRenderPipelinesEvent extends net.neoforged.bus.api.Event {
    public static final List<RenderPipeline> PIPELINES = new ArrayList<>();
    public void registerPipeline(RenderPipeline pipeline) { PIPELINES.add(pipeline); }
}
