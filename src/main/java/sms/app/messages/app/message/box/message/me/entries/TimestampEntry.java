package sms.app.messages.app.message.box.message.me.entries;

/**
 * An entry stamped with the time it was made, in milliseconds.
 */
public class TimestampEntry {
    public final long timestamp;

    public TimestampEntry(long timestamp) {
        this.timestamp = timestamp;
    }
}
