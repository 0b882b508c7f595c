// Stand-in for NeoForge.
package net.neoforged.neoforge.client.network;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
// Encodes with the payload's own codec and hands the decoded copy to the server's handler.
public class ClientPacketDistributor {
    /**
     * Handles the payload at once on the calling thread.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        var to = net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(payload.type());
        var buffer = new net.minecraft.network.RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        ((StreamCodec) to.codec()).encode(buffer, payload);
        ((IPayloadHandler) to.handler()).handle(((StreamCodec) to.codec()).decode(buffer), () -> net.minecraft.client.Minecraft.getInstance().player);
    }
}
