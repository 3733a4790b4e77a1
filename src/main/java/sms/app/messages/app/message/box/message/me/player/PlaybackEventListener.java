package sms.app.messages.app.message.box.message.me.player;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Receives the playback analytics events.
 */
public interface PlaybackEventListener extends AnalyticsListener {
}
