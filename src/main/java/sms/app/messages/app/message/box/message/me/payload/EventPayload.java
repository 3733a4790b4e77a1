package sms.app.messages.app.message.box.message.me.payload;

/**
 * An event sent down an event channel.
 */
public final class EventPayload {
}
