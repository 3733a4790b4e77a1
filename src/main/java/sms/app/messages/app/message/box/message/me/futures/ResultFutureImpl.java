package sms.app.messages.app.message.box.message.me.futures;

/**
 * A future result that can be waited for.
 */
public interface ResultFutureImpl extends ResultFuture {
    /** Waits for the result and returns it. */
    Object get();
}
