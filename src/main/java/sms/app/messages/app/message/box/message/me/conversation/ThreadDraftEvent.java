/*
 * Event holding a thread id and a message string.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadDraftEvent extends DebugLog {
    private String message;
    private long threadId;

    public ThreadDraftEvent(long threadId, String message) {
        // A null message throws before either field is assigned; an empty string passes.
        Intrinsics.checkNotNullParameter(message, "message");
        this.threadId = threadId;
        this.message = message;
    }

    public final String getMessage() {
        return message;
    }

    public final long getThreadId() {
        return threadId;
    }
}
