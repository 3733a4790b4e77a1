package sms.app.messages.app.message.box.message.me.events;

/**
 * Identifies one pending request whose result or error an event dispatcher delivers.
 */
public final class EventToken {
}
