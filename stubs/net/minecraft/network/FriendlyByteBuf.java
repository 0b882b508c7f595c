// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.*;
public class FriendlyByteBuf {
    final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    /**
     * This writes a fixed four bytes, not Minecraft's VarInt, which takes one to five.
     */
    public void writeVarInt(int value) { buf.writeInt(value); }
    public int readVarInt() { return buf.readInt(); }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
    public boolean readBoolean() { return buf.readBoolean(); }
}
