package sms.app.messages.app.message.box.message.me.config;

import java.io.IOException;

/**
 * Loads a configuration, reading it from storage or the network.
 */
public interface ConfigLoader {
    Object load() throws IOException;
}
