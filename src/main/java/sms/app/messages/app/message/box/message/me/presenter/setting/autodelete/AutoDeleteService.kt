/*
 * Runs the auto-delete job: when the job scheduler starts this service, it launches the injected
 * old-message deletion on a background coroutine scope. It writes an "autoDeleteServiceStop"
 * preference, false when the system stops the job and true when the service is destroyed.
 * TimeChangeJobService schedules it as a daily periodic job.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete

import android.app.job.JobParameters

import javax.inject.Inject

import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDeps
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteServiceBase
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

class AutoDeleteService : AutoDeleteServiceBase() {

    companion object {
        /**
         * The same id TimeChangeJobService uses to schedule this service.
         */
        private const val JobId = 8_120_235
    }

    @Inject
    lateinit var appPrefs: PreferenceStore

    @Inject
    lateinit var deleteOldMessages: AutoDeleteDeps

    override fun onDestroy() {
        super.onDestroy()
        // Written after the base class teardown, so it is the last value stored for this flag when
        // the service goes away.
        appPrefs.writeBoolean("autoDeleteServiceStop", true)
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        ProgressDialogHelper.dismiss()
        appPrefs.writeBoolean("autoDeleteServiceStop", false)
        // Returning true asks the scheduler to reschedule the job after this stop.
        return true
    }


    /**
     * The deletion runs inside the launched coroutine, and jobFinished(params, false) is called
     * without waiting for it; false means no retry is requested.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        getBackgroundScope().launch {
            deleteOldMessages()
        }
        jobFinished(params, false)
        return true
    }
}
