// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;
import com.mojang.blaze3d.vertex.*;
public class RenderPipeline {
    public static RenderPipeline builder() { return new RenderPipeline(); }
    /**
     * Each setter drops its argument and returns this, whereas Minecraft's builder keeps the
     * settings for build.
     */
    public RenderPipeline withLocation(net.minecraft.resources.Identifier location) { return this; }
    public RenderPipeline withVertexFormat(VertexFormat format, VertexFormat.Mode mode) { return this; }
    public RenderPipeline withBlend(BlendFunction blend) { return this; }
    public RenderPipeline withCull(boolean cull) { return this; }
    public RenderPipeline withDepthWrite(boolean depthWrite) { return this; }
    public RenderPipeline build() { return this; }
}
