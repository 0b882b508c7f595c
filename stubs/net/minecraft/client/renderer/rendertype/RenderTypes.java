// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;
public class RenderTypes {
    public static RenderType debugQuads() { return new RenderType("debug_quads"); }
    public static RenderType lightning() { return new RenderType("lightning"); }
}
