/*
 * Coroutine body that restores a list of message ids through the holder's repository in chunks,
 * then marks the thread read via MessageActions.markRead. create copies the three fields onto a
 * new continuation, and invoke runs that copy's invokeSuspend straight away. The body never
 * suspends, so all the work runs in one pass on the thread that runs the coroutine.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkAllConversationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messageIds;
    public final MessageActions holder;
    public final long threadId;

    public MarkAllConversationsJob(List messageIds, MessageActions holder, long threadId, Continuation completion) {
        super(2, completion);
        this.messageIds = messageIds;
        this.holder = holder;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkAllConversationsJob(this.messageIds, this.holder, this.threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkAllConversationsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any repository work starts.
        ResultKt.throwOnFailure(result);
        // Chunk size comes from CollectionUtils.chunked; an empty id list issues no restore call,
        // but markRead below still runs.
        for (Object chunk : CollectionUtils.chunked((Iterable) this.messageIds)) {
            MessageActions messageActions = this.holder;
            MessageActions.getMessageRepo(messageActions).restoreMessages((List) chunk);
        }
        MessageActions messageActions2 = this.holder;
        MessageActions.markRead(messageActions2, this.threadId);
        return Unit.INSTANCE;
    }
}
