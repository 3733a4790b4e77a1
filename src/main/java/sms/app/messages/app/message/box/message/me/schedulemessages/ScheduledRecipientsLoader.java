/*
 * Coroutine body that fills in the recipients of each scheduled message and then publishes the
 * list. For every message it asks the view model's recipient repository for entries matching the
 * message's stored recipient ids and appends them to that message's recipient list. Afterwards it
 * launches ScheduledListPublisher on the main dispatcher with the same list, and that class sets
 * the LiveData value.
 */
package sms.app.messages.app.message.box.message.me.schedulemessages;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScheduledRecipientsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<ScheduledMessage> messages;
    public final ScheduleMessagesViewModel viewModel;

    public ScheduledRecipientsLoader(List<ScheduledMessage> messages, Continuation completion, ScheduleMessagesViewModel viewModel) {
        super(2, completion);
        this.messages = messages;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScheduledRecipientsLoader(this.messages, completion, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduledRecipientsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<ScheduledMessage> list = this.messages;
        ScheduleMessagesViewModel viewModel = this.viewModel;
        // An empty list skips the loop, and the empty list is still published below.
        for (ScheduledMessage message : list) {
            ArrayList arrayList = ScheduleMessagesViewModel.getRecipientRepository(viewModel).getMessagesByIds(message.getRecipientsListIds());
            // addAll appends to whatever the recipient list already holds; the messages are
            // changed in place rather than copied.
            message.getRecipientsList().addAll(arrayList);
        }
        // The switch to the main dispatcher comes after the loop, so observers only see messages
        // whose recipients are already attached.
        CoroutineLauncher.launch(ConversationsKt.mainDispatcher(), null, new ScheduledListPublisher(list, null, viewModel), 3);
        return Unit.INSTANCE;
    }
}
