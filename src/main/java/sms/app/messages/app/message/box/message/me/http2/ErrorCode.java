/*
 * Lists the HTTP/2 error codes with their wire values; getHttpCode returns the number given to
 * each constant, for example 8 for CANCEL. Each constant's ordinal equals its value.
 */
package sms.app.messages.app.message.box.message.me.http2;

/** Why an HTTP/2 stream or connection ends (RFC 7540, section 7). */
public enum ErrorCode {
    NO_ERROR(0), PROTOCOL_ERROR(1), INTERNAL_ERROR(2), FLOW_CONTROL_ERROR(3), SETTINGS_TIMEOUT(4),
    STREAM_CLOSED(5), FRAME_SIZE_ERROR(6), REFUSED_STREAM(7), CANCEL(8), COMPRESSION_ERROR(9),
    CONNECT_ERROR(10), ENHANCE_YOUR_CALM(11), INADEQUATE_SECURITY(12), HTTP_1_1_REQUIRED(13);

    private final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public final int getHttpCode() {
        return httpCode;
    }
}
