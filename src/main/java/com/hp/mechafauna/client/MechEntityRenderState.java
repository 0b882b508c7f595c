/*
 * Per-frame snapshot of a projectile for its renderer: the entity, its yaw and pitch, and which
 * laser tracer kind it is.
 */
package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.MechProjectile;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

public final class MechEntityRenderState extends EntityRenderState {
    public MechProjectile projectile;
    public float yaw;
    public float pitch;
    public boolean laser;
    public boolean cyanLaser;
    public boolean prismLaser;
}
