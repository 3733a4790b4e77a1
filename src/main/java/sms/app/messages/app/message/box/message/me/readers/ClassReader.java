package sms.app.messages.app.message.box.message.me.readers;

import java.io.InputStream;

/**
 * Reads class data from a stream with the given settings.
 */
public interface ClassReader extends ClassReaderSource {
    Object readClass(InputStream stream, ClassReaderConfig config);
}
