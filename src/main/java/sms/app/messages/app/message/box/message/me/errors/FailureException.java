package sms.app.messages.app.message.box.message.me.errors;

/**
 * A failure that a service call reports through its task.
 */
public class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
