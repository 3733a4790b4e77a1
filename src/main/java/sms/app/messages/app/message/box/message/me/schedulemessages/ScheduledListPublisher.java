/*
 * Coroutine body that stores a list of scheduled messages into the view model's scheduled-messages
 * LiveData. create copies the captured list and view model into a fresh instance bound to the
 * given continuation. invoke builds that instance and runs invokeSuspend straight away.
 * ScheduledRecipientsLoader launches it on the main dispatcher once it has filled in the
 * recipients.
 */
package sms.app.messages.app.message.box.message.me.schedulemessages;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScheduledListPublisher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScheduleMessagesViewModel viewModel;
    public final List<ScheduledMessage> messages;

    public ScheduledListPublisher(List<ScheduledMessage> messages, Continuation completion, ScheduleMessagesViewModel viewModel) {
        super(2, completion);
        this.viewModel = viewModel;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List<ScheduledMessage> messages = this.messages;
        ScheduleMessagesViewModel viewModel = this.viewModel;
        // The value argument is ignored; the new instance shares the same list and view model, not
        // copies of them.
        return new ScheduledListPublisher(messages, completion, viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduledListPublisher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // LiveData.setValue must run on the main thread, which is why this body is launched
        // through the main dispatcher; observers receive the same list instance, recipients
        // included.
        ScheduleMessagesViewModel.getScheduledMessagesLiveData(this.viewModel).setValue(this.messages);
        return Unit.INSTANCE;
    }
}
