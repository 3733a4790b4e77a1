/*
 * Caps reads from a wrapped file stream at a byte budget and reports end of stream once that
 * budget is used up.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads at most a given number of bytes from the wrapped stream. */
public final class LimitedInputStream extends InputStream {

    private final InputStream stream;
    private long remaining;

    public LimitedInputStream(FileInputStream fileInputStream, long j) {
        this.stream = fileInputStream;
        this.remaining = j;
    }

    @Override
    public final void close() throws IOException {
        // Closing sets the budget to zero, so any later read returns -1 without touching the
        // closed stream.
        super.close();
        stream.close();
        remaining = 0;
    }

    @Override
    public final int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        // The budget drops before reading, so a single-byte read that meets the real end of the
        // stream still costs one byte.
        remaining -= 1;
        return stream.read();
    }

    @Override
    public final int read(byte[] buffer, int i, int i2) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        // The request is clamped to the budget: with 10 bytes left and a request of 4096, at most
        // 10 are read, and a -1 from the wrapped stream leaves the budget unchanged.
        int read = stream.read(buffer, i, (int) Math.min(i2, remaining));
        if (read != -1) {
            remaining -= read;
        }
        return read;
    }
}
