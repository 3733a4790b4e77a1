package sms.app.messages.app.message.box.message.me.streams;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

import sms.app.messages.app.message.box.message.me.transport.ConnectionTransport;

/**
 * The outgoing side of a connection: bytes wait in buffer until they are flushed to sink, which
 * writes to socket. Failures are reported to transport. TaskRunner kind 12 flushes and closes it.
 */
public final class StreamBuffer {
    private final Buffer buffer = new Buffer();
    private final Sink sink;
    private final Socket socket;
    private final ConnectionTransport transport;

    public StreamBuffer(Sink sink, Socket socket, ConnectionTransport transport) {
        this.sink = sink;
        this.socket = socket;
        this.transport = transport;
    }

    public static Sink getSink(StreamBuffer stream) {
        return stream.sink;
    }

    public static Buffer getBuffer(StreamBuffer stream) {
        return stream.buffer;
    }

    public static Socket getSocket(StreamBuffer stream) {
        return stream.socket;
    }

    public static ConnectionTransport getTransport(StreamBuffer stream) {
        return stream.transport;
    }
}
