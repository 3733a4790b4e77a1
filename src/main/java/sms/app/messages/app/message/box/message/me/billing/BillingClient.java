/*
 * Abstract contract for a billing client. Launching a purchase flow returns its BillingResult
 * directly. Acknowledging, consuming and the product and purchase queries report back through the
 * callbacks passed in. Implementations also expose a readiness check and a disconnect.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;

import sms.app.messages.app.message.box.message.transition.BillingListener;

public abstract class BillingClient {

    public abstract BillingResult launchBillingFlow(Activity activity, PurchaseParams purchaseParams);

    public abstract void acknowledgePurchase(BillingResultCallback2 callback, AcknowledgeParams acknowledgeParams);

    public abstract void consumePurchase(AckRequest consumeParams, BillingResultCallback2 listener);

    public abstract void queryProductDetails(ProductRequest params, BillingResultCallback2 listener);

    /**
     * Unlike the other queries, history results go to a BillingListener from another package.
     */
    public abstract void queryPurchaseHistory(ProductQueryParams params, BillingListener listener);

    public abstract void queryPurchases(ConsumeParams consumeParams, BillingResultCallback2 listener);

    public abstract void disconnect();
    public abstract boolean isReady();
}
