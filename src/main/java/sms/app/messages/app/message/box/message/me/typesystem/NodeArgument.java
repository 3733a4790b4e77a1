package sms.app.messages.app.message.box.message.me.typesystem;

/**
 * One type argument: a star projection, or a type with its variance.
 */
public interface NodeArgument {
}
