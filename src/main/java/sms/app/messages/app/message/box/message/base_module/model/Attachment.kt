package sms.app.messages.app.message.box.message.base_module.model

import android.content.Context
import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/** Something attached to a message being written: a picture (picked, shared or from the keyboard) or a contact card. */
sealed class Attachment {

    data class Image(
        private val contentUri: Uri? = null,
        private val inputContent: InputContentInfoCompat? = null
    ) : Attachment() {
        constructor(contentUri: Uri?, inputContent: InputContentInfoCompat?, mask: Int, marker: Any?) : this(
            if (mask and 0x1 != 0) null else contentUri,
            if (mask and 0x2 != 0) null else inputContent
        )

        /** The picture's content: the URI given, else the keyboard's content URI. */
        val uri: Uri? get() = contentUri ?: inputContent?.contentUri

        fun isGif(context: Context): Boolean {
            val imageUri = uri ?: return false
            val mimeType = inputContent?.description?.takeIf { it.mimeTypeCount > 0 }?.getMimeType(0)
                ?: context.contentResolver.getType(imageUri)
            return mimeType == "image/gif"
        }
    }

    data class ContactCard(val vCard: Any) : Attachment()
}
