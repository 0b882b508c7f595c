// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;
public record RenderPipeline(net.minecraft.resources.Identifier location, com.mojang.blaze3d.vertex.VertexFormat format, BlendFunction blend, boolean cull, boolean depthWrite) {
    public static RenderPipeline builder() { return new RenderPipeline(null, null, null, true, true); }
    public RenderPipeline withLocation(net.minecraft.resources.Identifier l) { return new RenderPipeline(l, format, blend, cull, depthWrite); }
    public RenderPipeline withVertexFormat(com.mojang.blaze3d.vertex.VertexFormat f, com.mojang.blaze3d.vertex.VertexFormat.Mode mode) { return new RenderPipeline(location, f, blend, cull, depthWrite); }
    public RenderPipeline withBlend(BlendFunction b) { return new RenderPipeline(location, format, b, cull, depthWrite); }
    public RenderPipeline withCull(boolean c) { return new RenderPipeline(location, format, blend, c, depthWrite); }
    public RenderPipeline withDepthWrite(boolean d) { return new RenderPipeline(location, format, blend, cull, d); }
    public RenderPipeline build() { return this; }
}
