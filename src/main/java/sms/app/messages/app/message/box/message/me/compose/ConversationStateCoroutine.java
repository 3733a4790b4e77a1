/*
 * Runs as a coroutine body that clears the archived flag on the compose screen's current thread
 * through the message repository. It then launches the step that hides the unblock alert on the
 * main scope. Nothing in the body suspends, so it finishes in one pass and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

public final class ConversationStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;

    public ConversationStateCoroutine(ComposeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance bound to the same activity, as the suspend-lambda
        // contract expects; the value argument is ignored.
        return new ConversationStateCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConversationStateCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity activity = this.activity;
        MessageRepository repository = activity.getConversationRepository();
        long threadId = ComposeActivity.getThreadId(activity);
        // The repository takes a list of thread ids, so the single id is wrapped in a one-element
        // list, and false un-archives it. This write finishes before the UI follow-up below is
        // launched.
        repository.setConversationsArchived(CommonUtils.singletonListOf(Long.valueOf(threadId)), false);
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new HideUnblockAlertCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
