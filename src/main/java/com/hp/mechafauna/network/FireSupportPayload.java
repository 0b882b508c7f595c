package com.hp.mechafauna.network;

import com.hp.mechafauna.*;
import com.hp.mechafauna.entity.MechStrikeZone;
import com.hp.mechafauna.registry.ModItems;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** A call for an orbital strike, sent once per press of the fire-support key. */
public record FireSupportPayload() implements CustomPacketPayload {
    public static final Type<FireSupportPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(Mechafauna.MOD_ID, "fire_support"));
    public static final StreamCodec<RegistryFriendlyByteBuf, FireSupportPayload> STREAM_CODEC = StreamCodec.unit(new FireSupportPayload());

    @Override public Type<FireSupportPayload> type() { return TYPE; }

    public static void register(RegisterPayloadHandlersEvent event) { event.registrar("1").playToServer(TYPE, STREAM_CODEC, FireSupportPayload::handle); }

    /** The strike lands where the look meets the ground within 64 blocks; the gun then cools down. */
    private static void handle(FireSupportPayload payload, IPayloadContext context) {
        Player player = context.player();
        ItemStack gun = player.getMainHandItem();
        if (!gun.is(ModItems.HEAVY_MECH_MACHINE_GUN.get()) || player.getCooldowns().isOnCooldown(gun)) { return; }
        Vec3 eye = player.getEyePosition();
        HitResult hit = player.level().clip(new ClipContext(eye, eye.add(player.getLookAngle().scale(64.0)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        if (hit.getType() == HitResult.Type.MISS) { return; }
        MechStrikeZone.place(player.level(), player, hit.getLocation(), 40, 4.0F, 0);
        player.getCooldowns().addCooldown(gun, MechafaunaConfig.FIRE_SUPPORT_COOLDOWN.get());
    }
}
