// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;
public record BlendFunction(String name) {
    public static final BlendFunction TRANSLUCENT = new BlendFunction("translucent");
}
