package sms.app.messages.app.message.box.message.base_module.model

import android.net.Uri

/** One part (text, image, video, vCard ...) of an MMS, row of mms_part; messageId is the MMS's contentId. */
data class MmsPart(
    var id: Long = 0L,
    var messageId: Long = 0L,
    var type: String = "",
    var seq: Int = -1,
    var name: String? = null,
    var text: String? = null,
    var data: String? = null
) {
    /** The part's content in the phone's MMS provider. */
    val uri: Uri get() = Uri.parse("content://mms/part/$id")
}
