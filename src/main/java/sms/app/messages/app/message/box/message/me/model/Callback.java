package sms.app.messages.app.message.box.message.me.model;

/**
 * Told of the outcome of a stream.
 */
public interface Callback {
}
