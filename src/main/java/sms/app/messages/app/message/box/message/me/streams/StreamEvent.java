package sms.app.messages.app.message.box.message.me.streams;

/**
 * The settings a stream is opened with.
 */
public interface StreamEvent {
}
