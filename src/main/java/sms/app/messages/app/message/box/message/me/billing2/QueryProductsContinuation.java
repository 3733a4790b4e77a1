/*
 * Keeps the state of queryProducts between suspensions: callback, context, client, order id, sku,
 * the last result and the resume label. On resume it saves the result, flags the label and calls
 * queryProducts on owner with null arguments, so the method restores itself from these fields.
 * Unlike its neighbours, it resumes through an instance method rather than a static one.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing.BillingClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryProductsContinuation extends ContinuationImpl {
    public Function0 callback;
    public Context context;
    public BillingClient params;
    public String orderId;

    public Object result;
    public int label;
    public String sku;
    public final BillingManager owner;

    public QueryProductsContinuation(BillingManager billingManager, Continuation completion) {
        super(completion);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.queryProducts(null, null, null, null, null, this);
    }
}
