/*
 * Reads the last message and the full message list of the activity's thread, then hands the result
 * to a coroutine launched through ConversationsKt.getMainScope. With reload set,
 * ReloadMessagesCoroutine receives the list, the last message and the force flag. Otherwise the
 * activity's message list is refilled from the compose view model's latest messages, and
 * ReplyAdapterRefresh pushes it to the adapter and scrolls. The two flags are carried into every
 * new instance by create.
 */
package sms.app.messages.app.message.box.message.me.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;
    /**
     * Selects the branch below: true hands the loaded list to ReloadMessagesCoroutine, and false
     * refills from the view model.
     */
    public final boolean $reload;
    /**
     * Passed through unchanged to ReloadMessagesCoroutine, where it decides between a full list
     * replacement and adding just the newest message.
     */
    public final boolean $forceReload2;

    public LoadConversationCoroutine(MessagesReplyActivity messagesReplyActivity, boolean reload, boolean forceReload, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesReplyActivity;
        this.$reload = reload;
        this.$forceReload2 = forceReload;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadConversationCoroutine(this.activity, this.$reload, this.$forceReload2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadConversationCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageRepository repository = this.activity.conversationRepository;
        // conversationRepository must be initialised before launch; otherwise
        // UninitializedPropertyAccessException is thrown and nothing is loaded.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
            throw null;
        }
        List messages;
        Message message = repository.getLastMessage(MessagesReplyActivity.getThreadId(this.activity));
        ArrayList loaded = this.activity.getSmsRepository().getMessagesForThread(MessagesReplyActivity.getThreadId(this.activity));
        // Lists of zero or one element only need copying, since reversing would change nothing.
        // Longer lists are reversed, so a loaded [a, b, c] becomes [c, b, a].
        if (loaded.size() <= 1) {
            messages = CollectionUtils2.copyOf(loaded);
        } else {
            messages = CollectionUtils2.mutableCopyOf(loaded);
            Collections.reverse(messages);
        }
        if (this.$reload) {
            CoroutineLauncher.launch$default(ConversationsKt.getMainScope(), null, new ReloadMessagesCoroutine(this.$forceReload2, this.activity, message, messages, null), 3);
        } else {
            ArrayList latest = this.activity.getComposeViewModel().getLatestMessages(MessagesReplyActivity.getThreadId(this.activity));
            // Clearing and refilling keeps the same list object, so any holder of that list sees
            // the new contents.
            MessagesReplyActivity.getMessagesList(this.activity).clear();
            MessagesReplyActivity.getMessagesList(this.activity).addAll(latest);
            CoroutineLauncher.launch$default(ConversationsKt.getMainScope(), null, new ReplyAdapterRefresh(this.activity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
