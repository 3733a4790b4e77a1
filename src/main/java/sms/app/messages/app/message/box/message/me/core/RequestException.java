package sms.app.messages.app.message.box.message.me.core;

/**
 * A failed request of the sign-in flow; its message is reported with the login result.
 */
public class RequestException extends RuntimeException {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
