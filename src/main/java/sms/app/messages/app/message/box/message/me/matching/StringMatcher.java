package sms.app.messages.app.message.box.message.me.matching;

/**
 * Tells whether a value matches the string it was made with.
 */
public interface StringMatcher {
    boolean test(Object value);
}
