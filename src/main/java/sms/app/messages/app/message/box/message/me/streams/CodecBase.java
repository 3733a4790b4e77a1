package sms.app.messages.app.message.box.message.me.streams;

/**
 * A codec that frames the messages of a stream.
 */
public interface CodecBase {
}
