// Stand-in for Minecraft.
package net.minecraft.network;
import io.netty.buffer.ByteBuf;
public class FriendlyByteBuf {
    private final ByteBuf source;
    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) source.writeByte(value & 0x7F | 0x80);
        source.writeByte(value);
    }
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) { byte b = source.readByte(); value |= (b & 0x7F) << shift; if (b >= 0) return value; }
    }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
}
