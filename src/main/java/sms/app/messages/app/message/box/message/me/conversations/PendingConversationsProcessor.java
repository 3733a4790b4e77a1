/*
 * Coroutine body that completes the repository's pending messages against the message cursor and
 * stores them. invokeSuspend copies the pending list and passes each cursor row, along with that
 * list, to a ClickHandler. It then writes every list element back through updateConversation in
 * chunks. Last, it launches a BlockRunnerJob wrapping onComplete in the scope from getMainScope,
 * whether or not anything was stored.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.functions.ClickHandler;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class PendingConversationsProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository provider;
    /**
     * Not called directly; it is wrapped in a BlockRunnerJob and launched in the main scope.
     */
    public final Function0 onComplete;

    public PendingConversationsProcessor(SyncRepository provider, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncRepository syncRepository = this.provider;
        Function0 function0 = this.onComplete;
        PendingConversationsProcessor PendingMessageProcessor = new PendingConversationsProcessor(syncRepository, function0, continuation);
        return PendingMessageProcessor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingConversationsProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any work starts.
        ResultKt.throwOnFailure(obj);
        Cursor cursor = ((CompleteConversationMapper) SyncRepository.getCursorToMessage(this.provider)).queryCursor();
        // Both the row handler and the batched writes use this new list copy, not the repository's
        // own list.
        ArrayList arrayList = new ArrayList(SyncRepository.getConversationRepo(this.provider).getPendingMessages());
        // With no pending messages nothing is stored, but onComplete still runs.
        if (!arrayList.isEmpty()) {
            // A null cursor skips the row pass, but the pending messages are still written.
            if (cursor != null) {
                try {
                    ColumnIndexes cursorViewWrapper = new ColumnIndexes(cursor);
                    Comparisons.forEach(cursor, new ClickHandler(this.provider, cursorViewWrapper, arrayList, 8));
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        ViewFinder.closeFinally(cursor, th);
                        throw th2;
                    }
                }
                // Closes the cursor after the row pass. On an error, the catch closes it with that
                // error and rethrows, so nothing is stored and onComplete is not launched.
                ViewFinder.closeFinally(cursor, null);
            }
            // Store the pending messages in batches
            for (List list : (ArrayList<? extends List>) CollectionUtils2.chunk(arrayList)) {
                for (Object conversation : list) {
                    SyncRepository.getConversationRepo(this.provider).updateConversation((Conversation) conversation);
                }
            }
        }
        // onComplete runs inside a BlockRunnerJob launched in the main scope rather than on this
        // coroutine.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new BlockRunnerJob(this.onComplete, null), 3);
        return Unit.INSTANCE;
    }
}
