/*
 * Memoises compute per key in a concurrent map, so a key's value is computed once and then served
 * from the map.
 */
package sms.app.messages.app.message.box.message.me.cache;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * A cache that computes the value of a key on first lookup and keeps it.
 */
public final class CacheLookup {
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();
    private final Function1<Object, Object> compute;

    public CacheLookup(Function1<Object, Object> compute) {
        this.compute = compute;
    }

    public static Object lookup(CacheLookup cache, Object key) {
        Object value = cache.values.get(key);
        if (value != null) {
            return value;
        }
        Object computed = cache.compute.invoke(key);
        // If two threads miss the same key, both run compute, but putIfAbsent keeps the first
        // value stored and both callers return it; a null computed value throws
        // NullPointerException.
        Object previous = cache.values.putIfAbsent(key, computed);
        return previous != null ? previous : computed;
    }
}
