package sms.app.messages.app.message.box.message.me.player;

import sms.app.messages.app.message.box.message.me.media.BackPressedCallback;
import sms.app.messages.app.message.box.message.me.playback.PlaybackState;

/**
 * An analytics listener that is also told of callback events and of playback state changes.
 */
public interface ExtendedAnalyticsListener extends PlaybackAnalyticsListener {

    void handleEvent(PlaybackEventTime eventTime, BackPressedCallback callback);

    void handleState(PlaybackState state);
}
