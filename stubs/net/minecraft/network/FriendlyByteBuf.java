// Stand-in for Minecraft.
package net.minecraft.network;
public class FriendlyByteBuf {
    final io.netty.buffer.ByteBuf buf;
    public FriendlyByteBuf(io.netty.buffer.ByteBuf buf) { this.buf = buf; }
    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) buf.writeByte(value & 0x7F | 0x80);
        buf.writeByte(value);
    }
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) { byte b = buf.readByte(); value |= (b & 0x7F) << shift; if (b >= 0) return value; }
    }
    public void writeBoolean(boolean value) { buf.writeBoolean(value); }
    public boolean readBoolean() { return buf.readBoolean(); }
}
