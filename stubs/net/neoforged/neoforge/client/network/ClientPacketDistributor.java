// Stand-in for NeoForge: only what the mod calls.
package net.neoforged.neoforge.client.network;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Sends through the payload's own codec and hands the decoded copy to the server handler. */
public final class ClientPacketDistributor {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.ServerBound bound = PayloadRegistrar.TO_SERVER.get(payload.type().id());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        StreamCodec codec = bound.codec();
        codec.encode(buffer, payload);
        bound.handler().handle(codec.decode(buffer), () -> Minecraft.getInstance().player);
    }
}
