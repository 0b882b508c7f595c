// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;
public class RenderSetup {
    public static RenderSetup builder(com.mojang.blaze3d.pipeline.RenderPipeline pipeline) { return new RenderSetup(); }
    public RenderSetup createRenderSetup() { return this; }
}
