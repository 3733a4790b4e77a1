/*
 * Event holding nothing; its class alone conveys it.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class SyncEvent extends DebugLog {
    public SyncEvent() {
    }
}
