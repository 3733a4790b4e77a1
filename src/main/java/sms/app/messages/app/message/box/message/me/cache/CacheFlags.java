/*
 * Immutable set of three boolean cache switches, fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.cache;

public final class CacheFlags {
    public final boolean ignoreExpiration;
    public final boolean skipLookup;
    public final boolean useCache;

    /**
     * Argument order is useCache, skipLookup, ignoreExpiration, so two swapped booleans still
     * compile.
     */
    public CacheFlags(boolean useCache, boolean skipLookup, boolean ignoreExpiration) {
        this.useCache = useCache;
        this.skipLookup = skipLookup;
        this.ignoreExpiration = ignoreExpiration;
    }
}
