/*
 * Event naming a thread by id and carrying a new name string.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class RenameThreadEvent extends DebugLog {
    private String name;
    private long threadId;

    public RenameThreadEvent(long threadId, String name) {
        // A null name throws here before any field is set, so getName never yields null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.threadId = threadId;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final long getThreadId() {
        return threadId;
    }
}
