package sms.app.messages.app.message.box.message.me.utils;

/**
 * A resource that has a name; SortComparator kind 25 orders them by it.
 */
public interface NamedResource {
    String name();
}
