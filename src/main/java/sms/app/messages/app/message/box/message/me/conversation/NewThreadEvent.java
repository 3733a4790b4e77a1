/*
 * Event with a thread id and an isFromNewMessage flag, both assigned only in the constructor.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class NewThreadEvent extends DebugLog {
    private final boolean isFromNewMessage;
    private long threadId;

    public NewThreadEvent(long threadId, boolean isFromNewMessage) {
        this.threadId = threadId;
        this.isFromNewMessage = isFromNewMessage;
    }

    public final boolean getIsFromNewMessage() {
        return isFromNewMessage;
    }
}
