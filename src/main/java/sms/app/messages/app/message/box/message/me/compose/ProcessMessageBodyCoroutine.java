/*
 * Hands a message's body to AppAnalytics.submitMessage together with a HomeLambda callback built
 * from the same message and the compose activity. The coroutine does no other work and completes
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ProcessMessageBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;
    public final ComposeActivity activity;

    /**
     * Both references are kept so that create can build a new instance holding the same message
     * and activity for each start.
     */
    public ProcessMessageBodyCoroutine(Message message, ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProcessMessageBodyCoroutine(message, activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ProcessMessageBodyCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Message message = this.message;
        // The body is read once here. What happens with it, and when the callback runs, is decided
        // by AppAnalytics and HomeLambda, not by this class.
        AppAnalytics.submitMessage(message.getBody(), new HomeLambda(2, message, this.activity));
        return Unit.INSTANCE;
    }
}
