// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
    public record ToServer(StreamCodec<?, ?> codec, IPayloadHandler<?> handler) {}
    public static final java.util.Map<CustomPacketPayload.Type<?>, ToServer> TO_SERVER = new java.util.HashMap<>();
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super net.minecraft.network.RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        // A second registration of a type replaces the first, where NeoForge rejects a duplicate
        // id.
        TO_SERVER.put(type, new ToServer(codec, handler));
        return this;
    }
}
