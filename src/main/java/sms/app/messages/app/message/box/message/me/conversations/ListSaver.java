package sms.app.messages.app.message.box.message.me.conversations;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;

/**
 * Coroutine body that saves list through the conversation repository. Nothing is returned to the
 * caller.
 */
public final class ListSaver extends SuspendLambda implements Function2 {
    public final List list;
    public final SyncRepository provider;

    public ListSaver(SyncRepository syncRepository, List list, Continuation2 continuation2) {
        super(2, continuation2);
        this.provider = syncRepository;
        this.list = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ListSaver(this.provider, this.list, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSaver) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspenddd = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is passed as it stands when this runs, including edits made after launch.
        SyncRepository.getConversationRepo(this.provider).save(this.list);
        return Unit.INSTANCE;
    }
}
