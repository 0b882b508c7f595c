package com.hp.mechafauna.client;

import net.minecraft.client.renderer.entity.state.EntityRenderState;

/** Render-state snapshot of a {@code MechStrikeZone} telegraph. */
public final class MechStrikeZoneRenderState extends EntityRenderState {
    /**
     * time is tickCount plus partial tick, and delay is in ticks until detonation. A style of 1
     * means the non-orbital look, 2 means plasma, and any other value means orbital.
     */
    public float time;
    public int delay;
    public float radius;
    public int style;
}
