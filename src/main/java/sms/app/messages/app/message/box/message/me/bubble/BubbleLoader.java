/*
 * Coroutine body that reloads the bubble's conversation. It reads the activity's thread id, asks
 * the conversation repository for that conversation and stores the result back on the activity.
 * create builds a fresh instance bound to the same activity, invoke casts its arguments and runs
 * that instance, and invokeSuspend does the work in one pass without suspending.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public BubbleLoader(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BubbleLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BubbleLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The lookup and the store happen in one statement, so the activity's conversation is
        // replaced by whatever the repository returns for the current thread id.
        MessagesBubbleActivity.setConversation(messagesBubbleActivity, messagesBubbleActivity.getConversationRepository().getConversation(MessagesBubbleActivity.getThreadId(this.activity)));
        return Unit.INSTANCE;
    }
}
