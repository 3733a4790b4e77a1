package sms.app.messages.app.message.box.message.me.connection;

import okhttp3.Handshake;

/**
 * A connection and the TLS handshake it made (null for a plain connection).
 */
public interface ConnectionInfo {
    Handshake handshake();

    static Handshake getHandshake(ConnectionInfo connection) {
        return connection.handshake();
    }
}
