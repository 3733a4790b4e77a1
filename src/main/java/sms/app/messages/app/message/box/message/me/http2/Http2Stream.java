package sms.app.messages.app.message.box.message.me.http2;

import java.io.IOException;

/** One stream of an HTTP/2 connection. */
public interface Http2Stream {
    /** Ends the stream for the reason given, telling the peer. */
    void close(ErrorCode errorCode, IOException cause) throws IOException;
}
