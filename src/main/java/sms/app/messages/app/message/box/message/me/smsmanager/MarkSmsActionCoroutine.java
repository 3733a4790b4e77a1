/*
 * Coroutine body that passes uriSent and threadId to updateMessageType in the messages repository.
 * It then launches MarkSmsFailedCoroutine on the main scope to post an event and write failure
 * columns to the given URI. The holder supplies the repository here and the context for the
 * content resolver in that second step. The second step gets uriThread, not threadId, as its
 * thread id.
 */
package sms.app.messages.app.message.box.message.me.smsmanager;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MarkSmsActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextRepoHolderA holder;
    public final Function0 onDone;
    /**
     * Given to updateMessageType; the follow-up coroutine uses uriThread instead.
     */
    public final long threadId;
    public final Uri uri;
    /**
     * Passed to updateMessageType and forwarded to MarkSmsFailedCoroutine, where it is written as
     * the error_code column.
     */
    public final int uriSent;
    public final long uriThread;

    public MarkSmsActionCoroutine(ContextRepoHolderA sendStatusHandler, long threadId, int uriSent, long uriThread, Uri uri, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.holder = sendStatusHandler;
        this.threadId = threadId;
        this.uriSent = uriSent;
        this.uriThread = uriThread;
        this.uri = uri;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkSmsActionCoroutine(this.holder, this.threadId, this.uriSent, this.uriThread, this.uri, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkSmsActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        sms.app.messages.app.message.box.message.me.messages.MessageRepository messageStore = ContextRepoHolderA.getMessagesRepository(this.holder);
        long threadId = this.threadId;
        messageStore.updateMessageType(this.uriSent, threadId);
        // Launched rather than awaited, so this body returns before the provider row is updated;
        // the launched coroutine calls onDone, not this one.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new MarkSmsFailedCoroutine(this.uriThread, this.uriSent, this.holder, this.uri, this.onDone, null), 3);
        return Unit.INSTANCE;
    }
}
