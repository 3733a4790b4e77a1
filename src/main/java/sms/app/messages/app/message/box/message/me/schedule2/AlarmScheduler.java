package sms.app.messages.app.message.box.message.me.schedule2;

import android.app.PendingIntent;

/**
 * Sets the exact alarm that sends a scheduled message at its time.
 */
public interface AlarmScheduler {
    void scheduleAlarm(long item, PendingIntent scheduledIntent);

    PendingIntent getScheduledMessageIntent(long msgId);
}
