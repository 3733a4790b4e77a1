/*
 * Checked exception for consent failures that carries a message and, optionally, the underlying
 * cause.
 */
package sms.app.messages.app.message.box.message.me.error;

public final class ConsentException extends Exception {
    public ConsentException(String message) {
        super(message);
    }

    public ConsentException(String message, Throwable cause) {
        super(message, cause);
    }
}
