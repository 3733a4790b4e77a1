/*
 * Coroutine body that calls MessageIntentsKt.makePhoneCall with a captured number when
 * PermissionChecker.isDefaultSmsApp() reports true. Otherwise it calls requestDefaultSmsAppWithAd
 * instead. invoke builds a fresh copy through create, which keeps the activity and the number, and
 * runs that copy with Unit. The body ends without suspending.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class PhoneCallAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * Passed to makePhoneCall exactly as given; this class neither formats it nor checks it for
     * null.
     */
    public final String phoneNumber;

    public PhoneCallAction(HomeActivity homeActivity, String number, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.phoneNumber = number;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new PhoneCallAction(this.activity, this.phoneNumber, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneCallAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        // A new PermissionChecker is built on each run, so the check reflects the state when the
        // body runs, not when the action was created.
        if (new PermissionChecker(homeActivity).isDefaultSmsApp()) {
            MessageIntentsKt.makePhoneCall(homeActivity, this.phoneNumber);
            return Unit.INSTANCE;
        }
        // In this branch no call is made and the body returns right after the request. Nothing
        // here retries the call afterwards.
        MessageIntentsKt.requestDefaultSmsAppWithAd(homeActivity);
        return Unit.INSTANCE;
    }
}
