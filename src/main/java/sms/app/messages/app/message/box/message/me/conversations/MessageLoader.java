/*
 * Coroutine body that loads one SMS or MMS message and hands it, or null, to a callback. First a
 * Long is computed from the URI through runSafely, and nothing is queried without it. The matching
 * Telephony table is then queried by that id, and the first row is mapped into a Message. For MMS,
 * its parts and a comma-joined recipient address are attached as well, with CursorMapper in mode 2
 * turning each part row into an MmsPart. The callback is called once whenever the body completes
 * without throwing.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class MessageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the loaded Message, or null when no id, no cursor or no row was found.
     */
    public final Function1 function;
    /**
     * Only the exact value "mms" selects the MMS table; any other value, null included, selects
     * SMS.
     */
    public final String messageType;
    public final SyncRepository provider;
    public final Uri uri;
    public final List addresses;

    public MessageLoader(Function1 function1, String str, SyncRepository syncRepository, Uri uri, List list, Continuation continuation2) {
        super(2, continuation2);
        this.function = function1;
        this.messageType = str;
        this.provider = syncRepository;
        this.uri = uri;
        this.addresses = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageLoader(this.function, this.messageType, this.provider, this.uri, this.addresses, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspenddd = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null result means there is no id, and the callback then gets null without any query
        // being run.
        Long l = (Long) ConversationsKt.runSafely(false, new ComputedValue(this.uri, 26));
        Message message = null;
        if (l != null) {
            String str = this.messageType;
            boolean areEqual = Intrinsics.areEqual(str, "mms");
            Uri contentUri = areEqual ? Telephony.Mms.CONTENT_URI : Telephony.Sms.CONTENT_URI;
            Uri withAppendedId = ContentUris.withAppendedId(contentUri, l.longValue());
            Intrinsics.checkNotNull(withAppendedId);
            SyncRepository syncRepository = this.provider;
            // All columns of the single row are requested; a null cursor leaves message null.
            Cursor query = SyncRepository.getContentResolver(syncRepository).query(withAppendedId, null, null, null, null);
            if (query != null) {
                List recipients = this.addresses;
                try {
                    // An empty result leaves message null, but the cursor is still closed below.
                    if (query.moveToFirst()) {
                        // Column indexes are resolved once from this cursor and passed along with
                        // it to the message mapper.
                        ColumnIndexes cursorDao = new ColumnIndexes(query);
                        Message message2 = (Message) ((CompleteConversationMapper) SyncRepository.getCursorToMessage(syncRepository)).map(new Pair(query, cursorDao));
                        if (message2.isMms()) {
                            message2.setContentId(message2.getContentId());
                            message2.setType(str);
                            // Parts are looked up by the message's content id; a null cursor
                            // leaves the message with neither parts nor a joined address.
                            Cursor queryParts = ((MmsPartProvider) SyncRepository.getCursorToPart(syncRepository)).queryParts(new Long(message2.getContentId()));
                            if (queryParts != null) {
                                ArrayList mapAll = Comparisons.mapAll(queryParts, new CursorMapper(syncRepository, 2));
                                ArrayList arrayList = new ArrayList();
                                arrayList.addAll(mapAll);
                                message2.setParts(arrayList);
                                // The address is set only when the parts cursor was found;
                                // recipients A and B become "A,B".
                                message2.setAddress(CollectionUtils2.joinToString((Iterable) recipients, ",", null, null, null, 62).toString());
                            }
                        }
                        message = message2;
                    }
                } catch (Throwable e) {
                    // The cursor is closed before the failure propagates, so the callback is not
                    // called in that case.
                    ViewFinder.closeFinally(query, e);
                    throw e;
                }
                ViewFinder.closeFinally(query, null);
            }
        }
        // Runs after the cursor is closed, with either null or the mapped message.
        this.function.invoke(message);
        return Unit.INSTANCE;
    }
}
