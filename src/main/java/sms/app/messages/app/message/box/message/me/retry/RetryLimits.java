package sms.app.messages.app.message.box.message.me.retry;

/**
 * Owner class of the guarded comparison: while ReflectionGuard blocks this class, its
 * comparisons are skipped.
 */
public final class RetryLimits {
    public static final int LIMIT = 0;

    private RetryLimits() {
    }
}
