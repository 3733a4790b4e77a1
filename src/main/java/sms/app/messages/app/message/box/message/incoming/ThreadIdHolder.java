/*
 * Keeps one thread ID in memory through get and set; the value is null until set and can be reset
 * to null.
 */
package sms.app.messages.app.message.box.message.incoming;

import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;

public final class ThreadIdHolder implements ActiveConversationManager {
    private Long threadId;

    @Override
    public final Long getThreadId() {
        return this.threadId;
    }

    @Override
    public final void setThreadId(Long threadId) {
        this.threadId = threadId;
    }
}
