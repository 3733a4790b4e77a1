/*
 * Double-checked locking: value is volatile, and the private UNSET sentinel tells "not yet asked"
 * apart from a supplier that returned null, so a null result is cached too. The static factories
 * of, from, get and wrap all behave the same.
 */
package sms.app.messages.app.message.box.message.me.binder;

/**
 * Lazy, memoising view of a supplier: the first get() asks the supplier (under a lock) and every
 * later get() returns that same value.
 */
public final class ProviderDelegate implements ResultSupplier, Marker {
    private static final Object UNSET = new Object();
    private volatile ResultSupplier source;
    private volatile Object value = UNSET;

    private ProviderDelegate(ResultSupplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        // Fast path: once the value is set, get() returns without taking the lock.
        if (result == UNSET) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled the value while
                // this one waited.
                result = this.value;
                if (result == UNSET) {
                    result = this.source.get();
                    this.value = result;
                    // Drops the reference to the supplier. It is only read while value is UNSET,
                    // which never holds again.
                    this.source = null;
                }
            }
        }
        return result;
    }

    public static ProviderDelegate of(ResultSupplier source) {
        // An existing delegate comes back unchanged, so wrapping never stacks. A null source
        // passes the instanceof test as false and then throws NullPointerException.
        if (source instanceof ProviderDelegate) {
            return (ProviderDelegate) source;
        }
        if (source == null) {
            throw new NullPointerException();
        }
        return new ProviderDelegate(source);
    }

    public static ProviderDelegate from(ResultSupplier source) {
        return of(source);
    }

    public static ProviderDelegate get(ResultSupplier source) {
        return of(source);
    }

    public static ProviderDelegate wrap(ResultSupplier source) {
        return of(source);
    }
}
