/*
 * Coroutine body that runs ConversationInfoLoader for one thread through
 * ConversationsKt.runSafely, with true as its first argument. invoke creates a fresh instance for
 * the given continuation and runs invokeSuspend, which has no suspension point and returns Unit.
 * The loaded items reach the caller only through the callback, which the loader launches on the
 * main scope.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class LoadConversationItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    /**
     * Receives the built item list. It is never called from this class directly, only handed on to
     * the loader.
     */
    public final Function1 callback;
    public final List recipients;
    public final long threadId;

    public LoadConversationItems(ConversationInfoActivity conversationInfoActivity, long j, List list, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.threadId = j;
        this.recipients = list;
        this.callback = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        // All four captured values are passed to the new instance; the scope argument is not used.
        return new LoadConversationItems(this.activity, this.threadId, this.recipients, this.callback, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationItems) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loader does the repository reads itself and is passed to runSafely rather than being
        // called directly.
        ConversationsKt.runSafely(true, new ConversationInfoLoader(this.activity, this.threadId, this.recipients, this.callback));
        return Unit.INSTANCE;
    }
}
