/*
 * Receives the outcome of billing setup and logs every result. Codes 0 or 3 schedule a retry-mode
 * BillingSetupCallback through ContextActionLambda on a main-dispatcher coroutine. A failure
 * callback only signals setup completion to BillingManager.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.billing.BillingCallback;
import sms.app.messages.app.message.box.message.me.billing.BillingResult;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import kotlin.jvm.internal.Intrinsics;

public final class BillingSetupListener implements BillingCallback {
    public final Context context;

    public BillingSetupListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingManager.logResult(billingResult, "onBillingSetupFinished: ");
        // Only codes 0 and 3 go on; describeBillingResult names these RESULT OK and
        // BILLING_UNAVAILABLE. Other codes are logged and dropped, and setup completion is not
        // signalled for them here.
        if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 3) {
            Context context2 = this.context;
            BillingSetupCallback billingSetupCallback = new BillingSetupCallback(context2, billingResult);
            Intrinsics.checkNotNullParameter(context2, "context");
            // The scope uses Dispatchers.Main, so the callback touches the context on the main
            // thread.
            CoroutineLauncher.launch$default(Comparisons.createScope(Dispatchers.getMain()), null, new ContextActionLambda(context2, billingSetupCallback, null), 3);
        }
    }

    @Override
    public final void onFailure() {
        BillingManager.notifySetupComplete();
    }
}
