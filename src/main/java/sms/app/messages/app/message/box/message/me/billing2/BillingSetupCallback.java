/*
 * Zero-argument callback with two behaviours, picked by which constructor built it. One records
 * whether billing setup succeeded and informs the paywall listener. The other asks BillingManager
 * to retry setup, handing it a recorder-mode instance built from the same context and result. The
 * two constructors differ only in argument order, which sets kind to 0 or 1, and invoke runs the
 * chosen action and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import kotlin.jvm.internal.Lambda;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;
import sms.app.messages.app.message.box.message.me.paywall2.PurchaseListener;

public final class BillingSetupCallback extends Lambda implements Function0 {
    /**
     * Holds 0 when built with (BillingResult, Context) and 1 when built with (Context,
     * BillingResult). Any value other than 0 takes the retry branch.
     */
    public final int kind;
    public final Context context;
    public final BillingResult billingResult;

    public BillingSetupCallback(BillingResult billingResult, Context context) {
        super(0);
        this.kind = 0;
        this.billingResult = billingResult;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public BillingSetupCallback(Context context, BillingResult billingResult) {
        super(0);
        this.kind = 1;
        this.context = context;
        this.billingResult = billingResult;
    }

    // kind 0 stores the setup outcome and notifies the listener; kind 1 retries the setup
    public final void invokeAction() {
        switch (this.kind) {
            case 0:
                BillingResult billingResult = this.billingResult;
                Context context = this.context;
                // Response code 0 clears the setup-failed flag in shared preferences and any other
                // code sets it, so the stored flag reflects the latest outcome. Both writes are
                // skipped when context is null, but the steps below still run.
                if (billingResult.getResponseCode() == 0) {
                    String inAppSubscriptionSetupFailed = PrefsKeys.getInAppSubscriptionSetupFailed();
                    if (context != null) {
                        // Mode 0 is Context.MODE_PRIVATE, and apply writes asynchronously.
                        context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit().putBoolean(inAppSubscriptionSetupFailed, false).apply();
                    }
                } else {
                    String inAppSubscriptionSetupFailed2 = PrefsKeys.getInAppSubscriptionSetupFailed();
                    if (context != null) {
                        context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit().putBoolean(inAppSubscriptionSetupFailed2, true).apply();
                    }
                }
                // The setup-complete notice goes out whatever the response code, and before the
                // listener sees the result.
                BillingManager.notifySetupComplete();
                PurchaseListener purchaseListener = PaywallConfig.getPurchaseListener();
                if (purchaseListener != null) {
                    purchaseListener.onPlanSelected(billingResult);
                }
                return;
            default:
                BillingResult billingResult2 = this.billingResult;
                Context context2 = this.context;
                BillingManager billingManager = BillingManager.INSTANCE;
                // The new callback uses the (BillingResult, Context) constructor. So if retrySetup
                // invokes it, it takes the recording branch instead of retrying again.
                BillingManager.retrySetup(context2, new BillingSetupCallback(billingResult2, context2));
                return;
        }
    }
}
