/*
 * Saved-state object for BillingManager.checkPurchase. On resumption it records the incoming
 * result, flags the label and re-enters checkPurchase with a null argument, so the function
 * resumes from the state kept here.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseCheckContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BillingManager owner;

    public PurchaseCheckContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return BillingManager.checkPurchase(this.owner, null, this);
    }
}
