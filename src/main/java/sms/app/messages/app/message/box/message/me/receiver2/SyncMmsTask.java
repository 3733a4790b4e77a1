/*
 * Coroutine body run for an MmsSendReceiver that syncs a sent MMS into its conversation and then
 * deletes the temporary file. It parses the stored URI string and calls the receiver's
 * ConversationSyncManager with the context, the URI, the recipients hash and the recipient list,
 * passing EmptyAction.NO_OP_2 as the callback. It deletes the file at the stored path only after
 * that call returns. If the sync manager was never injected into the receiver, an
 * uninitialized-property exception is thrown and the file stays on disk.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver;
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SyncMmsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $filePath;
    public final List<String> $threadRecipients;
    /**
     * A long value computed by the caller; it is passed to syncConversation unchanged.
     */
    public final long $threadRecipientsHashCode;
    public final String $uriString;
    public final MmsSendReceiver this$0;

    public SyncMmsTask(MmsSendReceiver mmsSendReceiver, Context context, String str, long j, List<String> list, String str2, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = mmsSendReceiver;
        this.$context = context;
        this.$uriString = str;
        this.$threadRecipientsHashCode = j;
        this.$threadRecipients = list;
        this.$filePath = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SyncMmsTask(this.this$0, this.$context, this.$uriString, this.$threadRecipientsHashCode, this.$threadRecipients, this.$filePath, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncMmsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        // Uri.parse does not reject malformed text and builds the Uri lazily; only a null string
        // would make it throw.
        Uri uriParse = Uri.parse(this.$uriString);
        long j = this.$threadRecipientsHashCode;
        List<String> list = this.$threadRecipients;
        ConversationSyncManager conversationSyncManager = this.this$0.mmsRecordStore;
        if (conversationSyncManager != null) {
            // Called synchronously. If it throws, the delete below never runs and the file is
            // kept. File.delete reports failure through a boolean that is ignored here, so a
            // missing or undeletable file is skipped without error.
            conversationSyncManager.syncConversation(context, uriParse, j, list, EmptyAction.NO_OP_2);
            this.this$0.getClass();
            // The temporary MMS file is no longer needed once the message is synced.
            new File(this.$filePath).delete();
            return Unit.INSTANCE;
        }
        // Reached only when the sync manager field is null. This happens before any file work, so
        // nothing is deleted.
        Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
        throw null;
    }
}
