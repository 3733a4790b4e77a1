/*
 * Event carrying a single thread id, set only by the constructor.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ThreadIdEvent extends DebugLog {
    private long threadId;

    public ThreadIdEvent(long threadId) {
        this.threadId = threadId;
    }

    public final long getThreadId() {
        return threadId;
    }
}
