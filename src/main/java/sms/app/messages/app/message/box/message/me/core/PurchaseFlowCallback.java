/*
 * Turns a billing result into a Boolean passed to a one-argument callback. A result with response
 * code 0 passes TRUE. Any other code logs an analytics event with the stored event name, "error"
 * and the failure reason, then passes FALSE, and onFailure passes FALSE without logging. Every
 * path then disconnects the stored client.
 */
package sms.app.messages.app.message.box.message.me.core;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing.BillingClientWrapper;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import sms.app.messages.app.message.box.message.me.billing.BillingCallback;
import sms.app.messages.app.message.box.message.me.billing.DefaultBillingClient;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFlowCallback implements BillingCallback {
    public final BillingClientWrapper listener;
    public final Function1 onResult;
    public final String eventName;
    public final String failureReason;

    /**
     * The client comes in as DefaultBillingClient but is held as BillingClientWrapper, and
     * disconnect is the only call made on it.
     */
    public PurchaseFlowCallback(Function1 onResult, DefaultBillingClient listener, String eventName, String failureReason) {
        this.onResult = onResult;
        this.listener = listener;
        this.eventName = eventName;
        this.failureReason = failureReason;
    }

    @Override
    public final void onResult(sms.app.messages.app.message.box.message.me.billing.BillingResult billingResult) {
        Function1 function1 = this.onResult;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Boolean connected;
        // Only response code 0 counts as success; for example, code 3 logs the failure event and
        // yields FALSE.
        if (billingResult.getResponseCode() == 0) {
            connected = Boolean.TRUE;
        } else {
            String str = this.failureReason;
            AppAnalytics.logEvent(this.eventName, "error", str);
            connected = Boolean.FALSE;
        }
        // The callback runs before disconnect, so it is invoked while the client has not yet been
        // disconnected.
        function1.invoke(connected);
        this.listener.disconnect();
    }

    @Override
    public final void onFailure() {
        this.onResult.invoke(Boolean.FALSE);
        this.listener.disconnect();
    }
}
