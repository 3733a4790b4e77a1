/*
 * Immutable pairing of a package's lazy-resolve context with the scope descriptor that owns it;
 * both are set once in the constructor and read back through plain getters.
 */
package sms.app.messages.app.message.box.message.me.lazy;

import sms.app.messages.app.message.box.message.me.context.LazyResolveContext;
import sms.app.messages.app.message.box.message.me.scopes.ScopeDescriptor;

/** The members of a package, resolved lazily with the package's context. */
public final class LazyPackageScope {
    /**
     * A shared instance that holds no state.
     */
    public static final Object Companion = new Object();

    private final LazyResolveContext context;
    private final ScopeDescriptor owner;

    public LazyPackageScope(LazyResolveContext context, ScopeDescriptor owner) {
        this.context = context;
        this.owner = owner;
    }

    public final LazyResolveContext getContext() {
        return context;
    }

    public final ScopeDescriptor getOwner() {
        return owner;
    }
}
