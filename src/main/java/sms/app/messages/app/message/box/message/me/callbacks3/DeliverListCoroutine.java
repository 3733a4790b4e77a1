package sms.app.messages.app.message.box.message.me.callbacks3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.TaskContinuation;
import sms.app.messages.app.message.box.message.me.coroutines.TaskScope;
import sms.app.messages.app.message.box.message.me.resultcheck.ResultChecks;
import sms.app.messages.app.message.box.message.me.suspendlambda.SuspendLambdaBase;
import sms.app.messages.app.message.box.message.me.suspension.SuspendState;

/**
 * Coroutine body that hands an already-built conversation list to a callback. It never suspends,
 * so invokeSuspend runs the callback once and returns Unit.
 */
public final class DeliverListCoroutine extends SuspendLambdaBase implements Function2 {
    public final Function1 callback;
    public final List conversations;

    public DeliverListCoroutine(Function1 function1, List list, TaskContinuation continuation) {
        this.callback = function1;
        this.conversations = list;
        super(2, continuation);
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        // Each start gets a new instance carrying the same callback and list. The value argument
        // is ignored.
        return new DeliverListCoroutine(this.callback, this.conversations, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeliverListCoroutine) create((TaskScope) scope, (TaskContinuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the callback can see the list.
        ResultChecks.throwOnFailure(obj);
        this.callback.invoke(this.conversations);
        return Unit.INSTANCE;
    }
}
