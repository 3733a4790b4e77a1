package sms.app.messages.app.message.box.message.me.streams;

/**
 * The headers of an outgoing request, collected before the stream starts.
 */
public interface RequestHeaders {

    void append(String value);
}
