/* Plain stand-in for Minecraft's PacketByteBuf: bytes written, then read back in order. */
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public class_2540 writeInt(int value) {
        for (int shift = 24; shift >= 0; shift -= 8) written.write(value >>> shift);
        return this;
    }

    public int readInt() {
        byte[] bytes = written.toByteArray();
        if (readerIndex + 4 > bytes.length) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(4) exceeds writerIndex(" + bytes.length + ")");
        int value = 0;
        for (int i = 0; i < 4; i++) value = value << 8 | bytes[readerIndex++] & 0xFF;
        return value;
    }
}
