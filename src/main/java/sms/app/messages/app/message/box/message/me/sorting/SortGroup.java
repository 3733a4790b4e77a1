package sms.app.messages.app.message.box.message.me.sorting;

/**
 * Marks a helper whose instances are grouped by their kind.
 */
public interface SortGroup {
}
