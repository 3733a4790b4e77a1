/*
 * Runs as a coroutine body that looks up a conversation by thread id and hands its title to a
 * second coroutine. That second coroutine is launched on the shared main scope to create or
 * refresh the conversation's notification channel. This coroutine returns as soon as the launch is
 * queued and does not wait for the channel work to finish.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;

public final class ConversationTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper owner;
    public final long conversationId;

    public ConversationTitleUpdater(NotificationHelper ownerArg, long id, Continuation continuation) {
        super(2, continuation);
        this.owner = ownerArg;
        this.conversationId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConversationTitleUpdater(owner, conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationHelper helper = owner;
        MessageRepository smsRepository = NotificationHelper.getSmsRepository(helper);
        long threadId = conversationId;
        // The repository lookup runs on this coroutine's dispatcher, before anything is handed to
        // the main scope.
        Conversation conversation = smsRepository.getConversation(threadId);
        // The channel id comes from the helper's per-thread naming, so the same thread id always
        // maps to the same channel.
        String channelId = helper.channelId(threadId);
        // An unknown thread gives a null conversation, and the null title is still passed on.
        String groupTitle = conversation != null ? conversation.getTitle() : null;
        CoroutineScope mainScope = ConversationsKt.getMainScope();
        // The launch is fire-and-forget: its job is discarded, and failures in it do not reach
        // this coroutine.
        CoroutineLauncher.launch(mainScope, null, new ChannelCreationCoroutine(channelId, groupTitle, owner, conversationId, null), 3);
        return Unit.INSTANCE;
    }
}
