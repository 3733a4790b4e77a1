package sms.app.messages.app.message.box.message.me.player;

/**
 * Receives the analytics events of a player, each batch with the event times it covers.
 */
public interface PlaybackAnalyticsListener extends PlaybackEventListener {
}
