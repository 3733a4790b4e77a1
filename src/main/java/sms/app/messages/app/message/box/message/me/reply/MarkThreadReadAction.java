package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.AppInitializer2;
import sms.app.messages.app.message.box.message.me.utils.AppStartupCoroutine;
import sms.app.messages.app.message.box.message.me.continuation.ContinuationCallback;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSuspendState;
import sms.app.messages.app.message.box.message.me.coroutinebase.MessageHandlerCoroutine;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.smsmanager.PairMapper;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Coroutine body that marks the reply activity's current thread as read.
 */
public final class MarkThreadReadAction extends MessageHandlerCoroutine implements Function2 {
    public final MessagesReplyActivity activity;

    public MarkThreadReadAction(MessagesReplyActivity activity, ContinuationCallback completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ContinuationCallback create(Object scope, ContinuationCallback completion) {
        return new MarkThreadReadAction(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkThreadReadAction) create((LaunchScope) scope, (ContinuationCallback) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        AppInitializer2.throwOnFailure(result);

        MessagesReplyActivity activity = this.activity;
        // markRead must be set before this runs, or this fails with the property name.
        PairMapper markRead = activity.markRead;
        if (markRead == null) {
            NullChecks.throwUninitializedProperty("markRead");
            throw null;
        }

        // Only the current thread is marked, wrapped as a single-element list. The activity is
        // handed to ReplyActivityCallback for the result.
        long threadId = MessagesReplyActivity.getThreadId(activity);
        markRead.markConversationsRead(
                AppStartupCoroutine.singletonListOf(Long.valueOf(threadId)),
                new ReplyActivityCallback(activity, 1)
        );
        return Unit.INSTANCE;
    }
}
