package sms.app.messages.app.message.box.message.me.blocking3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultChecks;
import sms.app.messages.app.message.box.message.me.continuation.SuspendContinuation;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambdaBase;
import sms.app.messages.app.message.box.message.me.coroutines.LaunchScope;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

/**
 * Coroutine body that stores the list in the model's updated-conversations holder. create copies
 * model and list into a fresh instance for each run.
 */
public final class BlockListUpdater extends SuspendLambdaBase implements Function2 {
    public final BlockViewModel model;
    public final List list;

    public BlockListUpdater(BlockViewModel blockViewModel, List list2, SuspendContinuation continuation) {
        super(2, continuation);
        this.model = blockViewModel;
        this.list = list2;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new BlockListUpdater(this.model, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used. The body starts with Unit as its initial
        // result.
        return ((BlockListUpdater) create((LaunchScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is touched.
        ResultChecks.throwOnFailure(obj);
        // The body never suspends. When started from BlockListLauncher it runs on the main scope.
        BlockViewModel.getUpdatedConversationsOf(this.model).setValue(this.list);
        return Unit.INSTANCE;
    }
}
