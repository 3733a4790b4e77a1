/*
 * Key whose equals adds a type check to CacheKeyBase's, so it matches only other CacheKey
 * instances, while hashing is inherited unchanged.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public final class CacheKey extends CacheKeyBase {
    @Override
    public final boolean equals(Object o) {
        return o instanceof CacheKey && super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
