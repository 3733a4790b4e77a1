package sms.app.messages.app.message.box.message.me.player;

/**
 * The key a cache entry is stored under.
 */
public interface CacheKey {
}
