/*
 * Writes the messages of a Backup into the system SMS provider, one at a time in a sorted order.
 * For each message it first checks the manager's cancel flag. It then launches a progress update
 * for the message's index and asks messageExists whether the message is already present. If it is
 * absent, a ContentValues row is built, and an insert is tried with an update or second insert as
 * fallback. Exceptions for one message raise the shared BackupProgress.failedCount and the loop
 * goes on. After the loop BackupFinishCoroutine reports the result, but a cancel returns early
 * without launching it.
 */
package sms.app.messages.app.message.box.message.me.backup;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Backup;
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator;
import sms.app.messages.app.message.box.message.me.analytics.DebugLog;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.base.BackupProgress;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.data.BackupMessage;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.utils.CommonUtils;

public final class RestoreMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Backup $backup;
    public final Function1<? super Boolean, Unit> $callback;
    /**
     * Passed as the total to both SetProgressCoroutine and BackupFinishCoroutine; it is not
     * compared with the size of the message list here.
     */
    public final int $count;
    /**
     * Only compared with $secondaryPhoneNumber in the insert fallback, where equal values choose
     * an update by content id and different values a fresh insert.
     */
    public final String $defPhoneNumber;
    public final BackupProgress $progress;
    public final String $secondaryPhoneNumber;
    public final BackupRestoreManager this$0;

    public RestoreMessagesCoroutine(Backup backup, BackupRestoreManager backupRestoreManager, String str, String str2, BackupProgress backupProgress, int i, Function1<? super Boolean, Unit> function1, Continuation continuation) {
        super(2, continuation);
        this.$backup = backup;
        this.this$0 = backupRestoreManager;
        this.$defPhoneNumber = str;
        this.$secondaryPhoneNumber = str2;
        this.$progress = backupProgress;
        this.$count = i;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreMessagesCoroutine(this.$backup, this.this$0, this.$defPhoneNumber, this.$secondaryPhoneNumber, this.$progress, this.$count, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((RestoreMessagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Backup backup = this.$backup;
        // A null backup or null message list skips the loop, and the finish step still runs and
        // reports by failedCount as it stands.
        if (backup != null) {
            List<BackupMessage> messages = backup.getMessages();
            if (messages != null) {
                // Sorting with SortComparator(15) fixes the restore order, so progress indices
                // follow the sorted list rather than the stored order.
                Iterable sortedMessages = (Iterable) CollectionUtils2.sortedWith((Iterable) messages, new SortComparator(15));
                String defPhoneNumber = this.$defPhoneNumber;
                String secondaryPhoneNumber = this.$secondaryPhoneNumber;
                int index = 0;
                for (Object item : sortedMessages) {
                    int nextIndex = index + 1;
                    // index overflow guard
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    BackupMessage message = (BackupMessage) item;
                    BackupRestoreManager manager = this.this$0;
                    // Cancellation is checked before each message, so rows already written stay
                    // written; on cancel the callback is not called from here and
                    // BackupFinishCoroutine is not launched.
                    if (BackupRestoreManager.isCancelled(manager)) {
                        BackupRestoreManager.handleCancel(manager);
                        manager.initSync();
                        return Unit.INSTANCE;
                    }
                    // The update is launched, not awaited, and carries the 0-based index of the
                    // message about to be handled: with $count 50 the first message reports 0 of
                    // 50 and the fiftieth 49 of 50.
                    CoroutineLauncher.launch(ConversationsKt.getMainScope(), null,
                            new SetProgressCoroutine(manager, this.$count, index, null), 3);
                    // Messages already present are skipped without being counted as failures.
                    if (!BackupRestoreManager.messageExists(manager, message)) {
                        try {
                            Context context = BackupRestoreManager.getContext(manager);
                            String address = message.getAddress();
                            // A null context or address throws here and lands in the outer catch,
                            // counting as one failure.
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(address, "address");
                            long threadId = 0L;
                            try {
                                // getOrCreateThreadId looks up, or creates, the conversation
                                // thread for this address.
                                threadId = Telephony.Threads.getOrCreateThreadId(context, address);
                            } catch (Exception e) {
                                // thread id stays 0 when it cannot be resolved
                            }
                            // Keys are SMS provider column names; seen is always written as 1,
                            // while read is copied from the backup.
                            Pair[] pairs = new Pair[12];
                            pairs[0] = new Pair("thread_id", Long.valueOf(threadId));
                            pairs[1] = new Pair("type", Integer.valueOf(message.getType()));
                            pairs[2] = new Pair("address", message.getAddress());
                            pairs[3] = new Pair("date", Long.valueOf(message.getDate()));
                            pairs[4] = new Pair("date_sent", Long.valueOf(message.getDateSent()));
                            pairs[5] = new Pair("read", Boolean.valueOf(message.isRead()));
                            pairs[6] = new Pair("seen", Integer.valueOf(1));
                            pairs[7] = new Pair("status", Integer.valueOf(message.getStatus()));
                            pairs[8] = new Pair("body", message.getBody());
                            pairs[9] = new Pair("protocol", Integer.valueOf(message.getProtocol()));
                            pairs[10] = new Pair("service_center", message.getServiceCenter());
                            pairs[11] = new Pair("locked", Boolean.valueOf(message.isLocked()));
                            ContentValues values = DebugLog.contentValuesOf(pairs);
                            // sub_id is added when the canUseSubId preference is true or has never
                            // been set, since the default passed is true.
                            if (manager.getAppPreference().getBoolean("canUseSubId", true)) {
                                values.put("sub_id", Integer.valueOf(message.getSubId()));
                            }
                            // An empty body means nothing is written, yet the message is not
                            // counted as failed; a null body throws and is counted.
                            if (message.getBody().length() > 0) {
                                try {
                                    ContentResolver contentResolver = BackupRestoreManager.getContext(manager).getContentResolver();
                                    Uri uri = Telephony.Sms.CONTENT_URI;
                                    // an existing row is updated when the insert is rejected
                                    if (contentResolver.insert(uri, values) == null) {
                                        // The fallback update targets the row id saved in the
                                        // message (getContentId), not anything returned by the
                                        // failed insert.
                                        BackupRestoreManager.getContext(manager).getContentResolver()
                                                .update(ContentUris.withAppendedId(uri, message.getContentId()), values, null, null);
                                    }
                                } catch (Exception e) {
                                    // If the insert or update throws, equal phone numbers lead to
                                    // an update by content id, and different ones to removing _id
                                    // and inserting again. An exception here reaches the outer
                                    // catch and counts as one failure.
                                    if (Intrinsics.areEqual(defPhoneNumber, secondaryPhoneNumber)) {
                                        BackupRestoreManager.getContext(manager).getContentResolver()
                                                .update(ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.getContentId()), values, null, null);
                                    } else {
                                        values.remove("_id");
                                        BackupRestoreManager.getContext(manager).getContentResolver()
                                                .insert(Telephony.Sms.CONTENT_URI, values);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // the failed message is counted and the restore goes on
                            Intrinsics.checkNotNullParameter("Error----" + e.getMessage(), "msg");
                            // This count lives in the shared BackupProgress that
                            // BackupFinishCoroutine later reads to choose true or false.
                            this.$progress.failedCount++;
                        }
                    }
                    // The index advances for every message, whether it was skipped, written or
                    // failed, so progress keeps pace with the sorted list.
                    index = nextIndex;
                }
            }
        }
        // Launched on the main scope once the loop ends; the failures counted above decide the
        // callback's result.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null,
                new BackupFinishCoroutine(this.$progress, this.$callback, this.$count, this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
