/*
 * Event holding a list of thread ids plus a read flag.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class MarkReadEvent extends DebugLog {
    private boolean isRead;
    private ArrayList<Long> threadIds;

    public MarkReadEvent(ArrayList threadIds) {
        this.threadIds = threadIds;
        // The only constructor sets isRead to true and nothing changes it, so getIsRead always
        // returns true.
        isRead = true;
    }

    public final ArrayList getThreadIds() {
        return threadIds;
    }

    public final boolean getIsRead() {
        return isRead;
    }
}
