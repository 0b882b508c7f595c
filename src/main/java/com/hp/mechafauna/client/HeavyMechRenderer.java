/*
 * Draws the heavy mech with the shared mech renderer under the model name heavy_mech. All
 * behaviour is inherited.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.HeavyMech;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public final class HeavyMechRenderer extends MechRenderer<HeavyMech> {
    public HeavyMechRenderer(EntityRendererProvider.Context context) { super(context, "heavy_mech"); }
}
