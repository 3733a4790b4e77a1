/*
 * Loads one conversation in the scope that launched it, then hands it to the main scope for the
 * notification step. QuickReplyCheckCoroutine starts it in the background scope. invokeSuspend
 * reads the Conversation for conversationId through the helper's repository. It then launches
 * ConversationNotifyCoroutine on the main scope with the same helper, id, message ids and flag,
 * plus the loaded conversation. It never suspends and returns Unit right after the launch.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper store;
    public final long conversationId;
    /**
     * Passed through untouched to the notify step. QuickReplyCheckCoroutine fills it with its
     * threadIds list.
     */
    public final List messageIds;
    /**
     * Receives QuickReplyCheckCoroutine's quickReplyEnabled value.
     */
    public final boolean silent;

    public ConversationLoadCoroutine(NotificationHelper store, long conversationId, List messageIds, boolean silent, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.conversationId = conversationId;
        this.messageIds = messageIds;
        this.silent = silent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationLoadCoroutine(this.store, this.conversationId, this.messageIds, this.silent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The repository lookup runs on the launching scope, the background scope when started
        // from QuickReplyCheckCoroutine. Only its result crosses to the main scope.
        Conversation conversation = NotificationHelper.getConversationRepository(this.store).getConversation(this.conversationId);
        // The conversation goes on exactly as the repository returned it, with no check here.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null,
                new ConversationNotifyCoroutine(this.store, this.conversationId, conversation, this.messageIds, this.silent, null), 3);
        return Unit.INSTANCE;
    }
}
