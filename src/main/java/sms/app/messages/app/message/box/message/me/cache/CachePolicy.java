/*
 * Three cache options whose names mirror the booleans in CacheFlags.
 */
package sms.app.messages.app.message.box.message.me.cache;

public enum CachePolicy {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
