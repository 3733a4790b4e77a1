package sms.app.messages.app.message.box.message.me.lookup;

/**
 * Looks up a boolean value by id; null when there is none.
 */
public interface BooleanLookup {
    Boolean getBoolean(int id);
}
