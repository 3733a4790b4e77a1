/*
 * Supplies a new single-thread executor whose worker threads come from
 * UpdateListenerThreadFactory.INSTANCE, building a fresh executor service on every get() call.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class ExecutorProvider implements ResultSupplier {
    @Override
    public final Object get() {
        // Tasks submitted to this executor run one at a time, in submission order, on a single
        // worker thread.
        ExecutorService service = Executors.newSingleThreadExecutor(UpdateListenerThreadFactory.INSTANCE);
        ViewFinder.checkNotNull(service);
        return service;
    }
}
