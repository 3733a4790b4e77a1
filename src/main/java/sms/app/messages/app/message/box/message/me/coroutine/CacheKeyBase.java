package sms.app.messages.app.message.box.message.me.coroutine;

/**
 * Base of CacheKey; its equality and hash are those of the object itself.
 */
public abstract class CacheKeyBase {
}
