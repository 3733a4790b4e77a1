/*
 * Reports a failed load to listeners: invoke casts the listener to PlaybackMetricsListener and
 * passes the stored LoadData to onLoadFailed.
 */
package sms.app.messages.app.message.box.message.me.player;

import java.io.IOException;

import sms.app.messages.app.message.box.message.me.source.LoadData;
import sms.app.messages.app.message.box.message.me.source.LoadInfo;

public final class CacheWriteCallback implements sms.app.messages.app.message.box.message.me.events.ListenerEvent {
    /**
     * The only value kept from the constructor; it is what invoke passes to onLoadFailed.
     */
    public final LoadData action;

    public CacheWriteCallback(PlaybackEventTime eventTime, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean canceled) {
        this.action = loadData;
    }

    @Override // sms.app.messages.app.message.box.message.me.events.ListenerEvent
    public final void invoke(Object obj) {
        ((PlaybackMetricsListener) ((PlaybackEventListener) obj)).onLoadFailed(this.action);
    }
}
