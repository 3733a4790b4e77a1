package sms.app.messages.app.message.box.message.me.frames;

/**
 * HTTP/2 error codes that a transport sends when it goes away.
 */
public enum ErrorCode {
    INTERNAL_ERROR(2);

    public final int httpCode;

    ErrorCode(int httpCode) {
        this.httpCode = httpCode;
    }
}
