package sms.app.messages.app.message.box.message.me.model

/**
 * The details of the MMS being sent, as MmsSender stores them in the "MMS_PREFERENCES" preference
 * (JSON, read back with Gson by the MMS send and update receivers).
 */
data class MmsPreferences(
    val threadId: Long = 0L,
    val uri: String = "",
    val address: String = "",
    val recipients: List<String> = emptyList(),
    val flag: Int = 0,
    val source: String = ""
)
