package sms.app.messages.app.message.box.message.me.messaging;

import java.io.IOException;

/**
 * Gives the messaging token, waiting for it if need be.
 */
public interface TokenProvider {
    String getToken() throws IOException;
}
