/*
 * Loads the conversation for the activity's thread from the repository, stores it on the activity
 * and derives the screen title from it. If no conversation is found, the activity finishes and
 * nothing else runs. Otherwise it launches ReplyScreenRefresh through
 * ConversationsKt.getMainScope, so the toolbar, short-code views and message list are set up only
 * after the conversation and title have been stored. As with the other suspend lambdas here,
 * invoke calls create to get a fresh instance bound to the same activity and then runs
 * invokeSuspend.
 */
package sms.app.messages.app.message.box.message.me.reply;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public ConversationTitleLoader(MessagesReplyActivity messagesReplyActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationTitleLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ConversationTitleLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so a failed resume never
        // reaches the repository call.
        ResultKt.throwOnFailure(result);
        MessageRepository repository = this.activity.conversationRepository;
        // conversationRepository must be set before this coroutine runs; a null value throws
        // UninitializedPropertyAccessException, and the following throw is never reached.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        MessagesReplyActivity.setConversationData(this.activity, repository.getConversation(MessagesReplyActivity.getThreadId(this.activity)));
        // The stored value is read back rather than reused, so a thread with no conversation
        // closes the screen.
        if (MessagesReplyActivity.getConversationData(this.activity) == null) {
            this.activity.finish();
        } else {
            String title;
            String conversationTitle;
            Conversation conversation = MessagesReplyActivity.getConversationData(this.activity);
            // Fall back to the last message's address when the conversation has no title
            if ((conversation != null) && ((conversationTitle = conversation.getTitle()) != null) && (conversationTitle.length() > 0)) {
                Conversation conversation2 = MessagesReplyActivity.getConversationData(this.activity);
                title = conversation2 != null ? conversation2.getTitle() : null;
            } else {
                Conversation conversation3 = MessagesReplyActivity.getConversationData(this.activity);
                Message lastMessage = conversation3 != null ? conversation3.getLastMessage() : null;
                title = lastMessage != null ? lastMessage.getAddress() : null;
            }
            MessagesReplyActivity.setConvTitle(this.activity, title);
            // The refresh is launched only after setConvTitle, so it runs with the title already
            // stored.
            CoroutineLauncher.launch$default(ConversationsKt.getMainScope(), null, new ReplyScreenRefresh(this.activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
