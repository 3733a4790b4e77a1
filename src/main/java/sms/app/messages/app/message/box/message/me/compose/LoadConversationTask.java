/*
 * Coroutine body that loads the conversation for the activity's current thread id from its
 * conversation repository and stores it back on the activity, completing without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class LoadConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public LoadConversationTask(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    /**
     * Builds a fresh copy bound to the given continuation. The first argument is ignored because
     * the activity is the only state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadConversationTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Called by the coroutine machinery with the scope and continuation, and runs the body at
        // once with Unit as the initial result.
        return ((LoadConversationTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        // The thread id is read from the activity at run time, so the lookup uses whatever thread
        // the activity holds when the body executes.
        ComposeActivity.setConversationData(this.activity, this.activity.getConversationRepository().getConversation(ComposeActivity.getThreadId(this.activity)));
        return Unit.INSTANCE;
    }
}
