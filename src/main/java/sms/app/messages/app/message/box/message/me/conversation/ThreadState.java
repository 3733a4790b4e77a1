package sms.app.messages.app.message.box.message.me.conversation;

/** Which thread a screen shows: null while none is open. */
public interface ThreadState {
    Long getThreadId();
}
