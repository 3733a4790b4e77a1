/*
 * Passes a list of thread ids and the archived flag to the conversation repository's
 * setMessagesLocked in one call, inside a coroutine that never suspends. As in the sibling
 * classes, invoke builds a new instance bound to the given continuation through create and then
 * runs invokeSuspend with Unit as its input.
 */
package sms.app.messages.app.message.box.message.me.coroutines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel;

public final class UpdateConversationsArchivedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Forwarded unchanged as the second argument of setMessagesLocked.
     */
    public final boolean archived;
    public final List<Long> threadList;
    public final HomeViewModel viewModel;

    public UpdateConversationsArchivedCoroutine(HomeViewModel homeViewModel, boolean z, List list,
                                                Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.archived = z;
        this.threadList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateConversationsArchivedCoroutine(this.viewModel, this.archived,
                this.threadList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateConversationsArchivedCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // All ids go in one call, with no per-id loop or chunking here; any exception from the
        // repository is not caught.
        viewModel.getConversationRepository().setMessagesLocked(this.threadList, this.archived);
        return Unit.INSTANCE;
    }
}
