/*
 * Event pairing a thread id with one Message object.
 */
package sms.app.messages.app.message.box.message.me.conversation;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;

public final class ThreadMessageEvent extends DebugLog {
    private Message message;
    private long threadId;

    /**
     * Neither argument is checked, so getMessage returns null if null was passed.
     */
    public ThreadMessageEvent(long threadId, Message message) {
        this.threadId = threadId;
        this.message = message;
    }

    public final Message getMessage() {
        return message;
    }

    public final long getThreadId() {
        return threadId;
    }
}
