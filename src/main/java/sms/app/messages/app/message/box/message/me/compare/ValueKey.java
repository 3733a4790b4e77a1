package sms.app.messages.app.message.box.message.me.compare;

/**
 * A type as the type checker sees it: simple or flexible (see ValueComparatorHolder).
 */
public interface ValueKey {
}
