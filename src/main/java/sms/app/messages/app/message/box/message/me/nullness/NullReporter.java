package sms.app.messages.app.message.box.message.me.nullness;

/**
 * Reports a null where a non-null value was promised: argument number index of the check.
 */
public final class NullReporter {
    private NullReporter() {
    }

    public static void reportNull(int index) {
        throw new IllegalStateException("Non-null value expected (check " + index + ")");
    }
}
