/*
 * Registers three sound events named by their path under the mod's namespace. Each has a variable
 * range, so how far it carries scales with volume: above volume 1 it reaches 16 blocks times the
 * volume, so volume 2 carries 32.
 */
package com.hp.mechafauna.registry;

import com.hp.mechafauna.Mechafauna;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;

/** The mod's sound events; sounds.json points each at a vanilla sound. */
public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, Mechafauna.MOD_ID);
    public static final DeferredHolder<SoundEvent, SoundEvent> RAILGUN_FIRE = SOUND_EVENTS.register("railgun_fire", SoundEvent::createVariableRangeEvent);
    public static final DeferredHolder<SoundEvent, SoundEvent> LASER_FIRE = SOUND_EVENTS.register("laser_fire", SoundEvent::createVariableRangeEvent);
    public static final DeferredHolder<SoundEvent, SoundEvent> STRIKE_EXPLOSION = SOUND_EVENTS.register("strike_explosion", SoundEvent::createVariableRangeEvent);

    private ModSounds() {
    }
}
