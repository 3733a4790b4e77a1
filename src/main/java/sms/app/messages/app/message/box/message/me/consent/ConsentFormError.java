/*
 * Immutable error value that pairs an integer code with a message. Only the message can be read
 * from outside.
 */
package sms.app.messages.app.message.box.message.me.consent;

public final class ConsentFormError {
    private final int code;
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public ConsentFormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
