package sms.app.messages.app.message.box.message.me.conversation;

import java.util.List;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

/**
 * Posted after messages of a thread were deleted: the thread id and the deleted messages.
 */
public final class MessagesDeletedEvent extends DebugLog {
    private final long threadId;
    private final List messages;

    public MessagesDeletedEvent(long threadId, List messages) {
        this.threadId = threadId;
        this.messages = messages;
    }

    public final long getThreadId() {
        return threadId;
    }

    public final List getMessages() {
        return messages;
    }
}
