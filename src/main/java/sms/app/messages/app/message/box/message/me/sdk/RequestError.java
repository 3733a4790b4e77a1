package sms.app.messages.app.message.box.message.me.sdk;

/**
 * Error of a request of the sign-in flow.
 */
public class RequestError extends RuntimeException {
    public RequestError(String message) {
        super(message);
    }
}
