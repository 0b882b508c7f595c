/*
 * Holds the deferred particle register and its only type, scaled_explosion, a simple particle type
 * with no extra data whose holder resolves once the register has run.
 */
package com.hp.mechafauna.registry;

import com.hp.mechafauna.Mechafauna;

import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.*;

public final class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(Registries.PARTICLE_TYPE, Mechafauna.MOD_ID);
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SCALED_EXPLOSION = PARTICLE_TYPES.register("scaled_explosion", () -> new SimpleParticleType(true));

    private ModParticles() {
    }
}
