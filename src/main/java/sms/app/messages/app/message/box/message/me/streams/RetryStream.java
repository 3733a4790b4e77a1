package sms.app.messages.app.message.box.message.me.streams;

/**
 * A stream that may be retried; while it is not cancelled its listener hears when it is ready
 * (TaskRunner kind 9).
 */
public final class RetryStream {
    private final ReadyTask.Listener listener;
    private volatile boolean cancelled;

    public RetryStream(ReadyTask.Listener listener) {
        this.listener = listener;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public static boolean isCancelled(RetryStream stream) {
        return stream.cancelled;
    }

    public static ReadyTask.Listener getListener(RetryStream stream) {
        return stream.listener;
    }
}
