package sms.app.messages.app.message.box.message.me.ratelimit;

/**
 * Holds the user's answer to a rate limit question: 0 while unanswered, 1 allowed, 2 refused.
 */
public final class RateLimitHandler {
    private int result;

    public final synchronized int getResult() {
        return this.result;
    }

    public static void setResult(RateLimitHandler handler, int result) {
        synchronized (handler) {
            handler.result = result;
        }
    }
}
