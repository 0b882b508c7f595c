// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.pipeline;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location, VertexFormat format, VertexFormat.Mode mode, BlendFunction blend, boolean cull, boolean depthWrite) {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Identifier location;
        private VertexFormat format;
        private VertexFormat.Mode mode;
        private BlendFunction blend;
        private boolean cull = true, depthWrite = true;
        public Builder withLocation(Identifier location) { this.location = location; return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.Mode mode) { this.format = format; this.mode = mode; return this; }
        public Builder withBlend(BlendFunction blend) { this.blend = blend; return this; }
        public Builder withCull(boolean cull) { this.cull = cull; return this; }
        public Builder withDepthWrite(boolean depthWrite) { this.depthWrite = depthWrite; return this; }
        public RenderPipeline build() { return new RenderPipeline(location, format, mode, blend, cull, depthWrite); }
    }
}
