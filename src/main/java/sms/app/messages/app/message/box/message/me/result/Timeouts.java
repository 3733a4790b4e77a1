package sms.app.messages.app.message.box.message.me.result;

/**
 * Default wait, in seconds, for a helper thread before a task completes anyway.
 */
public final class Timeouts {
    public static int defaultTimeout = 2;

    private Timeouts() {
    }
}
