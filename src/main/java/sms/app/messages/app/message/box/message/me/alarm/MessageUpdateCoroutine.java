/*
 * Coroutine body that writes one message to the conversation repository and then hands off
 * refreshing its thread. It looks the message up by content id: if it is absent, or its SMS/MMS
 * kind differs from the stored one, it is inserted; otherwise it is saved through
 * saveDraftMessage. Every MMS part is then inserted, and the thread lookup chooses between a
 * background ConversationRefreshCoroutine and a main-scope ConversationSnippetCoroutine, both of
 * which end with onComplete. Nothing suspends, so one invokeSuspend call runs the whole body.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Compared with the id of the message's thread; a match selects the main-scope branch.
     */
    public final long conversationId;
    public final Context context;
    public final Function0 onComplete;
    public final Message updatedOrInserted;
    public final ConversationSyncManager syncManager;

    public MessageUpdateCoroutine(Message message, ConversationSyncManager conversationSyncManager, long conversationId, Context context, Function0 onComplete, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.updatedOrInserted = message;
        this.syncManager = conversationSyncManager;
        this.conversationId = conversationId;
        this.context = context;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field into a fresh instance bound to the new continuation; the
        // scope argument is not used.
        return new MessageUpdateCoroutine(this.updatedOrInserted, this.syncManager, this.conversationId, this.context, this.onComplete, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs its body with Unit as the resume value.
        return ((MessageUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any repository write.
        ResultKt.throwOnFailure(obj);
        Message message = this.updatedOrInserted;
        // A null message ends the coroutine with no writes and without calling onComplete.
        if (message == null) {
            return Unit.INSTANCE;
        }
        ConversationSyncManager conversationSyncManager = this.syncManager;
        Message messageById = ConversationSyncManager.getConversationRepository(conversationSyncManager).getMessageById(message.getContentId());
        // Example: a stored SMS with the same content id as an incoming MMS differs in isSms, so
        // the MMS is inserted rather than saved over the SMS.
        if (messageById == null || messageById.isSms() != message.isSms()) {
            ConversationSyncManager.getConversationRepository(conversationSyncManager).insertMessage(message);
        } else {
            ConversationSyncManager.getConversationRepository(conversationSyncManager).saveDraftMessage(message);
        }
        // Parts are inserted only after the message itself has been written.
        for (MmsPart insertMmsPart : message.getParts()) {
            ConversationSyncManager.getConversationRepository(conversationSyncManager).insertMmsPart(insertMmsPart);
        }
        Conversation conversationInfo = ConversationSyncManager.getConversationRepository(conversationSyncManager).getConversation(message.getThreadId());
        // The currently shown conversation is refreshed on the main scope, any other one in the background
        if (conversationInfo == null || conversationInfo.getId() != this.conversationId) {
            // A thread not found in the repository also takes this path: it is built from the
            // provider, and onComplete runs once it is saved (the first MMS of a new sender is
            // notified like any other).
            final Function0 onComplete = this.onComplete;
            // The callback first runs a DestroyCallback, built with the sync manager and 10, on
            // the saved value, then returns whatever onComplete returns.
            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationRefreshCoroutine(conversationSyncManager, message.getThreadId(), message, saved -> {
                new DestroyCallback(conversationSyncManager, 10).invoke(saved);
                return onComplete.invoke();
            }, null), 3);
        } else {
            // Only this branch receives the context.
            CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new ConversationSnippetCoroutine(this.context, message, conversationInfo, conversationSyncManager, this.onComplete, null), 3);
        }
        return Unit.INSTANCE;
    }
}
