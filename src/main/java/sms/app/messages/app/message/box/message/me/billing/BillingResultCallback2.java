package sms.app.messages.app.message.box.message.me.billing;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Hands the result of a billing query to a waiting coroutine: the deferred completes with the
 * BillingResult, or with null when the service failed to answer. The items the answer lists
 * (product details, purchases) go into the given list first.
 */
public final class BillingResultCallback2 implements BillingCallback {
    private final CompletableDeferred deferred;
    private final List found;

    public BillingResultCallback2(CompletableDeferred deferred) {
        this(deferred, null);
    }

    public BillingResultCallback2(CompletableDeferred deferred, List found) {
        this.deferred = deferred;
        this.found = found;
    }

    public final void onResult(BillingResult billingResult, List items) {
        if (this.found != null && items != null) {
            this.found.addAll(items);
        }
        onResult(billingResult);
    }

    @Override
    public final void onResult(BillingResult billingResult) {
        this.deferred.complete(billingResult);
    }

    @Override
    public final void onFailure() {
        this.deferred.complete(null);
    }
}
