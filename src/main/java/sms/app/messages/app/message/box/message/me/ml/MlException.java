package sms.app.messages.app.message.box.message.me.ml;

/**
 * Failure of an on-device ML task, with its error code.
 */
public class MlException extends Exception {
    private final int errorCode;

    public MlException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public MlException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
