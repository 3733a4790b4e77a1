package sms.app.messages.app.message.box.message.me.arguments;

/**
 * An annotation whose argument may be an array of values or a single one.
 */
public interface ArrayValueArgument extends ValueArgument {
}
