/*
 * Holds the saved state of BillingManager.loadSku across a suspension: the callback and context
 * locals, the last result and the resume label. When resumed, it stores the result, flags the
 * label and calls loadSku again with null arguments, so the function reads its state from this
 * object.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSkuContinuation extends ContinuationImpl {
    public Function0 callback;
    public Context context;

    public Object result;
    public int label;

    public final BillingManager owner;

    public LoadSkuContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return BillingManager.loadSku(this.owner, null, null, this);
    }
}
