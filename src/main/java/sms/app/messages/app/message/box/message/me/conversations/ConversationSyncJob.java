/*
 * Coroutine body for a full conversation sync into the repository, followed by timing and category
 * statistics for analytics. It opens four cursors (canonical addresses, contacts, conversations,
 * messages), indexes the stored conversations by id, and resolves address rows against a copy of
 * the loaded contacts into a recipient list. Each conversation row then goes to
 * ConversationLoadLambda with that index, the recipients, a shared output list and onCollected.
 * Afterwards onComplete runs, an IdleState event is posted on the default EventBus, and counts are
 * reported. Nothing suspends, and the cursors are closed on both the success and failure paths.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.collections.MapCapacity;
import sms.app.messages.app.message.box.message.me.collections.MapUtils;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.conversation.IdleState;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.util.AppLog;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;
import sms.app.messages.app.message.box.message.incoming.CompleteConversationMapper;
import sms.app.messages.app.message.box.message.incoming.ContactsCursorSource;
import sms.app.messages.app.message.box.message.incoming.ConversationProvider;

public final class ConversationSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository syncContext;
    /**
     * Invoked once, after every conversation row has been mapped and before the statistics are
     * gathered.
     */
    public final Function0 onComplete;
    /**
     * Passed into ConversationLoadLambda together with the shared output list; when it fires is
     * decided there.
     */
    public final Function1 onCollected;
    /**
     * Only forwarded to ConversationLoadLambda; this class does not read it otherwise.
     */
    public final boolean isDefaultSms;

    public ConversationSyncJob(SyncRepository syncRepository, Function0 onComplete, Function1 onCollected, boolean isDefaultSms, Continuation completion) {
        super(2, completion);
        this.syncContext = syncRepository;
        this.onComplete = onComplete;
        this.onCollected = onCollected;
        this.isDefaultSms = isDefaultSms;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationSyncJob(this.syncContext, this.onComplete, this.onCollected, this.isDefaultSms, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConversationSyncJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SyncRepository syncRepository = this.syncContext;
        Cursor queryAll = ((CanonicalAddressReader) SyncRepository.getCursorToRecipient(syncRepository)).queryAll();
        Cursor contactCursor = ((ContactsCursorSource) SyncRepository.getCursorToContact(syncRepository)).queryContacts();
        Cursor conversationCursor = ((ConversationProvider) SyncRepository.getCursorToConversation(syncRepository)).queryConversations();
        Cursor queryCursor = ((CompleteConversationMapper) SyncRepository.getCursorToMessage(syncRepository)).queryCursor();
        ArrayList conversations = new ArrayList();
        ArrayList recipients = new ArrayList();
        // Elapsed time is measured from here, so the four cursor queries above are excluded while
        // contact loading, recipient resolution and conversation mapping are included.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList<Conversation> storedConversations = SyncRepository.getConversationRepo(syncRepository).getAllConversations();
        // The capacity comes from MapCapacity with a floor of 16, e.g. a computed 12 becomes 16
        // while 40 stays 40.
        int capacity = MapCapacity.mapCapacity(CollectionUtils.collectionSizeOrDefault(storedConversations, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        // Index the stored conversations by their id
        for (Conversation conversation : storedConversations) {
            // A duplicate id keeps the later conversation in storedConversations, because put
            // replaces the earlier entry.
            linkedHashMap.put(new Long(conversation.getId()), conversation);
        }
        // The resulting map is handed to ConversationLoadLambda for every conversation row.
        LinkedHashMap conversationsById = MapUtils.toLinkedHashMap(linkedHashMap);
        List contacts = SyncRepository.loadContacts(syncRepository);
        ArrayList contactList = new ArrayList();
        contactList.addAll((Collection) contacts);
        // A failure while resolving addresses is logged and swallowed, leaving recipients empty
        // and letting the conversation pass continue.
        try {
            ArrayList resolved;
            if (queryAll != null) {
                resolved = Comparisons.mapRows(queryAll, new RecipientResolver(syncRepository, contactList, 1));
            } else {
                resolved = null;
            }
            recipients.addAll(resolved == null ? new ArrayList() : resolved);
        } catch (Exception e) {
            AppAnalytics.logEvent("sync_conv_cr_2", "sync", e.toString(), false, 24);
        }
        // The start time is logged in day/month/year 24-hour form, using the device's default
        // locale and time zone.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date date = new Date();
        date.setTime(System.currentTimeMillis());
        Unit unit = Unit.INSTANCE;
        AppLog.log("Start Time : " + dateFormat.format(date), "msg");
        // With no conversation cursor, no rows are mapped, neither callback fires, no event is
        // posted and no statistics are logged; only the other cursors are closed.
        if (conversationCursor != null) {
            Function0 onComplete = this.onComplete;
            Function1 onCollected = this.onCollected;
            boolean isDefaultSms = this.isDefaultSms;
            try {
                // The return value of mapRows is discarded; conversations is read afterwards for
                // every count, so whatever the lambda adds to it is what gets reported.
                Comparisons.mapRows(conversationCursor, new ConversationLoadLambda(syncRepository, conversations, onCollected, conversationsById, recipients, isDefaultSms));
                onComplete.invoke();
                EventBus.getDefault().post(new IdleState());
                long finishedMillis = System.currentTimeMillis();
                // The elapsed time is truncated to whole seconds, e.g. 2,900 ms elapsed reports 2.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(finishedMillis - currentTimeMillis);
                int total = conversations.size();
                // The message total is the row count of the message cursor, or 0 when that query
                // returned null.
                int messageCount = queryCursor != null ? queryCursor.getCount() : 0;
                // Three passes count the conversations whose category type is 1, 2 and 3; any
                // other value falls into none of the counts.
                ArrayList catType1List = new ArrayList();
                for (Object next : conversations) {
                    if (((Conversation) next).getMessageCatType() == 1) {
                        catType1List.add(next);
                    }
                }
                int catType1Count = catType1List.size();
                ArrayList catType2List = new ArrayList();
                for (Object next : conversations) {
                    if (((Conversation) next).getMessageCatType() == 2) {
                        catType2List.add(next);
                    }
                }
                int catType2Count = catType2List.size();
                ArrayList catType3List = new ArrayList();
                for (Object next : conversations) {
                    if (((Conversation) next).getMessageCatType() == 3) {
                        catType3List.add(next);
                    }
                }
                int catType3Count = catType3List.size();
                // Conversations with at least one recipient whose contact has a name
                ArrayList namedList = new ArrayList();
                for (Object next : conversations) {
                    ArrayList<Recipient> conversationRecipients = ((Conversation) next).getRecipients();
                    // A conversation counts at most once, at its first recipient whose contact has
                    // a non-empty name; recipients without a contact are skipped.
                    if (conversationRecipients.isEmpty()) {
                        continue;
                    }
                    Iterator<Recipient> iterator = conversationRecipients.iterator();
                    while (iterator.hasNext()) {
                        Contact contact = iterator.next().getContact();
                        if (contact != null) {
                            String name = contact.getName();
                            if (name != null && name.length() > 0) {
                                namedList.add(next);
                                break;
                            }
                        }
                    }
                }
                int namedCount = namedList.size();
                String event;
                String value;
                // The first-time flag is cleared before logging, so only the first sync after it
                // is set reports true with the _f event name, and later syncs take the else
                // branch.
                if (SyncRepository.getAppPreference(syncRepository).readBoolean("firstTimeSetAsDefault")) {
                    SyncRepository.getAppPreference(syncRepository).writeBoolean("firstTimeSetAsDefault", false);
                    AppAnalytics.logSyncStats(true, seconds, total, messageCount, catType1Count, catType2Count, namedCount, catType3Count);
                    event = "home_contact_sync_cmplt_f";
                    Integer contactCount = contactCursor != null ? Integer.valueOf(contactCursor.getCount()) : null;
                    // Concatenating a null Integer yields the text null, e.g. no contacts cursor
                    // gives c_sync_null, while 250 contacts give c_sync_250.
                    value = "c_sync_" + contactCount;
                } else {
                    AppAnalytics.logSyncStats(false, seconds, total, messageCount, catType1Count, catType2Count, namedCount, catType3Count);
                    event = "home_contact_sync_cmplt";
                    Integer contactCount = contactCursor != null ? Integer.valueOf(contactCursor.getCount()) : null;
                    value = "c_sync_" + contactCount;
                }
                AppAnalytics.logEvent(event, "c_sync", value, true, 8);
                DateFormat endDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                Date endDate = new Date();
                endDate.setTime(System.currentTimeMillis());
                Unit endUnit = Unit.INSTANCE;
                AppLog.log("End Time : " + endDateFormat.format(endDate), "msg");
            } catch (Throwable th) {
                // Rethrowing inside a try makes the finally close all four cursors, passing the
                // throwable along for the conversation cursor, before the exception leaves the
                // job.
                try {
                    throw th;
                } finally {
                    closeCursors(queryAll, contactCursor, queryCursor);
                    ViewFinder.closeFinally(conversationCursor, th);
                }
            }
            ViewFinder.closeFinally(conversationCursor, null);
        }
        // Reached on the success path and when the conversation cursor is null; closes the three
        // cursors that closeFinally does not handle.
        closeCursors(queryAll, contactCursor, queryCursor);
        return Unit.INSTANCE;
    }

    /** Closes the address, contacts and message cursors the job opened; any of them may be null. */
    private static void closeCursors(Cursor... cursors) {
        for (Cursor cursor : cursors) {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
