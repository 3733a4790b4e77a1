/*
 * Response value that adds a final error code, timestamp and detail string to the code and message
 * handed to BaseResponse's constructor.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class CodeDetailResult extends BaseResponse {
    public final int errorCode;
    public final long timestamp;
    public final String detail;

    public CodeDetailResult(int code, String message, int errorCode, long timestamp, String detail) {
        super(code, message);
        this.errorCode = errorCode;
        this.timestamp = timestamp;
        this.detail = detail;
    }
}
