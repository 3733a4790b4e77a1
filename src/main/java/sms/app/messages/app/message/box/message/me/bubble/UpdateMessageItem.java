/*
 * Adds one message to the activity's message list adapter as a coroutine body, passing false as
 * the second argument to addMessage. Nothing happens when the captured message is null or when the
 * activity has no adapter yet.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class UpdateMessageItem extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null. create copies it and the activity into each new instance, so the same message
     * is added whichever instance runs.
     */
    public final Message message;
    public final MessagesBubbleActivity activity;

    public UpdateMessageItem(Message message, MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.message = message;
        this.activity = messagesBubbleActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateMessageItem) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMessageItem(this.message, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Message message = this.message;
        if (message != null) {
            MessagesBubbleActivity messagesBubbleActivity = this.activity;
            // The adapter is looked up when the body runs, so a message captured before the
            // adapter existed is dropped rather than queued.
            MessageListAdapter messageAdapter = MessagesBubbleActivity.getMessageAdapter(messagesBubbleActivity);
            if (messageAdapter != null) {
                messageAdapter.addMessage(message, false);
            }
        }
        return Unit.INSTANCE;
    }
}
