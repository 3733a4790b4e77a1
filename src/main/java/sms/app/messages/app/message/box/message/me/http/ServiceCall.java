package sms.app.messages.app.message.box.message.me.http;

/**
 * A request that can be cancelled, as CancelHandler does when the waiting coroutine is cancelled.
 */
public interface ServiceCall {
    void cancel();
}
