package sms.app.messages.app.message.box.message.me.helpers;

import sms.app.messages.app.message.box.message.me.pending.PendingValue;

/**
 * Small helpers for lambdas.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Computes a pending value from its source. */
    public static Object compute(PendingValue value, Object source) {
        return value.compute(source);
    }
}
