// Stand-in for NeoForge.
package net.neoforged.neoforge.client.network;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
// Encodes with the payload's own codec and hands the decoded copy to the server handler.
public final class ClientPacketDistributor {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sendToServer(CustomPacketPayload payload) {
        PayloadRegistrar.ToServer to = PayloadRegistrar.TO_SERVER.get(payload.type());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        StreamCodec codec = to.codec();
        codec.encode(buffer, payload);
        to.handler().handle(codec.decode(buffer), () -> Minecraft.getInstance().player);
    }
}
