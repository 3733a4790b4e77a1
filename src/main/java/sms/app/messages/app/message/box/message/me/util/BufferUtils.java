package sms.app.messages.app.message.box.message.me.util;

import java.nio.ByteBuffer;

/**
 * Helpers for byte buffers that several readers share.
 */
public final class BufferUtils {
    private BufferUtils() {
    }

    /** Puts the buffer back at its start, so that the next reader reads it from the beginning. */
    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
