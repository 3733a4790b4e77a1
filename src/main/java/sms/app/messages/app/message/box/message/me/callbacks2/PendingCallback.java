package sms.app.messages.app.message.box.message.me.callbacks2;

/**
 * Work whose result is asked for later, on a background thread.
 */
public interface PendingCallback {
    Object call();

    static Object resolve(PendingCallback callback) {
        return callback.call();
    }
}
