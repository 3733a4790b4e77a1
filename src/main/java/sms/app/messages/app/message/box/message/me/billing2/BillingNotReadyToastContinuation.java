/*
 * Coroutine body that shows a short toast on the given activity saying the billing client is not
 * ready. The coroutine runtime calls invoke with a scope, and invoke builds a fresh copy through
 * create and runs invokeSuspend once. The body never suspends and finishes with Unit.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BillingNotReadyToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final Context context;

    /**
     * Arity 2 matches the (scope, continuation) pair of a coroutine block, and completion receives
     * the outcome when the body ends.
     */
    public BillingNotReadyToastContinuation(Activity activity, Context context, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BillingNotReadyToastContinuation(this.activity, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BillingNotReadyToastContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in is rethrown before the toast is built.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        // If context is null, the text passed is null rather than the resource string. Duration 0
        // equals Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, context != null ? context.getString(R.string.sub_the_billing_client_is_not_ready) : null, 0).show();
        return Unit.INSTANCE;
    }
}
