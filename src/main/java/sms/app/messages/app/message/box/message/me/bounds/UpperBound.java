package sms.app.messages.app.message.box.message.me.bounds;

/**
 * An upper bound of a type parameter.
 */
public interface UpperBound {
}
