/*
 * Supplies a renderer for the saucer laser strike entity. It only creates a plain base render
 * state and adds no drawing of its own.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.SaucerLaserStrike;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Draws nothing yet: no saucer laser skill spawns a strike. */
public final class SaucerLaserStrikeRenderer extends EntityRenderer<SaucerLaserStrike, EntityRenderState> {
    public SaucerLaserStrikeRenderer(EntityRendererProvider.Context context) { super(context); }

    /**
     * A bare state is enough, since this renderer reads nothing beyond the base fields.
     */
    @Override public EntityRenderState createRenderState() { return new EntityRenderState(); }
}
