package sms.app.messages.app.message.box.message.me.functions;

/**
 * Receives the values a relay observer hands on, one at a time.
 */
public interface Consumer {
    void accept(Object value);
}
