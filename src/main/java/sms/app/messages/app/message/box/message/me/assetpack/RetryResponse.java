/*
 * Immutable response that adds a retry count, a delay and the next attempt time to the code and
 * message kept by BaseResponse.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class RetryResponse extends BaseResponse {
    public final int retryCount;
    public final int delayMillis;
    public final long nextAttemptTime;

    public RetryResponse(int code, String message, int retryCount, int delayMillis, long nextAttemptTime) {
        super(code, message);
        this.retryCount = retryCount;
        this.delayMillis = delayMillis;
        this.nextAttemptTime = nextAttemptTime;
    }
}
