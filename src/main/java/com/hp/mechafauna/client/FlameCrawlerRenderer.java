package com.hp.mechafauna.client;

import com.hp.mechafauna.entity.FlameCrawler;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Renders the flame crawler while its flames reach beyond its own bounding box.
 */
public final class FlameCrawlerRenderer extends MechRenderer<FlameCrawler> {
    public FlameCrawlerRenderer(EntityRendererProvider.Context context) {
        super(context, "flame_crawler");
    }

    /**
     * During the flame window the box is widened by 9 blocks on every side. The entity's distance
     * check still applies.
     */
    @Override
    public boolean shouldRender(FlameCrawler entity, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
        // While the flame window is open, also render when the widened
        // area around the entity is in view.
        return super.shouldRender(entity, frustum, cameraX, cameraY, cameraZ)
                || (entity.isFlameWindow()
                && entity.shouldRender(cameraX, cameraY, cameraZ)
                && frustum.isVisible(entity.getBoundingBox().inflate(9.0)));
    }
}
