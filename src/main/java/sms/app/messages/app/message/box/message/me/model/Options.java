package sms.app.messages.app.message.box.message.me.model;

/**
 * The options a stream is sent with.
 */
public interface Options {
}
