package sms.app.messages.app.message.box.message.me.buffer;

import java.nio.charset.StandardCharsets;

/**
 * Reads values front to back from a byte array, up to limit: null-terminated strings and
 * big-endian longs.
 */
public final class ByteReader {
    private final byte[] data;
    private final int limit;
    private int position;

    public ByteReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * The UTF-8 string up to the next null byte (or the limit), which is skipped; null at the limit.
     */
    public String readString() {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String value = new String(data, position, end - position, StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return value;
    }

    public long readLong() {
        if (limit - position < 8) {
            throw new IndexOutOfBoundsException("8 bytes needed, " + (limit - position) + " left");
        }
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFFL);
        }
        return value;
    }
}
