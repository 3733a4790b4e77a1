package sms.app.messages.app.message.box.message.me.player;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.FlagSet;

import sms.app.messages.app.message.box.message.me.player2.MainDispatcher;

/**
 * Collects the event times of a player's analytics events and hands each batch to the listeners.
 */
public final class PlaybackAnalyticsCollector {
    private final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();

    public void putEventTime(int eventFlag, AnalyticsListener.EventTime eventTime) {
        eventTimes.put(eventFlag, eventTime);
    }

    /**
     * Tells listener of the events in flags that happened on player, with their event times.
     */
    public static void dispatchEvents(PlaybackAnalyticsCollector collector, MainDispatcher player, PlaybackAnalyticsListener listener, FlagSet flags) {
        listener.onEvents(player, new AnalyticsListener.Events(flags, collector.eventTimes));
    }
}
