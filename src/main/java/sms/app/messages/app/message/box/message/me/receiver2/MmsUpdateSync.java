/*
 * Forwards an MMS update to the receiver's ConversationSyncManager as a coroutine body. It reads
 * the manager from the receiver, parses the captured URI string, and calls syncConversation with
 * the context, the URI, the captured id, the message-id list and an MmsSyncCallback built from the
 * same id. The body has no suspension point, so the sync call runs to completion inside this one
 * step.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class MmsUpdateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsUpdatedReceiver this$0;
    public final Context $context;
    public final String $uriString;
    public final long $d;
    public final List $messageIds;

    public MmsUpdateSync(MmsUpdatedReceiver mmsUpdatedReceiver, Context context, String str, long j, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = mmsUpdatedReceiver;
        this.$context = context;
        this.$d = j;
        this.$uriString = str;
        this.$messageIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies every captured field into a new instance tied to the given continuation, and
        // invoke runs that copy at once.
        return new MmsUpdateSync(this.this$0, this.$context, this.$uriString, this.$d, this.$messageIds, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MmsUpdateSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationSyncManager conversationSyncManager = this.this$0.mmsRecordStore;
        // A manager that was never assigned throws UninitializedPropertyAccessException named
        // "syncMessage" before any parsing or syncing.
        if (conversationSyncManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }
        Context context = this.$context;
        String str = this.$uriString;
        Intrinsics.checkNotNullExpressionValue(str, "$uriString");
        // Parsing happens only after the manager check, so with no manager an invalid URI string
        // is never touched.
        Uri uri = Uri.parse(str);
        long j = this.$d;
        // The same id j goes to both the sync call and the callback, so the callback reports on
        // the conversation that was synced.
        conversationSyncManager.syncConversation(context, uri, j, this.$messageIds, new MmsSyncCallback(j));
        return Unit.INSTANCE;
    }
}
