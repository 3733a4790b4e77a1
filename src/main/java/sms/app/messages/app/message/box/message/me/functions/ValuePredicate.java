package sms.app.messages.app.message.box.message.me.functions;

/**
 * Decides whether a value is kept.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
