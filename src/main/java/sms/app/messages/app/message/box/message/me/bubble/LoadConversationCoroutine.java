/*
 * Looks up the conversation for the bubble activity's thread id in the repository, then launches
 * UnblockAlertCoroutine on the main scope with the result to show or hide the unblock alert. The
 * lookup runs in this coroutine's own context, and create and invoke follow the same one-shot
 * pattern, finishing without suspending.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public LoadConversationCoroutine(MessagesBubbleActivity messagesBubbleActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConversationCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // getConversation's result may be null; UnblockAlertCoroutine treats null like an
        // unblocked conversation and hides the alert.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UnblockAlertCoroutine(messagesBubbleActivity.getMessageRepository().getConversation(MessagesBubbleActivity.getThreadId(messagesBubbleActivity)), messagesBubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
