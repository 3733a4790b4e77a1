package sms.app.messages.app.message.box.message.me.billing;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Hands the result of a billing query to a waiting coroutine: the deferred completes with the
 * BillingResult, or with null when the service failed to answer.
 */
public final class BillingResultCallback2 implements BillingCallback {
    private final CompletableDeferred deferred;

    public BillingResultCallback2(CompletableDeferred deferred) {
        this.deferred = deferred;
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
