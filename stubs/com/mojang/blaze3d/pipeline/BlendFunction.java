// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;
public class BlendFunction {
    public static final BlendFunction TRANSLUCENT = new BlendFunction();
}
