/*
 * Runs as a coroutine body that starts BlockListUpdater on the main scope with the same view model
 * and list, so the list is published from that scope whatever dispatcher this body runs on. invoke
 * builds a fresh instance bound to the given continuation through create, then runs its body with
 * Unit. The body has no suspension point and does not wait on the launched updater.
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
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

public final class BlockListLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BlockViewModel model;
    public final List list;

    public BlockListLauncher(BlockViewModel blockViewModel, List list2, Continuation continuation) {
        super(2, continuation);
        this.model = blockViewModel;
        this.list = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlockListLauncher(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a new instance from create, so this object's own state is never
        // resumed and can be started again.
        return ((BlockListLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before any work; its value is otherwise ignored.
        ResultKt.throwOnFailure(obj);
        // Publishes the list on the main scope
        CoroutineLauncher.launch(DispatcherProvider.getMainScope(), null, new BlockListUpdater(this.model, this.list, null), 3);
        // Unit is returned right after the launch call, without waiting on the launched job.
        return Unit.INSTANCE;
    }
}
