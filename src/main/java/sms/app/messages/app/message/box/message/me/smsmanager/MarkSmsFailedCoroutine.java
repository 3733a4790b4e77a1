/*
 * Coroutine body that posts NewThreadEvent(threadId, false) and then updates the row at uri
 * through the content resolver. The update sets status to 64, date_sent to the current time, read
 * to true and error_code to uriSent, and onDone runs last. The content resolver comes from the
 * holder's context.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class MarkSmsFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long threadId;
    public final int uriSent;
    public final ContextRepoHolderA holder;
    public final Uri uri;
    public final Function0 onDone;

    public MarkSmsFailedCoroutine(long threadId, int uriSent, ContextRepoHolderA sendStatusHandler, Uri uri, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.threadId = threadId;
        this.uriSent = uriSent;
        this.holder = sendStatusHandler;
        this.uri = uri;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkSmsFailedCoroutine(this.threadId, this.uriSent, this.holder, this.uri, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkSmsFailedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new NewThreadEvent(this.threadId, false));
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", 64);
        // Wall-clock time of this update in epoch milliseconds, boxed as a Long.
        contentValues.put("date_sent", Long.valueOf(System.currentTimeMillis()));
        contentValues.put("read", Boolean.TRUE);
        // The int handed down from MarkSmsActionCoroutine, which also used it for
        // updateMessageType.
        contentValues.put("error_code", this.uriSent);
        ContentResolver contentResolver = ContextRepoHolderA.getContext(this.holder).getContentResolver();
        Uri uri = this.uri;
        // A null uri throws NullPointerException here, after the event has been posted but before
        // any row is written and without calling onDone.
        Intrinsics.checkNotNull(uri);
        // With no selection, the update applies to whatever rows the uri itself addresses; the
        // returned row count is ignored.
        contentResolver.update(uri, contentValues, null, null);
        // Runs only after update returns; an exception from update skips it.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
