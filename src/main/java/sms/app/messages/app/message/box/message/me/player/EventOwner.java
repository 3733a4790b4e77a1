package sms.app.messages.app.message.box.message.me.player;

/**
 * What sends player events to the listeners.
 */
public interface EventOwner {
}
