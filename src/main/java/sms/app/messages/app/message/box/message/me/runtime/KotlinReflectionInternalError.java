package sms.app.messages.app.message.box.message.me.runtime;

/** An inconsistency found by Kotlin reflection. */
public final class KotlinReflectionInternalError extends Error {
    public KotlinReflectionInternalError(String message, int flags) {
        super(message);
    }
}
