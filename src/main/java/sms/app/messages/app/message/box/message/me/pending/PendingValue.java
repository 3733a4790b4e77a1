package sms.app.messages.app.message.box.message.me.pending;

/**
 * A value still to be computed from its source.
 */
public interface PendingValue {
    Object source();

    Object compute(Object source);

    static Object getSource(PendingValue value) {
        return value.source();
    }
}
