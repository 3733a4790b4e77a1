package sms.app.messages.app.message.box.message.me.playback;

/**
 * A change of the player's error state.
 */
public final class StateEvent {
}
