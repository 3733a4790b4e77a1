/*
 * Pushes the activity's current message list into its message list adapter as a coroutine body,
 * and does nothing when no adapter has been set.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class RefreshMessages extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose adapter and message list are read; create copies it into each new
     * instance.
     */
    public final MessagesBubbleActivity activity;

    public RefreshMessages(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshMessages) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshMessages(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both the adapter and the message list are fetched from the activity when the body runs.
        // The adapter therefore receives whatever list the activity holds at that moment, not a
        // snapshot from construction time.
        MessageListAdapter messageAdapter = MessagesBubbleActivity.getMessageAdapter(this.activity);
        if (messageAdapter != null) {
            messageAdapter.setMessages(MessagesBubbleActivity.getMessages(this.activity));
        }
        return Unit.INSTANCE;
    }
}
