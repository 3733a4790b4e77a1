/*
 * Runs a message restore as a service. A start intent carrying a backup file path makes the backup
 * manager restore that file, then observes its restore progress with a MultiCallback bound to this
 * service's lifecycle, and points the notification at BackupActivity. A stop intent ends the
 * foreground state and the service. Removing the task halts the restore, sets a preference flag,
 * logs an event and cancels the notification.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager
import sms.app.messages.app.message.box.message.me.backup.ResultHandler
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.callbacks4.MultiCallback
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.restore.InjectableService as BaseLifecycleService
import sms.app.messages.app.message.box.message.me.restore.FunctionObserver
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity

class RestoreBackupService : BaseLifecycleService() {
    /**
     * The Java getter is named getNotificationBuilder, and the builder is created once, on its
     * first use in onStartCommand.
     */
    @get:JvmName("getNotificationBuilder")
    val notification by lazy { NotificationBuilder(this) }
    /**
     * These fields must be assigned before onStartCommand or onTaskRemoved runs, or reading them
     * throws UninitializedPropertyAccessException; backupRepo is always used as a
     * BackupRestoreManager.
     */
    lateinit var appPrefs: PreferenceStore
    lateinit var backupRepo: ResultHandler
    lateinit var context: Context
    lateinit var listener: Listener

    companion object {
        private const val ACTION_START =
            "sms.app.messages.app.message.box.message.me.ACTION_START"
        private const val ACTION_STOP = "sms.app.messages.app.message.box.message.me.ACTION_STOP"
        private const val EXTRA_FILE_PATH =
            "sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH"
        /**
         * onTaskRemoved cancels the notification with this same id.
         */
        const val NOTIFICATION_ID = -1
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Intents with a null or unknown action do nothing; with START_STICKY the system may recreate
     * the service with a null intent, which falls through here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        intent?.let {
            when (it.action) {
                ACTION_START -> {
                    val activityIntent =
                        Intent(this, BackupActivity::class.java)
                    val pendingIntent = PendingIntent.getActivity(
                        this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE
                    )
                    notification.contentIntent = pendingIntent

                    val notificationHelper = NotificationChannelHelper(this)
                    // A start intent without the path extra throws here, before any restore
                    // begins.
                    val filePath = it.getStringExtra(EXTRA_FILE_PATH)!!
                    (backupRepo as BackupRestoreManager).restoreBackup(
                        filePath,
                        this
                    )
                    // Progress is read after restoreBackup is called, and each start intent adds
                    // another observer to this LiveData until the service's lifecycle ends.
                    val liveData = (backupRepo as BackupRestoreManager).getRestoreProgress()
                    val callback = MultiCallback(
                        26, this, notificationHelper
                    )
                    liveData.observe(this, FunctionObserver(callback))
                }

                ACTION_STOP -> {
                    // true also removes the foreground notification.
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        (backupRepo as BackupRestoreManager).stopRestore()
        appPrefs.writeBoolean("restoreServiceStopped", true)
        AppAnalytics.logEventWithDefaults(
            "service_stopped", "restore_service", "bckup_rest"
        )
        NotificationChannelHelper(this).cancelNotification(NOTIFICATION_ID)
    }
}
