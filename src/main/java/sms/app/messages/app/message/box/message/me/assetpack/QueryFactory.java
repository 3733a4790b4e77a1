/*
 * Builds a new Query on every get() call from a database supplier, resolved and cast to Database,
 * and a second supplier wrapped by ProviderDelegate.of.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;

public final class QueryFactory implements ResultSupplier {
    private final ResultSupplier databaseProvider;
    private final ResultSupplier markerHolder;

    public QueryFactory(ResultSupplier resultSupplier, DelegateHolder delegateHolder) {
        this.databaseProvider = resultSupplier;
        this.markerHolder = delegateHolder;
    }

    @Override
    public final Object get() {
        // A supplier that yields something other than a Database makes this cast throw
        // ClassCastException when get() runs, not when the factory is constructed.
        return new Query((Database) this.databaseProvider.get(), ProviderDelegate.of(this.markerHolder));
    }
}
