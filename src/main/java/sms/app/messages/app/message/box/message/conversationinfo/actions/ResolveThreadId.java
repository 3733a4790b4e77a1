/*
 * Coroutine that looks up a thread id for a string key through the activity's repository and
 * passes it, boxed as a Long, to a result callback. invoke creates a fresh instance for the given
 * continuation and runs invokeSuspend, which completes without suspending. The callback is invoked
 * directly on whatever thread runs this coroutine and is not moved to the main scope.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public final class ResolveThreadId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationInfoActivity activity;
    public final Function1 onResult;
    /**
     * Passed as is to the repository's getThreadId; no null or empty check is made on it here.
     */
    public final String threadKey;

    public ResolveThreadId(ConversationInfoActivity conversationInfoActivity, String str, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.activity = conversationInfoActivity;
        this.threadKey = str;
        this.onResult = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResolveThreadId(this.activity, this.threadKey, this.onResult, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveThreadId) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationInfoActivity conversationInfoActivity = this.activity;
        MessageRepository messageRepository = conversationInfoActivity.conversationRepository;
        // A null repository throws UninitializedPropertyAccessException naming convRepo, and
        // onResult is then never called.
        if (messageRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("convRepo");
            throw null;
        }
        // Boxed because Function1.invoke takes an Object argument.
        Long l = new Long(messageRepository.getThreadId(this.threadKey));
        Function1 function1 = this.onResult;
        function1.invoke(l);
        return Unit.INSTANCE;
    }
}
