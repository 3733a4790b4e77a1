/*
 * Coroutine body for an initial sync that acts only when the conversation store holds no messages
 * after a refresh. It loads contacts and resolves every canonical-address row against a copy of
 * them through RecipientResolver. It then reports the resolved list to onContacts, writes it with
 * updateConversations, inserts the contact copy with insertConversations and calls onDone. Any
 * exception in that sequence is logged as an analytics event and swallowed, so onDone is skipped
 * and the job still completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.incoming.CanonicalAddressReader;

public final class ContactSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository syncContext;
    /**
     * Receives the resolved list, or an empty list when the address query returned no cursor.
     */
    public final Function1 onContacts;
    public final Function0 onDone;

    public ContactSyncJob(SyncRepository syncRepository, Function1 onContacts, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.syncContext = syncRepository;
        this.onContacts = onContacts;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function1 onContacts = this.onContacts;
        Function0 onDone = this.onDone;
        return new ContactSyncJob(this.syncContext, onContacts, onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactSyncJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SyncRepository syncRepository = this.syncContext;
        // The refresh runs before the count is read; a nonzero count afterwards skips the whole
        // sync, e.g. one stored message means neither callback runs.
        SyncRepository.getConversationRepo(syncRepository).refresh();
        if (SyncRepository.getConversationRepo(syncRepository).getMessageCount() == 0) {
            try {
                Cursor queryAll = ((CanonicalAddressReader) SyncRepository.getCursorToRecipient(syncRepository)).queryAll();
                List contacts = SyncRepository.loadContacts(syncRepository);
                // The same copy is passed to the resolver and later inserted, so any change the
                // resolver makes to it reaches insertConversations.
                ArrayList contactList = new ArrayList();
                contactList.addAll((Collection) contacts);
                ArrayList resolved;
                if (queryAll != null) {
                    resolved = Comparisons.mapRows(queryAll, new RecipientResolver(syncRepository, contactList, 0));
                } else {
                    resolved = null;
                }
                // A separate empty list is created for each use when resolved is null, so the
                // callback and the repository never share that instance.
                this.onContacts.invoke(resolved == null ? new ArrayList() : resolved);
                SyncRepository.getConversationRepo(syncRepository).updateConversations(resolved == null ? new ArrayList() : resolved);
                SyncRepository.getConversationRepo(syncRepository).insertConversations(contactList);
                this.onDone.invoke();
            } catch (Exception e) {
                AppAnalytics.logEvent("sync_contact_cr_2", "sync", e.toString(), false, 24);
            }
        }
        return Unit.INSTANCE;
    }
}
