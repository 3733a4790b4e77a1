package sms.app.messages.app.message.box.message.me.player;

/**
 * Marker interface without members.
 */
public interface Callback {
}
