/*
 * Runs as a coroutine body that sets the view model's updated-conversations holder to the list it
 * was built with. BlockListLauncher starts it on the main scope. invoke builds a fresh instance
 * through create and runs its body at once with Unit.
 */
package sms.app.messages.app.message.box.message.me.blocking3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class BlockListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel model;
    public final List list;

    public BlockListUpdater(BlockViewModel blockViewModel, List list2, Continuation continuation) {
        super(2, continuation);
        this.model = blockViewModel;
        this.list = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockListUpdater(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the write; its value is otherwise ignored, and the
        // body never suspends, so the suspended marker is never returned.
        ResultKt.throwOnFailure(obj);
        BlockViewModel.getUpdatedConversationsOf(this.model).setValue(this.list);
        return Unit.INSTANCE;
    }
}
