package sms.app.messages.app.message.box.message.me.events;

/**
 * Posted when a notification opens the quick reply window instead of adding an inline reply.
 */
public final class QuickReplyEvent {
}
