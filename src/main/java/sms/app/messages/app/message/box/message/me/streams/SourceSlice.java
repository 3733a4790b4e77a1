package sms.app.messages.app.message.box.message.me.streams;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Bytes that are read once, front to back; reads past the end throw IndexOutOfBoundsException.
 */
public interface SourceSlice {

    int size();

    int readUnsignedByte();

    int readInt();

    void skipBytes(int length);

    void readFully(int offset, byte[] dest, int length);

    void readByteBuffer(ByteBuffer dest);

    void writeTo(OutputStream dest, int length) throws IOException;

    SourceSlice slice(int length);

    void close();
}
