/*
 * Sets up the reply screen's toolbar, short-code views and message list, in that order.
 * ConversationTitleLoader launches it after storing the conversation and title, so the setup runs
 * with both in place. Each create call produces a new instance bound to the same activity, and
 * invoke runs that new instance.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyScreenRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ReplyScreenRefresh(MessagesReplyActivity messagesReplyActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyScreenRefresh(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReplyScreenRefresh) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The three setup calls run one after another on this coroutine without suspending, so the
        // order above is the order in which the views are configured.
        MessagesReplyActivity.setupToolbar(this.activity);
        MessagesReplyActivity.updateShortCodeViews(this.activity);
        MessagesReplyActivity.setupMessageList(this.activity);
        return Unit.INSTANCE;
    }
}
