/*
 * Chooses which MessageService to hand out from app metadata. Each get() reads the context from
 * the ContextHolderProvider, wraps both candidate suppliers with ProviderDelegate.from, and asks
 * LocalTestingConfig whether a local testing directory is declared. Only the chosen delegate's
 * get() is invoked, and its result goes through ViewFinder.checkNotNull before return.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.binder.Marker;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Supplies a {@link MessageService} from {@code remoteService} when no local testing directory is
 * configured, else from {@code localTestingFactory}.
 */
public final class ContextDependentProvider implements ResultSupplier {
    /**
     * Declared as ResultSupplier but cast back to ContextHolderProvider in get(), which the
     * constructor's parameter type guarantees.
     */
    private final ResultSupplier appContext;
    private final ResultSupplier remoteService;
    private final ResultSupplier localTestingFactory;

    public ContextDependentProvider(ContextHolderProvider appContext, ResultSupplier remoteService,
                                    ResultSupplier localTestingFactory) {
        this.appContext = appContext;
        this.remoteService = remoteService;
        this.localTestingFactory = localTestingFactory;
    }

    @Override
    public Object get() {
        Context context = ((ContextHolderProvider) appContext).getContext();
        Marker delegate = ProviderDelegate.from(remoteService);
        Marker delegate2 = ProviderDelegate.from(localTestingFactory);
        // A null directory, which also covers a missing package or absent metadata, selects the
        // remote service; any non-null string selects the local testing factory.
        MessageService result = null == LocalTestingConfig.getLocalTestingDir(context)
                ? (MessageService) ((ProviderDelegate) delegate).get()
                : (MessageService) ((ProviderDelegate) delegate2).get();
        ViewFinder.checkNotNull(result);
        return result;
    }
}
