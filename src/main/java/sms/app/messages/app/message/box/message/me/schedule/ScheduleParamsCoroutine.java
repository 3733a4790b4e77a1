/*
 * Coroutine body that stores one scheduled message and then starts two follow-up coroutines. One,
 * on the main scope, runs the caller's callback, and the other, on the background scope,
 * re-registers alarms for all stored messages. It captures the ScheduleManager, the message and
 * the callback, and create copies all three with a new continuation. Both launches happen only
 * after addScheduledMessage returns.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

public final class ScheduleParamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;
    public final ScheduledMessage $scheduledMessage;
    public final ScheduleManager this$0;

    public ScheduleParamsCoroutine(ScheduleManager scheduleManager, ScheduledMessage scheduledMessage, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduleManager;
        this.$scheduledMessage = scheduledMessage;
        this.$block = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScheduleParamsCoroutine(this.this$0, $scheduledMessage, $block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScheduleParamsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScheduledMessageRepository scheduleMessageRepository = ScheduleManager.getScheduleMessageRepository(this.this$0);
        // If adding throws, neither follow-up coroutine is launched, so the callback never runs.
        scheduleMessageRepository.addScheduledMessage($scheduledMessage);

        // The two launches are independent. The callback on the main scope may run before or after
        // the alarms are set, so it cannot rely on the new alarm existing.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new InvokeBlock($block, null), 3);
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new AlarmUpdater(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
