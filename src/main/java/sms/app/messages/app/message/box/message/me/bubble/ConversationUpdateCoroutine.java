/*
 * Coroutine body that unarchives the bubble activity's current thread in the repository and then
 * launches UnblockAlertHider on the main scope. create builds a new instance bound to the same
 * activity, and invoke creates one and runs it at once with Unit as the resume value.
 * invokeSuspend has no suspension point, so it finishes in a single pass.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ConversationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;


    public ConversationUpdateCoroutine(MessagesBubbleActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationUpdateCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used.
        return ((ConversationUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        MessageRepository messageRepository = messagesBubbleActivity.getMessageRepository();
        long threadId = MessagesBubbleActivity.getThreadId(messagesBubbleActivity);
        // Wraps the single thread id in a one-element list and passes false as the archived flag.
        // This write finishes before the UI coroutine below is launched.
        messageRepository.setConversationsArchived(CommonUtils.singletonListOf(new Long(threadId)), false);
        // The view work is passed to the main scope instead of being done in this coroutine's
        // context.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UnblockAlertHider(messagesBubbleActivity, null), 3);
        return Unit.INSTANCE;
    }
}
