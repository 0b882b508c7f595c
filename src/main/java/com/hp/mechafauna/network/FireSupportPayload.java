/*
 * Server-bound packet with no fields, registered like the drone controls under version "1"; its
 * arrival alone carries meaning.
 */
package com.hp.mechafauna.network;

import com.hp.mechafauna.Mechafauna;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** A call for an orbital strike, sent once per press of the fire-support key. */
public record FireSupportPayload() implements CustomPacketPayload {
    public static final Type<FireSupportPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(Mechafauna.MOD_ID, "fire_support"));
    /**
     * The unit codec writes nothing and decodes to this one instance; encoding checks equality,
     * which always holds because a record with no components equals every other instance of
     * itself.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, FireSupportPayload> STREAM_CODEC = StreamCodec.unit(new FireSupportPayload());

    @Override public Type<FireSupportPayload> type() { return TYPE; }

    public static void register(RegisterPayloadHandlersEvent event) { event.registrar("1").playToServer(TYPE, STREAM_CODEC, FireSupportPayload::handle); }

    // The strike is not built yet: nothing happens.
    private static void handle(FireSupportPayload payload, IPayloadContext context) {
    }
}
