package sms.app.messages.app.message.box.message.me.mapper;

/**
 * Remembers which conversation is open on screen, so that messages arriving in it are marked read
 * and not notified. Null while no conversation is open.
 */
public interface ActiveConversationManager {
    Long getThreadId();

    void setThreadId(Long threadId);
}
