package sms.app.messages.app.message.box.message.me.player2;

/**
 * Where playback stands at a position discontinuity: the old and the new position of one change.
 */
public interface PlaybackPosition {
}
