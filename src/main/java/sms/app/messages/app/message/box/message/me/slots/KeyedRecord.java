package sms.app.messages.app.message.box.message.me.slots;

/**
 * A record that has a natural order by its key.
 */
public interface KeyedRecord extends Comparable<KeyedRecord> {
}
