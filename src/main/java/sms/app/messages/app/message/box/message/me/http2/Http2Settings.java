/*
 * Holds up to ten setting values indexed by id, with a bitmask recording which ids were set.
 */
package sms.app.messages.app.message.box.message.me.http2;

/** The settings an HTTP/2 peer announced, by setting id. */
public final class Http2Settings {
    private final int[] values = new int[10];
    private int set;

    public final Http2Settings set(int id, int value) {
        // Ids outside 0 to 9 are ignored silently; for example, set(12, x) stores nothing.
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    public final boolean isSet(int id) {
        return (set & (1 << id)) != 0;
    }

    public final int get(int id) {
        return values[id];
    }
}
