/*
 * Declares the pipeline and render type used for glowing effect geometry: position-and-colour
 * quads blended translucently.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.Mechafauna;
import com.mojang.blaze3d.pipeline.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.rendertype.*;
import net.minecraft.resources.Identifier;

/** The glow the effects draw with: coloured quads, seen from both sides, not hiding what is behind. */
public final class VfxRenderTypes {
    public static final RenderPipeline PIPELINE = RenderPipeline.builder()
            .withLocation(Identifier.fromNamespaceAndPath(Mechafauna.MOD_ID, "pipeline/vfx_glow"))
            .withVertexFormat(DefaultVertexFormat.POSITION_COLOR, VertexFormat.Mode.QUADS)
            .withBlend(BlendFunction.TRANSLUCENT)
            .withCull(false)
            .withDepthWrite(false)
            .build();
    /**
     * Buffers obtained from GLOW expect POSITION_COLOR quads, which is exactly what VfxShapes
     * emits.
     */
    public static final RenderType GLOW = RenderType.create("mechafauna_glow", RenderSetup.builder(PIPELINE).createRenderSetup());

    private VfxRenderTypes() {
    }
}
