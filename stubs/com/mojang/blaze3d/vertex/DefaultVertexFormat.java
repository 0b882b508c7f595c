// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.vertex;
public final class DefaultVertexFormat {
    public static final VertexFormat POSITION_COLOR = new VertexFormat("position_color");
}
