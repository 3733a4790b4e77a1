/*
 * Unchecked exception that carries an integer error code alongside its message and optional cause.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class ErrorCodeException extends RuntimeException {
    /**
     * Set to -1 by the two constructors that take no code argument, so -1 means no code was
     * supplied.
     */
    public final int errorCode;

    public ErrorCodeException(String str) {
        super(str);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, Exception exc) {
        super(str, exc);
        this.errorCode = -1;
    }

    public ErrorCodeException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
