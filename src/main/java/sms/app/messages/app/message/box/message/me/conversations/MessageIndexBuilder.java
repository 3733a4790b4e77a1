/*
 * Coroutine body that walks the message cursor alongside a lookup of stored messages, then signals
 * completion. invokeSuspend loads the repository's messages into a map keyed by content id. It
 * hands each cursor row, together with that map, to a ContactLoader, then closes the cursor, runs
 * callback and posts IdleState on the default EventBus. create and invoke only rebuild the lambda
 * with the same provider and callback for a new continuation.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.MapCapacity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.contacts.ContactLoader;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.conversation.IdleState;

public final class MessageIndexBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository provider;
    /**
     * Runs once after the cursor pass, even when the cursor is null.
     */
    public final Function0 callback;

    public MessageIndexBuilder(SyncRepository provider, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageIndexBuilder(this.provider, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageIndexBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any query is made.
        ResultKt.throwOnFailure(obj);
        Cursor cursor = ((CompleteConversationMapper) SyncRepository.getCursorToMessage(this.provider)).queryCursor();
        ArrayList archivedConversations = SyncRepository.getConversationRepo(this.provider).getArchivedConversations();
        // The capacity comes from mapCapacity of the list size, with 10 used when the size is not
        // known, and is raised to at least 16.
        int capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(archivedConversations, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        // Index the stored messages by content id
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        // Items are cast to Message. When two share a content id, the later one replaces the
        // earlier entry.
        for (Object obj2 : archivedConversations) {
            Message message = (Message) obj2;
            linkedHashMap.put(new Long(message.getContentId()), obj2);
        }
        if (cursor != null) {
            SyncRepository syncRepository = this.provider;
            try {
                // Column indexes are computed once from the cursor and shared by the handler for
                // every row.
                ColumnIndexes cursorViewWrapper = new ColumnIndexes(cursor);
                Comparisons.forEach(cursor, new ContactLoader(syncRepository, cursor, cursorViewWrapper, (Map) linkedHashMap, 2));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    ViewFinder.closeFinally(cursor, th);
                    throw th2;
                }
            }
            // A null cursor skips the row pass, but callback and the IdleState post still happen.
            ViewFinder.closeFinally(cursor, null);
        }
        // callback runs before the event is posted.
        this.callback.invoke();
        // The message sync is done: a screen that follows the sync (observeSyncProgress) sees it idle.
        EventBus.getDefault().post(new IdleState());
        return Unit.INSTANCE;
    }
}
