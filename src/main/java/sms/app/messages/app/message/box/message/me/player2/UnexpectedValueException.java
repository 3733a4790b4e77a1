package sms.app.messages.app.message.box.message.me.player2;

/**
 * Thrown where a value that the code rules out turns up anyway, or when a service that a task
 * needs cannot be reached.
 */
public final class UnexpectedValueException extends RuntimeException {
    public UnexpectedValueException() {
        super();
    }

    public UnexpectedValueException(String message) {
        super(message);
    }
}
