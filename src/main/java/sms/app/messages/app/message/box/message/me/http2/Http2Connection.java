package sms.app.messages.app.message.box.message.me.http2;

import java.io.IOException;

/** An HTTP/2 connection: its name, and the listener told of its settings and new streams. */
public interface Http2Connection {
    String getConnectionName();

    Listener getListener();

    /** Told when the peer's settings change and when the peer opens a stream. */
    interface Listener {
        void onSettings(Http2Connection connection, Http2Settings settings);

        void onStream(Http2Stream stream) throws IOException;
    }
}
