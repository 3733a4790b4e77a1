/*
 * Immutable record of one cached item: its key, flags, weight range, priority and timestamp, all
 * set once and read through public final fields.
 */
package sms.app.messages.app.message.box.message.me.cache;

import sms.app.messages.app.message.box.message.me.player.CacheKey;

public final class CacheEntry {
    public final CacheFlags flags;
    public final CacheKey key;
    public final int priority;
    public final double maxWeight;
    public final double minWeight;
    public final long timestamp;

    /**
     * The argument order differs from the field order: minWeight comes before maxWeight, and
     * priority comes last.
     */
    public CacheEntry(long timestamp, CacheKey key, CacheFlags flags, double minWeight, double maxWeight, int priority) {
        this.timestamp = timestamp;
        this.key = key;
        this.flags = flags;
        this.minWeight = minWeight;
        this.maxWeight = maxWeight;
        this.priority = priority;
    }
}
