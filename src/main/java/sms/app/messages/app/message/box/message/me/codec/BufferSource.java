/*
 * Wraps an okio Buffer as an AbstractSource, so every read, skip, slice or write-out takes bytes
 * off the front of that buffer. Running out of data is always reported as an unchecked
 * IndexOutOfBoundsException, whether it comes from a short read or from okio's EOFException.
 * ByteBuffer reads are not supported.
 */
package sms.app.messages.app.message.box.message.me.codec;

import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.Buffer;
import sms.app.messages.app.message.box.message.me.streams.AbstractSource;
import sms.app.messages.app.message.box.message.me.streams.SourceSlice;
import sms.app.messages.app.message.box.message.me.text.StringConcat;

public final class BufferSource extends AbstractSource {

    private final Buffer buffer;

    public BufferSource(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int size() {
        // The long size from okio is narrowed to int here.
        return (int)buffer.size();
    }

    @Override
    public final SourceSlice slice(int len) {
        Buffer newBuffer = new Buffer();
        // Moves the next len bytes out of this buffer into the new one, so the slice and this
        // source never share bytes.
        newBuffer.write(buffer, len);
        return new BufferSource(newBuffer);
    }

    @Override
    public final void readFully(int offset, byte[] out, int length) {
        int remaining = length;
        int pos = offset;
        while (remaining > 0) {
            int x = buffer.read(out, pos, remaining);
            if (x == -1) {
                throw new IndexOutOfBoundsException(StringConcat.concatWithInt("EOF trying to read ", remaining, " bytes"));
            }
            remaining -= x;
            pos += x;
        }
    }

    @Override
    public final void writeTo(OutputStream stream, int len) throws IOException {
        buffer.writeTo(stream, len);
    }

    @Override
    public final void close() {
        buffer.close();
    }

    @Override
    public final void readByteBuffer(ByteBuffer bb) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int readUnsignedByte() {
        try {
            // Masking turns a signed byte such as -1 into 0 to 255, here 255.
            return buffer.readByte() & 0xff;
        } catch(EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }

    @Override
    public final void skipBytes(int count) {
        try {
            // okio throws EOFException when fewer than count bytes remain.
            buffer.skip(count);
        } catch(EOFException e) {
            throw new IndexOutOfBoundsException(e.getMessage());
        }
    }
}
