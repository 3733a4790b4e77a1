/*
 * Parses zip local file headers incrementally from byte chunks that may split a header anywhere.
 * parse buffers bytes until the fixed 30-byte part is present, then decodes the signature, method,
 * compressed size and name length. It keeps filling until the whole header (fixed part, name,
 * extra field) is held. build returns a ZipEntryHeader: an incomplete header is flagged partial
 * and state is kept, while a complete one resets state for the next entry.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ZipHeaderParser {

    private int nameLength;
    private long signature;
    private byte[] buffer;
    private boolean utf8;
    private int bufferLength;
    private String name;
    private int headerLength;
    private long compressedSize;
    private int method;

    public ZipHeaderParser() {
        this.buffer = new byte[4096];
        this.bufferLength = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.utf8 = false;
        this.headerLength = 30;
        this.compressedSize = -1L;
        this.method = -1;
        this.name = null;
    }

    /**
     * Tops the internal buffer up to targetLength from buffer at offset. It returns 0 if the
     * buffer is already long enough, -1 if the chunk ran out first, and otherwise the number of
     * bytes consumed. Example: with bufferLength 10, target 30 and remaining 50, it copies 20 and
     * returns 20; with remaining 5, it copies 5 and returns -1.
     */
    public final int fillBuffer(int targetLength, byte[] buffer, int offset, int remaining) {
        int bufferLength = this.bufferLength;
        if (bufferLength >= targetLength) {
            return 0;
        }

        int remainingToRead = targetLength - bufferLength;
        int bytesToRead = Math.min(remaining, remainingToRead);
        System.arraycopy(buffer, offset, this.buffer, this.bufferLength, bytesToRead);
        this.bufferLength += bytesToRead;

        return this.bufferLength < targetLength ? -1 : bytesToRead;
    }

    public final int getFixedHeaderLength() {
        return this.headerLength;
    }

    public final int parse(byte[] bytes, int offset, int length) {
        // 30 bytes: fixed part of a local file header
        int bytesRead = this.fillBuffer(30, bytes, offset, length);
        if (bytesRead == -1) {
            return -1;
        }

        if (this.signature == -1L) {
            byte[] buffer = this.buffer;
            int sig = readUnsignedShort(0, buffer);
            int hi = readUnsignedShort(2, buffer);
            // The two little-endian halves are joined into a 32-bit value, and the mask keeps it
            // unsigned in the long even when the high bit is set.
            long fullSignature = (hi << 16 | sig) & 0xFFFFFFFFL;
            this.signature = fullSignature;

            // 67324752 == 0x04034b50, the local file header signature
            if (fullSignature != 67324752L) {
                // Any other signature sets utf8 and skips field decoding, so headerLength stays
                // 30, name stays null and the header is just the fixed part.
                this.utf8 = true;
            } else {
                this.utf8 = false;
                byte[] data = this.buffer;
                int sizePart1 = readUnsignedShort(18, data);
                int sizePart2 = readUnsignedShort(20, data);
                this.compressedSize = (sizePart2 << 16 | sizePart1) & 0xFFFFFFFFL;

                this.method = readUnsignedShort(8, this.buffer);
                this.nameLength = readUnsignedShort(26, this.buffer);
                int extraLength = readUnsignedShort(28, this.buffer);
                // The full header length is 30 plus the name length plus the extra length; for
                // example, a name of 8 and an extra field of 4 give 42.
                int totalHeaderLen = this.nameLength + 30 + extraLength;

                this.headerLength = totalHeaderLen;
                byte[] buf = this.buffer;
                int bufLen = buf.length;
                // The buffer doubles until the full header fits; for example, 4096 grows to 8192
                // for a 5000-byte header.
                if (bufLen < totalHeaderLen) {
                    do {
                        bufLen += bufLen;
                    } while (bufLen < totalHeaderLen);
                    this.buffer = Arrays.copyOf(buf, bufLen);
                }
            }
        }

        // Continues from where the fixed-part copy stopped. If the fixed part was already buffered
        // on an earlier call, bytesRead is 0 and copying starts at offset.
        int headerBytesRead = this.fillBuffer(this.headerLength, bytes, offset + bytesRead, length - bytesRead);
        if (headerBytesRead == -1) {
            return -1;
        }

        int totalBytesRead = bytesRead + headerBytesRead;
        if (!this.utf8 && this.name == null) {
            // The name is decoded with the platform default charset, once per header, only after
            // the whole header is buffered and only for a recognised signature.
            this.name = new String(this.buffer, 30, this.nameLength);
        }

        return totalBytesRead;
    }

    public final ZipEntryHeader build() {
        int currentLength = this.bufferLength;
        int expectedLength = this.headerLength;

        // An incomplete header is returned with the partial flag set and parser state left intact,
        // so more bytes can still be fed through parse.
        if (currentLength < expectedLength) {
            String name = this.name;
            long compressedSize = this.compressedSize;
            int method = this.method;
            byte[] buffer = this.buffer;

            byte[] partial = Arrays.copyOf(buffer, currentLength);
            return new ZipEntryHeader(name, compressedSize, method, true, this.utf8, partial);
        } else {
            String name = this.name;
            long compressedSize = this.compressedSize;
            int method = this.method;
            byte[] buffer = this.buffer;

            byte[] full = Arrays.copyOf(buffer, expectedLength);
            ZipEntryHeader result = new ZipEntryHeader(name, compressedSize, method, false, this.utf8, full);

            // Resetting to the constructor's initial values readies the parser for the next entry;
            // the 4096-byte or larger buffer is kept and reused.
            this.bufferLength = 0;
            this.nameLength = -1;
            this.signature = -1L;
            this.utf8 = false;
            this.headerLength = 30;
            this.compressedSize = -1L;
            this.method = -1;
            this.name = null;

            return result;
        }
    }

    /** Little-endian unsigned 16-bit value at offset in buffer (the byte order of zip headers). */
    private static int readUnsignedShort(int offset, byte[] buffer) {
        return ((buffer[offset + 1] & 0xFF) << 8) | (buffer[offset] & 0xFF);
    }
}
