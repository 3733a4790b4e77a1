package sms.app.messages.app.message.box.message.me.blocking3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultChecks;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambdaBase;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineHelpers;
import sms.app.messages.app.message.box.message.me.core.DispatcherProvider;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

/**
 * Outer coroutine body. Its only job is to start BlockListUpdater on the main scope with the same
 * model and list.
 */
public final class BlockListLauncher extends SuspendLambdaBase implements Function2 {
    public final BlockViewModel model;
    public final List list;

    public BlockListLauncher(BlockViewModel blockViewModel, List list2, SuspendContinuation continuation) {
        super(2, continuation);
        this.model = blockViewModel;
        this.list = list2;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new BlockListLauncher(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockListLauncher) create((LaunchScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is launched.
        ResultChecks.throwOnFailure(obj);
        // Publishes the list on the main scope
        CoroutineHelpers.launch(DispatcherProvider.getMainScope(), null, new BlockListUpdater(this.model, this.list, null), 3);
        // The inner job is not awaited, so this body can finish before the list is published.
        return Unit.INSTANCE;
    }
}
