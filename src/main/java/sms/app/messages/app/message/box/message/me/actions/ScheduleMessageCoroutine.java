/*
 * A one-shot coroutine body that hands a stored ScheduledMessage to the view model's schedule
 * manager, with the stored callback wrapped in a CallbackRunner. It returns Unit as soon as
 * scheduleMessage returns, without waiting for any result. create copies the view model, message
 * and callback onto a new instance for each continuation. invoke calls create and then
 * invokeSuspend.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dialog3.CallbackRunner;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;

public final class ScheduleMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ScheduledMessage message;
    public final ComposeMessageViewModel viewModel;

    public ScheduleMessageCoroutine(ComposeMessageViewModel composeMessageViewModel, ScheduledMessage scheduledMessage, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = composeMessageViewModel;
        this.message = scheduledMessage;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScheduleMessageCoroutine(this.viewModel, this.message, this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((ScheduleMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback is not invoked here. The CallbackRunner, built with the argument 3 and the
        // callback, carries it to scheduleMessage, so when or whether it runs depends on that
        // method.
        ComposeMessageViewModel.getScheduleManager(this.viewModel).scheduleMessage(this.message, new CallbackRunner(3, this.callback));
        return Unit.INSTANCE;
    }
}
