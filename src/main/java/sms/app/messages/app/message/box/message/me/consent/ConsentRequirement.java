/*
 * Three consent requirement states, with UNKNOWN declared first.
 */
package sms.app.messages.app.message.box.message.me.consent;

public enum ConsentRequirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED;

    private ConsentRequirement() {
    }
}
