/*
 * Enumerates two initialization modes, AUTO and EXPLICIT_ONLY, with no attached behaviour.
 */
package sms.app.messages.app.message.box.message.me.activation;

public enum InitMode {
    AUTO,
    EXPLICIT_ONLY
}
