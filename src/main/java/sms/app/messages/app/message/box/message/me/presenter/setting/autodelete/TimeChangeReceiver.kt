/*
 * Reacts to changes of the system time, time zone or date by queueing TimeChangeJobService, which
 * then re-registers the daily auto-delete job.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class TimeChangeReceiver : BroadcastReceiver() {
    
     override fun onReceive(context: Context, intent: Intent) {
        // Any other action that reaches this receiver is ignored.
        if (intent.action == Intent.ACTION_TIME_CHANGED ||
            intent.action == Intent.ACTION_TIMEZONE_CHANGED ||
            intent.action == Intent.ACTION_DATE_CHANGED){
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(
                JobInfo.Builder(
                    8_111_235,
                    ComponentName(
                        context,
                        TimeChangeJobService::class.java
                    )
                )
                    .setMinimumLatency(0)
                    .setOverrideDeadline(1)
                    .setPersisted(true)
                    .build()
            )
        }
    }
}
