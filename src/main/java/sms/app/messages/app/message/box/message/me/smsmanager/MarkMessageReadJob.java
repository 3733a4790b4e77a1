/*
 * Coroutine body that marks one thread seen in the repository, flags one message row as read
 * through the content resolver, then queues a DismissNotificationCoroutine on the main scope with
 * the message id and callback. The steps run in that order without suspending, and a throw at any
 * step stops the later ones, so the dismissal job is queued only after both updates return.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class MarkMessageReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextRepoHolderB repoHolder;
    public final long threadId;
    public final Uri uri;
    public final long messageId;
    public final Function0 onFinished;

    public MarkMessageReadJob(ContextRepoHolderB repoHolder, long threadId, Uri uri, long messageId, Function0 onFinished, Continuation completion) {
        super(2, completion);
        this.repoHolder = repoHolder;
        this.threadId = threadId;
        this.uri = uri;
        this.messageId = messageId;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkMessageReadJob(this.repoHolder, this.threadId, this.uri, this.messageId, this.onFinished, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkMessageReadJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContextRepoHolderB contextRepoHolderB = this.repoHolder;
        ContextRepoHolderB.getMessagesRepository(contextRepoHolderB).markAsSeen(this.threadId);
        ContentValues contentValues = new ContentValues();
        // One timestamp in epoch milliseconds is taken here and written as date_sent, replacing
        // whatever send time the row held.
        long currentTimeMillis = System.currentTimeMillis();
        contentValues.put("status", new Integer(0));
        contentValues.put("date_sent", new Long(currentTimeMillis));
        contentValues.put("read", Boolean.TRUE);
        ContentResolver contentResolver = ContextRepoHolderB.getContext(contextRepoHolderB).getContentResolver();
        Uri uri = this.uri;
        // The uri must be non-null or this throws a NullPointerException; by then markAsSeen has
        // already run, so the thread stays marked seen.
        Intrinsics.checkNotNull(uri);
        // A null selection means the update applies to every row the uri addresses.
        contentResolver.update(uri, contentValues, null, null);
        // launch does not wait, so this job returns right after queueing; onFinished is passed on
        // here, not invoked.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new DismissNotificationCoroutine(this.messageId, this.onFinished, null), 3);
        return Unit.INSTANCE;
    }
}
