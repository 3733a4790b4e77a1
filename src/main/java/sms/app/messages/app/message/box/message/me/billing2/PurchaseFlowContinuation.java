/*
 * Carries the locals of BillingManager.startPurchase across suspensions, including the activity,
 * token, client, sku, key and order id, plus the result and resume label. Resuming stores the
 * result, flags the label and calls startPurchase with all-null arguments, which then reads its
 * values back from these fields.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.billing.BillingClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseFlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Activity activity;
    public String token;
    public BillingClient plan;
    public String sku;
    public String key;
    public String orderId;
    public final BillingManager owner;

    public PurchaseFlowContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return BillingManager.startPurchase(this.owner, null, null, null, null, null, null, null, this);
    }
}
