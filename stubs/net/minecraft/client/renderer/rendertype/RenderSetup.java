// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;
public record RenderSetup(com.mojang.blaze3d.pipeline.RenderPipeline pipeline) {
    public static RenderSetup builder(com.mojang.blaze3d.pipeline.RenderPipeline pipeline) { return new RenderSetup(pipeline); }
    public RenderSetup createRenderSetup() { return this; }
}
