/*
 * Event tying a thread id to a list of content ids.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadContentEvent extends DebugLog {
    private final List<Long> contentIds;
    private long threadId;

    public ThreadContentEvent(long threadId, ArrayList contentIds) {
        // Null lists are refused before assignment; the field is final, but the caller's list
        // object is kept, so its contents can still change.
        Intrinsics.checkNotNullParameter(contentIds, "contentIds");
        this.threadId = threadId;
        this.contentIds = contentIds;
    }

    public final List getContentIds() {
        return contentIds;
    }

    public final long getThreadId() {
        return threadId;
    }
}
