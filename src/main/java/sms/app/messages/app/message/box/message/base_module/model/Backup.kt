package sms.app.messages.app.message.box.message.base_module.model

import sms.app.messages.app.message.box.message.me.data.BackupMessage

/** The JSON document of a backup file: the messages and the device that wrote them. */
data class Backup(
    val messageCount: Int = 0,
    val uniqueDeviceId: String? = null,
    val messages: List<BackupMessage>? = null
)

/** The head of a backup document, read without its messages to list backup files. */
data class BackupMetadata(val messageCount: Int = 0)

/** A backup file found in the backup folder or picked by the user. */
data class BackupFile(
    val path: String,
    val date: Long,
    val messages: Int,
    val size: Long
)
