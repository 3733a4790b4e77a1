package sms.app.messages.app.message.box.message.me.wrappers;

import java.util.List;

/**
 * The values a handshake carries: the peer's certificates.
 */
public interface ValueParameters {
    List getValues();
}
