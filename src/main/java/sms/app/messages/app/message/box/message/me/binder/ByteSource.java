/*
 * Abstract closable byte range of known length that opens streams over a given offset and length.
 */
package sms.app.messages.app.message.box.message.me.binder;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public abstract class ByteSource implements Closeable {
   public abstract long length();

   public abstract InputStream openStream(long offset, long length) throws IOException;
}
