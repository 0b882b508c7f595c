/*
 * Render state for living mechs that carries the mob itself beside the values it copies.
 */
package com.hp.mechafauna.client;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

/** Keeps the mob so the model can read its aim and texture state. */
public class MechLivingRenderState extends LivingEntityRenderState {
    /**
     * A live reference rather than a copy, so reads see the entity's current values and not those
     * from extraction time.
     */
    public LivingEntity entity;
}
