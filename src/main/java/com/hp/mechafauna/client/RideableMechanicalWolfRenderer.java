/*
 * Draws the rideable mechanical wolf with the shared mech renderer under the model name
 * rideable_mechanical_wolf. Everything else is inherited.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.RideableMechanicalWolf;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public final class RideableMechanicalWolfRenderer extends MechRenderer<RideableMechanicalWolf> {
    public RideableMechanicalWolfRenderer(EntityRendererProvider.Context context) { super(context, "rideable_mechanical_wolf"); }
}
