// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.client.event;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.neoforged.bus.api.Event;

public class RegisterRenderPipelinesEvent extends Event {
    public static final List<RenderPipeline> PIPELINES = new ArrayList<>();
    public void registerPipeline(RenderPipeline pipeline) { PIPELINES.add(pipeline); }
}
