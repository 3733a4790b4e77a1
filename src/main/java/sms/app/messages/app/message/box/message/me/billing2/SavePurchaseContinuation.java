/*
 * Coroutine block that records an aborted purchase. It sets the setup-failed flag in preferences
 * and tells the paywall listener which product was aborted. invoke builds a fresh instance through
 * create and runs the body once without suspending.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig;
import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;
import sms.app.messages.app.message.box.message.me.paywall2.PurchaseListener;

public final class SavePurchaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final String productId;

    public SavePurchaseContinuation(Activity activity, String productId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SavePurchaseContinuation(this.activity, this.productId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SavePurchaseContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Writes true under the same key BillingSetupCallback uses for setup failure, so a reader
        // of that key sees true after either event.
        String inAppSubscriptionSetupFailed = PrefsKeys.getInAppSubscriptionSetupFailed();
        Activity activity = this.activity;
        // With a null activity the flag is left unchanged, but the listener below is still called.
        // Mode 0 is Context.MODE_PRIVATE.
        if (activity != null) {
            activity.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).edit().putBoolean(inAppSubscriptionSetupFailed, true).apply();
        }
        PurchaseListener purchaseListener = PaywallConfig.getPurchaseListener();
        // The listener is optional; when none is set, the abort is only recorded in preferences,
        // and only if the activity was non-null.
        if (purchaseListener != null) {
            purchaseListener.onPurchaseAborted(this.productId);
        }
        return Unit.INSTANCE;
    }
}
