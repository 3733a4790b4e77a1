package sms.app.messages.app.message.box.message.me.entries;

/**
 * An entry of a type table: its value, and whether it is excluded.
 */
public interface TypeEntry {
    Object getValue();

    boolean isExcluded();
}
