package sms.app.messages.app.message.box.message.me.buffer;

import java.io.Closeable;

/**
 * A source of bytes that a transport reads its frames from (a socket's input, or none yet).
 */
public interface DataSource extends Closeable {
}
