/*
 * Coroutine body that queries MMS parts through the repository's part provider and hands every row
 * to a MultiCallback bound to the repository and the cursor. It never suspends: the query and the
 * row walk run to completion on whatever dispatcher starts it. The cursor is closed on both the
 * success and failure paths before the job returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import android.database.Cursor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;
import sms.app.messages.app.message.box.message.incoming.MmsPartProvider;

public final class ContactCursorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyncRepository syncContext;

    public ContactCursorJob(SyncRepository syncRepository, Continuation completion) {
        super(2, completion);
        this.syncContext = syncRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the repository is carried into the new instance; the launch value is ignored.
        return new ContactCursorJob(this.syncContext, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactCursorJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SyncRepository syncRepository = this.syncContext;
        // queryParts is passed null, and when the provider returns no cursor, no row work happens
        // and the job simply returns Unit.
        Cursor parts = ((MmsPartProvider) SyncRepository.getCursorToPart(syncRepository)).queryParts(null);
        if (parts != null) {
            try {
                Comparisons.forEachRow(parts, new MultiCallback(20, syncRepository, parts));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // Rethrowing inside a try lets the finally close the cursor with the original
                // throwable before the exception leaves the job.
                try {
                    throw th;
                } finally {
                    ViewFinder.closeFinally(parts, th);
                }
            }
            ViewFinder.closeFinally(parts, null);
        }
        if (parts != null) {
            parts.close();
        }
        return Unit.INSTANCE;
    }
}
