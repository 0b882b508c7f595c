/*
 * Builds the server config spec, which holds one ranged integer: the fire-support cooldown.
 */
package com.hp.mechafauna;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Server settings; the host loads them before any value is read. */
public final class MechafaunaConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Defaults to 400 ticks, which is 20 seconds at 20 ticks a second. The spec keeps the value
     * between 0 and 72000, one hour of ticks.
     */
    public static final ModConfigSpec.IntValue FIRE_SUPPORT_COOLDOWN = BUILDER
            .comment("Ticks between two fire-support calls of one player")
            .defineInRange("fireSupportCooldown", 400, 0, 72000);
    /**
     * Declared after every define call, because static fields initialise in textual order and
     * build() fixes the entries defined so far.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    private MechafaunaConfig() {
    }
}
