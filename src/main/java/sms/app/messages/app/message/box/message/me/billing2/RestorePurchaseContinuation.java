/*
 * State holder for BillingManager.restorePurchase across a suspension, keeping a manager
 * reference, the Purchase in progress, the last result and the resume label. Resuming stores the
 * result, flags the label and re-enters restorePurchase with a null argument.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestorePurchaseContinuation extends ContinuationImpl {
    public BillingManager manager;

    public Object result;
    public int label;
    public Purchase purchase;

    public final BillingManager owner;

    public RestorePurchaseContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return BillingManager.restorePurchase(this.owner, null, this);
    }
}
