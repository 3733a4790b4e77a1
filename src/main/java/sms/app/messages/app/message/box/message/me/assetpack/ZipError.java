/*
 * Response describing a zip failure: the base code and status plus an error code, a timestamp and
 * free-form details, all fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class ZipError extends BaseResponse {
    public final int errorCode;
    public final long timestamp;
    public final String details;

    public ZipError(int code, String status, int errorCode, long timestamp, String details) {
        super(code, status);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.details = details;
    }
}
