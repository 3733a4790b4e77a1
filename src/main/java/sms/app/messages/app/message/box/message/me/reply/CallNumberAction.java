/*
 * Coroutine body that calls a given address from the reply screen, but only when the app is the
 * default SMS app. Otherwise it calls requestDefaultSmsAppWithAd instead. ResolveCallAddressAction
 * launches it on the main scope once an address is known.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class CallNumberAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;
    public final String address;

    /**
     * address is the number to dial. ResolveCallAddressAction launches this only with a non-null
     * address.
     */
    public CallNumberAction(MessagesReplyActivity activity, String address, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.address = address;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new CallNumberAction(activity, address, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CallNumberAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // A new PermissionChecker is built on each run, so default-app status is read when the
        // body runs, not when it was created. A single run either places the call or makes the
        // request, never both.
        if (!new PermissionChecker(activity).isDefaultSmsApp()) {
            MessageIntentsKt.requestDefaultSmsAppWithAd(activity);
        } else {
            MessageIntentsKt.makePhoneCall(activity, address);
        }
        return Unit.INSTANCE;
    }
}
