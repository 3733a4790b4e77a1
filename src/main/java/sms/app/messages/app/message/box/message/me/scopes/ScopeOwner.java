package sms.app.messages.app.message.box.message.me.scopes;

/**
 * Owns a key and the resolver that looks it up.
 */
public final class ScopeOwner {
    private final Resolver resolver;
    private final Object key;

    public ScopeOwner(Resolver resolver, Object key) {
        this.resolver = resolver;
        this.key = key;
    }

    public Object key() {
        return key;
    }

    public static Resolver resolverOf(ScopeOwner owner) {
        return owner.resolver;
    }

    /** Looks keys up. */
    public interface Resolver {
        Lookup lookup(Object key);
    }

    /** The outcome of one lookup. */
    public interface Lookup {
        Object result();
    }
}
