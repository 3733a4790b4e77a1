/*
 * Suspendable two-argument body that runs ContextActionLambdaKt.showContextAction once for the
 * captured context and action. create copies the captured values into a fresh instance tied to a
 * new completion. invoke builds that instance and starts it with Unit. invokeSuspend then steps
 * through the label states and ends with Unit.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the action to showContextAction for the context. Label 0 starts the
 * call, label 1 is its resumption after a suspension.
 */
public final class ContextActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 action;
    /**
     * Resume point: 0 for a fresh start, 1 once showContextAction has been started. Any other
     * value makes invokeSuspend throw.
     */
    public int label;

    public ContextActionLambda(Context context, Function0 action, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored. Each start gets its own instance, so its label is never
        // shared with another run.
        return new ContextActionLambda(this.context, this.action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope even though create never uses it, so an argument of
        // another type throws ClassCastException.
        return ((ContextActionLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows a failure carried by the incoming result before any work is done.
                ResultKt.throwOnFailure(result);
                // The label is set before the call. If the call suspends, resumption then lands in
                // case 1 instead of running the action a second time.
                this.label = 1;
                // When showContextAction returns the suspended marker, control goes back to the
                // caller, and invokeSuspend is called again later with the outcome.
                if (ContextActionLambdaKt.showContextAction(this.context, this.action, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption only a failure is rethrown. The action's own value is dropped and
                // Unit is returned.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
