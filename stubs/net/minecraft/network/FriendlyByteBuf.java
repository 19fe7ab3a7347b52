// Stand-in for Minecraft's FriendlyByteBuf (Minecraft is not served here): written first, then read.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Fixed at 32767 bytes, where Minecraft's Netty buffer grows.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(32767);
    private boolean reading;

    private ByteBuffer read() {
        // The first read flips the buffer for good, where Netty keeps separate reader and writer
        // indices.
        if (!reading) {
            buffer.flip();
            reading = true;
        }
        return buffer;
    }

    public void writeInt(int value) {
        buffer.putInt(value);
    }

    public int readInt() {
        return read().getInt();
    }

    public void writeFloat(float value) {
        buffer.putFloat(value);
    }

    public float readFloat() {
        return read().getFloat();
    }

    public void writeBoolean(boolean value) {
        buffer.put((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return read().get() != 0;
    }

    public void m_130077_(UUID uuid) {
        buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    }

    public UUID m_130259_() {
        return new UUID(read().getLong(), read().getLong());
    }

    public void m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The length goes as a four-byte int, where Minecraft writes a VarInt.
        buffer.putInt(bytes.length).put(bytes);
    }

    public String m_130277_() {
        byte[] bytes = new byte[read().getInt()];
        read().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void m_130064_(BlockPos pos) {
        buffer.putInt(pos.m_123341_()).putInt(pos.m_123342_()).putInt(pos.m_123343_());
    }

    public BlockPos m_130135_() {
        return new BlockPos(read().getInt(), read().getInt(), read().getInt());
    }
}
