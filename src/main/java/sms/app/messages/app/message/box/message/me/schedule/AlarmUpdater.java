/*
 * Coroutine body that re-registers an alarm for every stored scheduled message and then sends the
 * ones whose time has passed. It reads all messages from the ScheduleManager's repository, gets a
 * PendingIntent for each message id from its ScheduledMessageAlarm, schedules that intent at the
 * message date, and collects (id, date) pairs. Pairs dated before the current time go to the
 * ScheduledMessageManager's scheduleSend. create rebuilds the lambda with a new continuation, and
 * invoke runs it once with Unit as the resume value.
 */
package sms.app.messages.app.message.box.message.me.schedule;

import android.app.PendingIntent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.schedule2.AlarmScheduler;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;

public final class AlarmUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleManager this$0;

    public AlarmUpdater(ScheduleManager scheduleManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduleManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlarmUpdater(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts assume the caller passes a CoroutineScope and a Continuation. Any other type
        // throws ClassCastException.
        return ((AlarmUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);


        ArrayList<ScheduledMessage> allScheduledMessages = ScheduleManager.getScheduleMessageRepository(this.this$0).getAllScheduledMessages();
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(allScheduledMessages, 10));
        // With no stored messages, both loops do nothing and only Unit is returned.
        for (ScheduledMessage scheduledMessage : allScheduledMessages) {
            Log.e("SCHEDULE_MESSAGE", "updateScheduledAlarms: ---------" + scheduledMessage);
            AlarmScheduler alarmManager = ScheduleManager.getAlarmManager(this.this$0);
            long date = scheduledMessage.getDate();
            // The AlarmScheduler is cast to ScheduledMessageAlarm here and again at the
            // scheduleAlarm call, so any other AlarmScheduler implementation fails with
            // ClassCastException.
            ScheduledMessageAlarm scheduledMessageAlarm = (ScheduledMessageAlarm) ScheduleManager.getAlarmManager(this.this$0);
            long id = scheduledMessage.getId();
            PendingIntent createScheduledIntent = scheduledMessageAlarm.getScheduledMessageIntent(id);
            ((ScheduledMessageAlarm) alarmManager).scheduleAlarm(date, createScheduledIntent);
            Long l = new Long(scheduledMessage.getId());
            Long valueOf = Long.valueOf(scheduledMessage.getDate());
            arrayList.add(new Pair(l, valueOf));
        }
        // Messages whose scheduled time has already passed are sent right away.
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Long scheduledTimestamp = (Long) ((Pair) next).getSecond();
            // The test is strictly earlier than now, and the clock is read once per pair. A
            // message dated exactly at the current millisecond keeps only its alarm. For example,
            // date 1000 with now 1500 is sent here, even though its alarm was already set above.
            if (scheduledTimestamp < System.currentTimeMillis()) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Pair keyValuePair = (Pair) it2.next();
            long longValue = ((Long) keyValuePair.getFirst()).longValue();
            // Only the id goes to scheduleSend, so each past-due message gets both an alarm and a
            // direct send request.
            ScheduleManager.getSendScheduleMessage(this.this$0).scheduleSend(longValue);
            arrayList3.add(Integer.valueOf(Log.e("SCHEDULE_MESSAGE", "updateScheduledAlarms: 2---------" + longValue)));
        }
        return Unit.INSTANCE;
    }
}
