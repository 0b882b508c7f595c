// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.vertex;
public record VertexFormat(String name) {
    public enum Mode { QUADS }
}
