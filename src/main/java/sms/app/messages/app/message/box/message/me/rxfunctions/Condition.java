package sms.app.messages.app.message.box.message.me.rxfunctions;

/** Tells whether a value passes. */
public interface Condition {
    boolean test(Object value);
}
