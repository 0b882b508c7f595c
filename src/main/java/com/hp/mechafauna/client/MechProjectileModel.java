/*
 * Chooses missile or shell assets from projectile.isMissile(), read from the render state. Every
 * projectile shares one animation file.
 */
package com.hp.mechafauna.client;

import com.geckolib.model.GeoModel;
import com.geckolib.renderer.base.GeoRenderState;
import com.hp.mechafauna.entity.MechProjectile;

import net.minecraft.resources.Identifier;

/** Chooses the missile or shell model and texture from the render state. */
public final class MechProjectileModel extends GeoModel<MechProjectile> {
    private static final Identifier MISSILE_MODEL = Identifier.fromNamespaceAndPath("mechafauna", "mech_missile");
    private static final Identifier SHELL_MODEL = Identifier.fromNamespaceAndPath("mechafauna", "mech_shell");
    private static final Identifier MISSILE_TEXTURE = Identifier.fromNamespaceAndPath("mechafauna", "textures/entity/mech_missile.png");
    private static final Identifier SHELL_TEXTURE = Identifier.fromNamespaceAndPath("mechafauna", "textures/entity/mech_shell.png");
    private static final Identifier ANIMATION = Identifier.fromNamespaceAndPath("mechafauna", "mech_projectile");

    public Identifier getModelResource(GeoRenderState renderState) {
        // The cast needs a MechEntityRenderState whose projectile is already set, which
        // MechProjectileRenderer.extractRenderState fills in before any model lookup.
        MechProjectile projectile = ((MechEntityRenderState) renderState).projectile;
        return projectile.isMissile() ? MISSILE_MODEL : SHELL_MODEL;
    }

    public Identifier getTextureResource(GeoRenderState renderState) {
        MechProjectile projectile = ((MechEntityRenderState) renderState).projectile;
        return projectile.isMissile() ? MISSILE_TEXTURE : SHELL_TEXTURE;
    }

    @Override
    public Identifier getAnimationResource(MechProjectile projectile) {
        return ANIMATION;
    }
}
