/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package sms.app.messages.app.message.box.message.me.core;

public final class WrappedException extends RuntimeException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
