// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.Identifier;
public record RenderPipeline(Identifier location, VertexFormat format, BlendFunction blend, boolean cull, boolean depthWrite) {
    public static Builder builder() { return new Builder(); }
    public static class Builder {
        private Identifier location;
        private VertexFormat format;
        private BlendFunction blend;
        private boolean cull = true, depthWrite = true;
        public Builder withLocation(Identifier location) { this.location = location; return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.Mode mode) { this.format = format; return this; }
        public Builder withBlend(BlendFunction blend) { this.blend = blend; return this; }
        public Builder withCull(boolean cull) { this.cull = cull; return this; }
        public Builder withDepthWrite(boolean depthWrite) { this.depthWrite = depthWrite; return this; }
        public RenderPipeline build() { return new RenderPipeline(location, format, blend, cull, depthWrite); }
    }
}
