/*
 * Marks a message as sent in the repository held by ContextRepoHolderC. For the type string "sms"
 * it then writes 2 into the type column of the row at the given uri and launches
 * NotifyAndInvokeJob on the main scope with the id and the callback. For any other type string the
 * provider row is left unchanged and NotifyJob is launched instead, without the callback. Every
 * step runs in order inside invokeSuspend, which never suspends.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessageTypeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextRepoHolderC holder;
    public final long messageId;
    /**
     * Compared by equality with "sms"; null or any other string takes the non-SMS path.
     */
    public final String messageType;
    /**
     * Only read on the sms path, where it must be non-null.
     */
    public final Uri uri;
    public final Function0 callback;

    public UpdateMessageTypeJob(ContextRepoHolderC holder, long j, String str, Uri uri2, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.holder = holder;
        this.messageId = j;
        this.messageType = str;
        this.uri = uri2;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateMessageTypeJob(this.holder, this.messageId, this.messageType, this.uri, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateMessageTypeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContextRepoHolderC holder = this.holder;
        // Runs first for every type, before the provider update, so the repository is marked as
        // sent even if the update later throws.
        ContextRepoHolderC.getMessagesRepository(holder).markAsSent(this.messageId);
        if (Intrinsics.areEqual(this.messageType, "sms")) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("type", new Integer(2));
            ContentResolver contentResolver = ContextRepoHolderC.getContext(holder).getContentResolver();
            Uri uri2 = this.uri;
            // A null uri throws NullPointerException here, after markAsSent has already run.
            Intrinsics.checkNotNull(uri2);
            contentResolver.update(uri2, contentValues, null, null);
            CoroutineScope mainScope = ConversationsKt.getMainScope();
            CoroutineLauncher.launch$default(mainScope, null, new NotifyAndInvokeJob(this.messageId, this.callback, null), 3);
        } else {
            CoroutineScope mainScope2 = ConversationsKt.getMainScope();
            // The callback is not passed here, so on this path this job never invokes it.
            CoroutineLauncher.launch$default(mainScope2, null, new NotifyJob(this.messageId, null), 3);
        }
        return Unit.INSTANCE;
    }
}
