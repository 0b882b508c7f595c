/*
 * A short explosion puff. Its provider reads the spawn call's x-speed argument as a size factor,
 * and the puff's sprite follows its age on every tick.
 */
package com.hp.mechafauna.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

/** An explosion puff stepping through its sprites, sized by the scale it was sent with. */
public final class ScaledExplosionParticle extends SingleQuadParticle {
    private final SpriteSet sprites;

    private ScaledExplosionParticle(ClientLevel level, double x, double y, double z, double scale, SpriteSet sprites) {
        super(level, x, y, z);
        this.sprites = sprites;
        // Eight ticks, so setSpriteFromAge steps through the whole sprite set over that span.
        this.lifetime = 8;
        // Scale is clamped to at least 0.1, so the quad is never smaller than 0.2. A scale of 1.5
        // gives a size of 3.0.
        this.quadSize = 2.0F * (float) Math.max(scale, 0.1);
        setSpriteFromAge(sprites);
    }

    @Override public void tick() {
        super.tick();
        setSpriteFromAge(sprites);
    }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        /**
         * The sixth argument, which sits in the x-speed slot, is used as the scale. ySpeed and
         * zSpeed are ignored.
         */
        @Override public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                       double scale, double ySpeed, double zSpeed, RandomSource random) {
            return new ScaledExplosionParticle(level, x, y, z, scale, sprites);
        }
    }
}
