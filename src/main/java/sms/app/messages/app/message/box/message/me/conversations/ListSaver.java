/*
 * Coroutine body that hands a list of phone numbers to blockNumbers on the conversation
 * repository. ContactSyncer launches it on the background scope after normalizing the same list,
 * so the entries it receives already have their spaces removed.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ListSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final SyncRepository provider;

    public ListSaver(SyncRepository syncRepository, List list, Continuation continuation2) {
        super(2, continuation2);
        this.provider = syncRepository;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance for each start keeps the same repository and list.
        return new ListSaver(this.provider, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspenddd = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs only once throwOnFailure has passed; the call's result is discarded and the
        // coroutine returns Unit.
        SyncRepository.getConversationRepo(this.provider).blockNumbers(this.list);
        return Unit.INSTANCE;
    }
}
