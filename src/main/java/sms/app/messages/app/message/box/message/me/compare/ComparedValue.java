package sms.app.messages.app.message.box.message.me.compare;

/**
 * A type that is compared structurally: its constructor, nullability and arguments.
 */
public interface ComparedValue extends ValueKey {
}
