/*
 * Coroutine body that either dials a number or asks for the default SMS app role, for use from
 * MessagesBubbleActivity. It captures the activity and the phone number when built, and create()
 * copies both into a fresh instance for each run. invoke() builds that copy and runs invokeSuspend
 * directly, which checks PermissionChecker and then calls one of two MessageIntentsKt helpers. The
 * body never suspends and always completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhoneCallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $phoneNumber;
    public final MessagesBubbleActivity $this_phoneCall;

    /**
     * The 2 given to SuspendLambda is the arity, matching the two-argument Function2 shape of
     * invoke (scope and continuation).
     */
    public PhoneCallContinuation(String str, Continuation continuation, MessagesBubbleActivity messagesBubbleActivity) {
        super(2, continuation);
        this.$this_phoneCall = messagesBubbleActivity;
        this.$phoneNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhoneCallContinuation(this.$phoneNumber, continuation, this.$this_phoneCall);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but not used by the body; only the new continuation matters
        // for running invokeSuspend.
        return ((PhoneCallContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work, so neither a call nor a request
        // happens after a failure.
        ResultKt.throwOnFailure(obj);
        // When PermissionChecker reports no permission, the number is dropped and the default SMS
        // app request is shown instead; the call is not retried after the user answers.
        if (!new PermissionChecker(this.$this_phoneCall).hasPermission()) {
            MessageIntentsKt.requestDefaultSmsAppWithAd(this.$this_phoneCall);
        } else {
            MessageIntentsKt.makePhoneCall(this.$this_phoneCall, this.$phoneNumber);
        }
        return Unit.INSTANCE;
    }
}
