package sms.app.messages.app.message.box.message.me.cancellation;

/**
 * Work that can be cancelled.
 */
public interface CancellableTask {
    void cancel();
}
