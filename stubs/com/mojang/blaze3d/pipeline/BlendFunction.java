// Stand-in for Minecraft: only what the mod calls.
package com.mojang.blaze3d.pipeline;
public record BlendFunction(String name) {
    public static final BlendFunction TRANSLUCENT = new BlendFunction("translucent");
}
