package sms.app.messages.app.message.box.message.me.streams;

import java.util.zip.CRC32;

/**
 * The input of a gzip stream while its header is read: bytes already taken from the source
 * (buffer, from position up to limit) are used before the source is read again; every byte read
 * goes into the checksum and the count.
 */
public final class StreamState {

    /**
     * Where the bytes not yet buffered come from.
     */
    public interface Source {

        int available();

        void read(int offset, byte[] dest, int length);

        int readUnsignedByte();
    }

    private final Source source;
    private final CRC32 checksum = new CRC32();
    private final byte[] buffer;
    private int position;
    private int limit;
    private int bytesConsumed;

    public StreamState(Source source, byte[] buffer, int position, int limit) {
        this.source = source;
        this.buffer = buffer;
        this.position = position;
        this.limit = limit;
    }

    public static int getPosition(StreamState state) {
        return state.position;
    }

    public static int getLimit(StreamState state) {
        return state.limit;
    }

    public static Source getSource(StreamState state) {
        return state.source;
    }

    public static CRC32 getChecksum(StreamState state) {
        return state.checksum;
    }

    public static byte[] getBuffer(StreamState state) {
        return state.buffer;
    }

    public static void advancePosition(StreamState state, int count) {
        state.position += count;
    }

    public static void countBytes(StreamState state, int count) {
        state.bytesConsumed += count;
    }

    public int getBytesConsumed() {
        return bytesConsumed;
    }
}
