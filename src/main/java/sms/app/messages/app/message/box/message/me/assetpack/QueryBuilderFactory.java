/*
 * Builds a new QueryBuilder from five suppliers on each get() call. The database, pack store and
 * frequency table suppliers are resolved at that moment and cast to their types. The other two
 * suppliers are not called here but are wrapped by ProviderDelegate.of and passed on.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;

public final class QueryBuilderFactory implements ResultSupplier {
    private final ResultSupplier databaseProvider;
    private final ResultSupplier markerHolder;
    private final ResultSupplier packStoreProvider;
    private final ResultSupplier markerProvider;
    private final ResultSupplier frequencyTableProvider;

    public QueryBuilderFactory(ResultSupplier resultSupplier, DelegateHolder delegateHolder, ResultSupplier resultSupplier2, ResultSupplier resultSupplier3, ResultSupplier resultSupplier4) {
        this.databaseProvider = resultSupplier;
        // A DelegateHolder can be stored in a ResultSupplier field, so DelegateHolder must be a
        // subtype of ResultSupplier.
        this.markerHolder = delegateHolder;
        this.packStoreProvider = resultSupplier2;
        this.markerProvider = resultSupplier3;
        this.frequencyTableProvider = resultSupplier4;
    }

    @Override
    public final Object get() {
        // Argument order must match QueryBuilder's constructor: database, delegate, pack store,
        // delegate, frequency table. A supplier that returns the wrong type fails here with
        // ClassCastException.
        return new QueryBuilder((Database) this.databaseProvider.get(), ProviderDelegate.of(this.markerHolder), (PackStore) this.packStoreProvider.get(), ProviderDelegate.of(this.markerProvider), (FrequencyTable) this.frequencyTableProvider.get());
    }
}
