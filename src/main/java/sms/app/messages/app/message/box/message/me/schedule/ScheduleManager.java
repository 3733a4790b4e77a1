/*
 * Entry point for scheduling a message. It holds the repository, the alarm scheduler and the send
 * manager, and hands the work to a ScheduleParamsCoroutine launched on the background scope. That
 * coroutine and AlarmUpdater reach the three collaborators through the static accessors.
 * scheduleMessage returns before the message is stored, and completion is signalled only through
 * the callback.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager;
import sms.app.messages.app.message.box.message.me.schedule2.AlarmScheduler;

public final class ScheduleManager {
    private final AlarmScheduler alarmManager;
    private final ScheduledMessageManager sendScheduleMessage;
    private final ScheduledMessageRepository scheduleMessageRepository;


    public ScheduleManager(ScheduledMessageRepository scheduledMessageRepository, AlarmScheduler alarmScheduler, ScheduledMessageManager scheduledMessageManager) {
        Intrinsics.checkNotNullParameter(scheduledMessageRepository, "scheduleMessageRepository");
        Intrinsics.checkNotNullParameter(alarmScheduler, "alarmManager");
        this.scheduleMessageRepository = scheduledMessageRepository;
        this.alarmManager = alarmScheduler;
        // Unlike the other two arguments, this one is stored without a null check. It is first
        // used when AlarmUpdater sends past-due messages.
        this.sendScheduleMessage = scheduledMessageManager;

    }

    /** Schedules the message; function0 runs once it is stored and its alarm set. */
    public final void scheduleMessage(ScheduledMessage scheduledMessage, Function0 function0) {
        setScheduleMessageParams(scheduledMessage, function0);
    }

    public final void setScheduleMessageParams(ScheduledMessage scheduledMessage, Function0 function0) {
        Intrinsics.checkNotNullParameter(scheduledMessage, "scheduledMessage");
        Log.e("SCHEDULE_MESSAGE", "setScheduleMessageParams: ---------" + scheduledMessage);
        // The launch returns at once, so the message may not yet be stored when this method
        // returns. A null scheduledMessage is rejected on the caller's thread, before the launch.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ScheduleParamsCoroutine(this, scheduledMessage, function0, null), 3);
    }

    /**
     * These static accessors give ScheduleParamsCoroutine and AlarmUpdater access to the private
     * collaborators.
     */
    public static final ScheduledMessageRepository getScheduleMessageRepository(ScheduleManager scheduleManager) {
        return scheduleManager.scheduleMessageRepository;
    }

    public static final AlarmScheduler getAlarmManager(ScheduleManager scheduleManager) {
        return scheduleManager.alarmManager;
    }

    public static final ScheduledMessageManager getSendScheduleMessage(ScheduleManager scheduleManager) {
        return scheduleManager.sendScheduleMessage;
    }


}
