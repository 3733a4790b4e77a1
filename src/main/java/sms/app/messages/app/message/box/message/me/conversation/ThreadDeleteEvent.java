/*
 * Event carrying one final long thread id.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ThreadDeleteEvent extends DebugLog {
    private final long threadId;

    /**
     * The id is stored as given, with no range check.
     */
    public ThreadDeleteEvent(long threadId) {
        this.threadId = threadId;
    }

    public final long getThreadId() {
        return threadId;
    }
}
