package sms.app.messages.app.message.box.message.me.frames;

import sms.app.messages.app.message.box.message.me.buffer.BufferedDataSource;

/**
 * Reads HTTP/2 frames from a buffered source; the transport's frame handler owns one.
 */
public final class FrameReader {
    public final BufferedDataSource source;

    public FrameReader(BufferedDataSource source) {
        this.source = source;
    }
}
