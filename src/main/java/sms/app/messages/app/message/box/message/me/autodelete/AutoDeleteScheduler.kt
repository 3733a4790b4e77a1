package sms.app.messages.app.message.box.message.me.autodelete

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService

/** Schedules the daily auto-delete job (AutoDeleteService), kept across reboots. */
object AutoDeleteScheduler {
    /** The id TimeChangeJobService re-arms, so either scheduling replaces the other. */
    private const val JOB_ID = 8_120_235

    @JvmStatic
    fun schedule(context: Context) {
        val job = JobInfo.Builder(JOB_ID, ComponentName(context.applicationContext, AutoDeleteService::class.java))
            .setPeriodic(TimeUnit.DAYS.toMillis(1))
            .setPersisted(true)
            .build()
        ContextCompat.getSystemService(context.applicationContext, JobScheduler::class.java)?.schedule(job)
    }
}
