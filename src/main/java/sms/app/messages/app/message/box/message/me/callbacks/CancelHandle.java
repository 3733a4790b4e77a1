package sms.app.messages.app.message.box.message.me.callbacks;

/**
 * Cancels the work it was handed out for.
 */
public interface CancelHandle {
    void cancel();
}
