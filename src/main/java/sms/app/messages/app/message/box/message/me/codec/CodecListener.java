package sms.app.messages.app.message.box.message.me.codec;

/**
 * Receives the events of a media codec.
 */
public interface CodecListener {
}
