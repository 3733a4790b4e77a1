/*
 * Arms exact wake-up alarms that send a broadcast to SendScheduledMessageReceiver carrying a
 * scheduled message's id. A caller first builds the PendingIntent with getScheduledMessageIntent,
 * then passes it to scheduleAlarm with the trigger time in wall-clock milliseconds.
 */
package sms.app.messages.app.message.box.message.me.schedule2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver

class ScheduledMessageAlarm(private val context: Context) : AlarmScheduler {

    override fun scheduleAlarm(item: Long, scheduledIntent: PendingIntent) {

        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the given wall-clock time, waking the
        // device even while it is idle in Doze.
        alarmMgr.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, item, scheduledIntent
        )
        Log.e("SCHEDULE_MESSAGE", "setAlarm: ---------" + alarmMgr)
    }

    override fun getScheduledMessageIntent(msgId: Long): PendingIntent {
        Log.e("SCHEDULE_MESSAGE", "getScheduledMessageIntent: ---------" + msgId)
        var pendingIntent: PendingIntent? = null

        val scheduledIntent = Intent(context, SendScheduledMessageReceiver::class.java)
        scheduledIntent.putExtra("id", msgId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e("SCHEDULE_MESSAGE", "getScheduledMessageIntent: if---------" + msgId)
            // The request code is msgId.toInt(), so each id gets its own PendingIntent; Android 12
            // and later require a mutability flag, hence FLAG_IMMUTABLE.
            pendingIntent = PendingIntent.getBroadcast(
                context, msgId.toInt(), scheduledIntent, PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            // Before Android 12, FLAG_UPDATE_CURRENT reuses an existing PendingIntent for the same
            // id and replaces its extras with this intent's.
            pendingIntent = PendingIntent.getBroadcast(
                context, msgId.toInt(), scheduledIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        return pendingIntent!!
    }
}
