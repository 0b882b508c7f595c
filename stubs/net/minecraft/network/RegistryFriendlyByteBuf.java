// Stand-in for Minecraft.
package net.minecraft.network;
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    /**
     * Takes no RegistryAccess, unlike Minecraft's constructor.
     */
    public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf buf) { super(buf); }
}
