package sms.app.messages.app.message.box.message.me.streams;

/**
 * Work held back until flush runs it.
 */
public interface PendingTask {

    void flush();
}
