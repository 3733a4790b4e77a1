package sms.app.messages.app.message.box.message.me.media;

/**
 * A callback that an analytics event carries to its listeners.
 */
public interface BackPressedCallback {
}
