package sms.app.messages.app.message.box.message.me.imageheader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import sms.app.messages.app.message.box.message.me.pool.RealmObjectReference;

/**
 * Reads a value (such as the orientation) from the header of an image, from a buffer or a stream,
 * borrowing byte arrays from the pool.
 */
public interface ImageHeaderReader {
    int readFromBuffer(ByteBuffer buffer, RealmObjectReference pool) throws IOException;

    int readFromStream(InputStream stream, RealmObjectReference pool) throws IOException;
}
