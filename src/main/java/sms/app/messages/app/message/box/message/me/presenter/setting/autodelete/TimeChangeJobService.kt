/*
 * Runs as a one-shot job queued by TimeChangeReceiver and registers AutoDeleteService as a
 * persisted periodic job that runs once a day.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName

import java.util.concurrent.TimeUnit

import androidx.core.content.ContextCompat

class TimeChangeJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        // Scheduling under an id that is already pending replaces that job, so each run restarts
        // the daily period from the time of the run.
        val job = JobInfo.Builder(
            8_120_235,
            ComponentName(
                applicationContext,
                AutoDeleteService::class.java
            )
        )
            .setPeriodic(TimeUnit.DAYS.toMillis(1))
            .setPersisted(true)
            .build()
        ContextCompat.getSystemService(applicationContext, JobScheduler::class.java)!!.schedule(job)
        jobFinished(params, false)
        // The work is already done and jobFinished was called, so true only reports that the job
        // was taken.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // true asks the scheduler to reschedule if the system stops the job early.
        return true
    }
}
