/*
 * Client-to-server packet carrying one drone's entity id and the pilot's ascend, descend and fire
 * flags. The codec writes the fields in that order. register binds it as server-bound play traffic
 * under version "1". handle passes the flags to the drone only when the id resolves, in the
 * sender's level, to a MechanicalDrone the sender owns.
 */
package com.hp.mechafauna.network;

import com.hp.mechafauna.Mechafauna;
import com.hp.mechafauna.entity.MechanicalDrone;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** The pilot's drone controls, sent to the server whenever they change. */
public record DroneControlPayload(int droneId, boolean ascend, boolean descend, boolean firing) implements CustomPacketPayload {
    public static final Type<DroneControlPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(Mechafauna.MOD_ID, "drone_control"));
    /**
     * The id is a VarInt, so ids up to 127 take one byte; each of the three flags takes one byte.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DroneControlPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, DroneControlPayload::droneId,
            ByteBufCodecs.BOOL, DroneControlPayload::ascend,
            ByteBufCodecs.BOOL, DroneControlPayload::descend,
            ByteBufCodecs.BOOL, DroneControlPayload::firing,
            DroneControlPayload::new);

    @Override public Type<DroneControlPayload> type() { return TYPE; }

    public static void register(RegisterPayloadHandlersEvent event) { event.registrar("1").playToServer(TYPE, STREAM_CODEC, DroneControlPayload::handle); }

    private static void handle(DroneControlPayload payload, IPayloadContext context) {
        // The lookup uses the sender's current level, so a drone in another dimension is not found
        // and the packet is dropped.
        if (context.player().level().getEntity(payload.droneId()) instanceof MechanicalDrone drone && drone.isOwnedBy(context.player())) {
            drone.setManualControls(payload.ascend(), payload.descend(), payload.firing());
        }
    }
}
