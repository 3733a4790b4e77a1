package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.transition.BillingListener;

/**
 * The billing client of the app. It reaches no Play Billing service in this build (the billing
 * service is a stand-in that answers unpaid): the connection ends with BILLING_UNAVAILABLE, and so
 * does every call, with no products and no purchases.
 */
public final class DefaultBillingClient extends BillingClientWrapper {
    private static final int BILLING_UNAVAILABLE = 3;
    private static final String NO_SERVICE = "Play Billing service is not available";
    private final Context context;
    private final BillingResponseListener purchasesListener;
    private boolean connected;

    public DefaultBillingClient(Context context, BillingResponseListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    private static BillingResult unavailable() {
        BillingResultBuilder builder = new BillingResultBuilder();
        builder.setResponseCode(BILLING_UNAVAILABLE);
        builder.setDebugMessage(NO_SERVICE);
        return builder.build();
    }

    /**
     * Starts the connection to the billing service and tells the callback how it went.
     */
    public final void setCallback(BillingCallback callback) {
        this.connected = false;
        callback.onResult(unavailable());
    }

    @Override
    public final BillingResult launchBillingFlow(Activity activity, PurchaseParams purchaseParams) {
        BillingResult result = unavailable();
        if (this.purchasesListener != null) {
            this.purchasesListener.onBillingResponse(result, null);
        }
        return result;
    }

    @Override
    public final void acknowledgePurchase(BillingResultCallback2 callback, AcknowledgeParams acknowledgeParams) {
        callback.onResult(unavailable());
    }

    @Override
    public final void consumePurchase(AckRequest consumeParams, BillingResultCallback2 listener) {
        listener.onResult(unavailable());
    }

    @Override
    public final void queryProductDetails(ProductRequest params, BillingResultCallback2 listener) {
        listener.onResult(unavailable());
    }

    @Override
    public final void queryPurchaseHistory(ProductQueryParams params, BillingListener listener) {
        listener.onPurchaseHistoryResponse(unavailable(), new ArrayList());
    }

    @Override
    public final void queryPurchases(ConsumeParams consumeParams, BillingResultCallback2 listener) {
        listener.onResult(unavailable());
    }

    @Override
    public final void disconnect() {
        this.connected = false;
    }

    @Override
    public final boolean isReady() {
        return this.connected;
    }
}
