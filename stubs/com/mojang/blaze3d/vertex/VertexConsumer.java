// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;
public interface VertexConsumer {
    VertexConsumer addVertex(org.joml.Matrix4f pose, float x, float y, float z);
    VertexConsumer setColor(float red, float green, float blue, float alpha);
}
