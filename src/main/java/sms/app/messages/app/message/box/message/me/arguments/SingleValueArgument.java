package sms.app.messages.app.message.box.message.me.arguments;

/**
 * An annotation with exactly one argument value.
 */
public interface SingleValueArgument {
    Object value();
}
