package sms.app.messages.app.message.box.message.me.player;

/**
 * The time and playback position an analytics event happened at.
 */
public interface PlaybackEventTime {
}
