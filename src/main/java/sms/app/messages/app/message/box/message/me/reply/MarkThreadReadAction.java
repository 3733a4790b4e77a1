/*
 * Coroutine body that marks the reply screen's thread as read. It does this through the
 * ConversationMarker held in the activity's messageFormatter field, and hands it a
 * ReplyActivityCallback built with the activity. The thread id is wrapped in a one-element list
 * because the marker takes a list of ids.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class MarkThreadReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public MarkThreadReadAction(MessagesReplyActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new MarkThreadReadAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkThreadReadAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // The field named messageFormatter holds the ConversationMarker. If it is unset, the error
        // reports the property as markRead.
        ConversationMarker markRead = activity.messageFormatter;
        if (markRead == null) {
            NullChecks.throwUninitializedProperty("markRead");
            throw null;
        }

        long threadId = MessagesReplyActivity.getThreadId(activity);
        // Only this one thread is marked. For example, thread 12 becomes the list [12].
        markRead.markConversationsRead(
                CommonUtils.singletonListOf(Long.valueOf(threadId)),
                new ReplyActivityCallback(activity, 1)
        );
        return Unit.INSTANCE;
    }
}
