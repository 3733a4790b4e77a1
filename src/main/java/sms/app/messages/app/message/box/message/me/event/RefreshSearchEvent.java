package sms.app.messages.app.message.box.message.me.event;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

/**
 * Event-bus event asking the search screen to run its query again. It has no fields; receivers
 * react to its type alone.
 */
public final class RefreshSearchEvent extends DebugLog {
    public RefreshSearchEvent() {
    }
}
