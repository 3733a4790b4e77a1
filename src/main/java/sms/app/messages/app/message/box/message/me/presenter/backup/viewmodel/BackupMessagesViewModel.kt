/*
 * Lets the UI start and control message backups and restores by delegating to a ResultHandler that
 * must be a BackupRestoreManager. The backup and restore progress LiveData are fetched once at
 * construction, so every observer gets the same two instances. Backup, restore and deletion run as
 * task objects launched on the background scope through CoroutineLauncher. Stopping, cancelling
 * and resetting call the manager directly.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.me.backup.BackupRestoreManager
import sms.app.messages.app.message.box.message.me.backup.MessageCopyTask
import sms.app.messages.app.message.box.message.me.backup.ProgressStatus
import sms.app.messages.app.message.box.message.me.backup.AttachmentDeleter
import sms.app.messages.app.message.box.message.me.backup.AttachmentDownloader
import sms.app.messages.app.message.box.message.me.backup.ResultHandler
import sms.app.messages.app.message.box.message.base_module.model.BackupFile
import sms.app.messages.app.message.box.message.me.conversation.ShareEvent
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.dispatch.EventDispatcher
import sms.app.messages.app.message.box.message.me.repository.MessageRepository

class BackupMessagesViewModel(
    private val conversationRepository: MessageRepository,
    private val backupRepository: ResultHandler
) : ViewModel() {
    private val backupProgressLiveData: LiveData<ProgressStatus>
    private val restoreProgressLiveData: LiveData<ProgressStatus>
    /**
     * This value is not cached, so every read queries the repository again.
     */
    val conversationIds get() = conversationRepository.getAllConversationIds()

    init {
        backupProgressLiveData = (backupRepository as BackupRestoreManager).getBackupProgress()
        // No cast is needed here, because the cast on the line above smart-casts the private val
        // backupRepository for the rest of init.
        restoreProgressLiveData = backupRepository.getRestoreProgress()
    }

    fun startBackup() {
        val backupRestoreManager = backupRepository as BackupRestoreManager
        // The ShareEvent is posted before the copy task is even launched.
        EventDispatcher.getDefault().post(ShareEvent())
        // null context and mask 3 leave the launcher's default context and start mode
        CoroutineLauncher.launch(getBackgroundScope(), null, MessageCopyTask(backupRestoreManager, null), 3)
    }

    fun stopBackup() {
        (backupRepository as BackupRestoreManager).stopBackup()
    }

    /** Asks the running restore to stop; the restore clears the request when it ends. */
    fun cancelRestore() {
        (backupRepository as BackupRestoreManager).stopRestore()
    }

    fun getBackupProgress(): LiveData<ProgressStatus> {
        return backupProgressLiveData
    }

    fun getRestoreProgress(): LiveData<ProgressStatus> {
        return restoreProgressLiveData
    }

    /**
     * The handler goes to AttachmentDownloader, which is launched like the backup task; this
     * method returns at once and never calls the handler itself.
     */
    fun startRestore(backupFileHandler: (List<BackupFile>) -> Unit) {
        val backupRestoreManager = backupRepository as BackupRestoreManager
        CoroutineLauncher.launch(
            getBackgroundScope(), null,
            AttachmentDownloader(backupRestoreManager, backupFileHandler, null), 3
        )
    }

    /**
     * filePath is passed to AttachmentDeleter without any check here.
     */
    fun deleteBackup(filePath: String) {
        val backupRestoreManager = backupRepository as BackupRestoreManager
        // The method returns without waiting for the deletion to finish.
        CoroutineLauncher.launch(
            getBackgroundScope(), null,
            AttachmentDeleter(backupRestoreManager, filePath, null), 3
        )
    }

    /**
     * Nothing is launched here, so the reset runs on the caller's thread.
     */
    fun resetBackup() {
        (backupRepository as BackupRestoreManager).resetBackupStatistics()
    }
}
