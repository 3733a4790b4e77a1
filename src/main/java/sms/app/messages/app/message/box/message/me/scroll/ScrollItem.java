package sms.app.messages.app.message.box.message.me.scroll;

/**
 * A listener kept in the per-index lists of an IndexRegistrar.
 */
public interface ScrollItem {
}
