/*
 * Serializes the messages into a JSON backup and writes it to a timestamped file under the
 * manager's backup directory. It reports progress through the manager's backup progress value,
 * moving from running to initial to finished states. Two handlers are also set: a stop handler on
 * the calling thread's looper runs DelayedTask code 26 after one second, and a finish handler on
 * the main looper runs code 27 after five seconds. The file is kept in adHolder, so DelayedTask
 * and FileAppender work on the same file. busyProgress is passed to both tasks and can end the
 * backup before the write.
 */
package sms.app.messages.app.message.box.message.me.backup

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.Backup
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.text.StringConcat
import sms.app.messages.app.message.box.message.me.data.BackupMessage
import sms.app.messages.app.message.box.message.me.holder.AdHolder
import sms.app.messages.app.message.box.message.me.state.JobHandle
import sms.app.messages.app.message.box.message.me.tasks.DelayedTask

suspend fun performBackup(
    messages: List<BackupMessage>,
    restoreManager: BackupRestoreManager,
    emptyList: List<Any>,
    adHolder: AdHolder<Any?>,
    busyProgress: JobHandle
) {
    // Each message index posts a RunningProgress built from emptyList's size, not from messages.
    val size = emptyList.size
    for (i in messages.indices) {
        restoreManager.getBackupProgress().setValue(RunningProgress(size, i))
    }
    restoreManager.getBackupProgress().setValue(InitialProgress(true, 2))
    // A missing Android ID becomes an empty string when the Backup is built below.
    val androidId = Settings.Secure.getString(
        BackupRestoreManager.getContext(restoreManager).getContentResolver(),
        "android_id"
    )
    // Serialization runs before the try, so an exception from gson reaches the caller instead of
    // being logged.
    val jsonBytes = gson().toJson(
        Backup(
            emptyList.size, androidId ?: "", messages
        )
    ).toByteArray(Charsets.UTF_8)
    try {
        val file = File(BackupRestoreManager.getBackupDirectory())
        file.mkdirs()
        // The name is "backup-", then a 14-digit yyyyMMddHHmmss timestamp in the default locale,
        // then ".json".
        adHolder.value = File(
            file, "backup-" + SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                .format(System.currentTimeMillis()) + ".json"
        )
        // The !! throws when the calling thread has no Looper; the catch below logs that like any
        // other failure.
        BackupRestoreManager.setStopHandler(restoreManager, Handler(Looper.myLooper()!!))
        BackupRestoreManager.getStopHandler(restoreManager)?.postDelayed(
            DelayedTask(restoreManager, adHolder, busyProgress, 26), 1000L
        )
        // Returning here also skips the FinishedProgress update and the finish handler below.
        if (busyProgress.value) {
            return
        }
        // FileAppender writes jsonBytes to the file in adHolder on the IO dispatcher, and this
        // call suspends until it finishes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, FileAppender(adHolder, jsonBytes, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        // Failures are sent both to analytics and to the error log.
        AppAnalytics.logPrefixedEvent("backup_fail", "click", "bckup_rest", false)
        StringConcat.logError("performBackup: ", e.message, "MessageAppLog")
    }
    // This runs after a successful write and also after a caught failure.
    restoreManager.getBackupProgress().setValue(FinishedProgress())
    BackupRestoreManager.setFinishHandler(restoreManager, Handler(Looper.getMainLooper()))
    BackupRestoreManager.getFinishHandler(restoreManager)?.let { handler ->
        handler.postDelayed(DelayedTask(restoreManager, busyProgress, handler, 27), 5000L)
    }
}
