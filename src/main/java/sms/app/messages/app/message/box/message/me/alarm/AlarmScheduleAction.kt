/*
 * Acts as a one-argument function over a Message that runs the callback with the stored argument,
 * then builds a send PendingIntent from the message's contentId and requestCode through
 * MessageSender and hands it to AlarmManager.
 */
package sms.app.messages.app.message.box.message.me.alarm

import android.app.AlarmManager
import sms.app.messages.app.message.box.message.base_module.model.Message

/**
 * Notifies the callback, then schedules an exact alarm for the message's content.
 */
class AlarmScheduleAction(
    val callback: (Long) -> Unit,
    val argument: Long,
    val helper: MessageSender,
    val requestCode: Int,
    val triggerTime: Long,
    val kind: Int
) : Function1<Message, Unit> {
    override operator fun invoke(message: Message) {
        // Both branches run identical steps, so kind does not change the outcome.
        when (this.kind) {
            0 -> {
                // The callback runs before scheduling, so it is invoked even if the AlarmManager
                // cast or call throws.
                callback(argument)
                val pendingIntent = MessageSender.createSendIntent(helper, message.contentId, requestCode)
                val alarmManager = MessageSender.getContext(helper).getSystemService("alarm") as AlarmManager
                // Type 0 is RTC_WAKEUP, so triggerTime is wall-clock milliseconds and the alarm
                // can wake the device, even while idle.
                alarmManager.setExactAndAllowWhileIdle(0, triggerTime, pendingIntent)
                return
            }

            else -> {
                callback(argument)
                val pendingIntent = MessageSender.createSendIntent(helper, message.contentId, requestCode)
                val alarmManager = MessageSender.getContext(helper).getSystemService("alarm") as AlarmManager
                alarmManager.setExactAndAllowWhileIdle(0, triggerTime, pendingIntent)
                return
            }
        }
    }
}
