// Stand-in for Minecraft: only what the mod calls.
package net.minecraft.client.renderer.rendertype;
public final class RenderTypes {
    private static final RenderType DEBUG_QUADS = RenderType.create("debug_quads", null), LIGHTNING = RenderType.create("lightning", null);
    public static RenderType debugQuads() { return DEBUG_QUADS; }
    public static RenderType lightning() { return LIGHTNING; }
}
