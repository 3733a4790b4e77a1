/*
 * Builds the activity's imageArrayPaths from its imageArrays, putting a compressed copy in place
 * of each image of one megabyte or more and keeping the original path otherwise. The list is
 * emptied first and filled in order, and onComplete runs once after the loop, so it is where the
 * finished list should be read.
 */
package sms.app.messages.app.message.box.message.me.feedback

import com.selrabex.common.utilities.feedback.custom.compress.Compressor
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import java.io.File

class AttachmentCompressor(
    private val activityRef: FeedBackActivity,
    private val onComplete: () -> Unit
) {

    suspend fun compressAttachments() {
        activityRef.imageArrayPaths.clear()
        for ((index, imagePath) in activityRef.imageArrays.withIndex()) {
            if (imagePath.length - 1 != index) {
                val imageFile = File(imagePath)
                val length = imageFile.length()
                // Integer division truncates twice, e.g. 1,572,864 bytes gives 1536 KB and then 1
                // MB, so the file is compressed, while 1,048,575 bytes gives 1023 KB and then 0
                // MB, so it is kept.
                val sizeInKb = length / 1024
                val sizeInMb = sizeInKb / 1024
                // Files of one megabyte or more are compressed, the rest are kept as they are
                if (sizeInMb >= 1L) {
                    try {
                        val compress = Compressor.compress(activityRef, imageFile)
                        activityRef.imageArrayPaths.add(compress.absolutePath)
                    } catch (e: Exception) {
                        // If compression fails, the uncompressed path is kept so the attachment is
                        // not dropped.
                        activityRef.imageArrayPaths.add(imagePath)
                    }
                } else {
                    activityRef.imageArrayPaths.add(imagePath)
                }
            }
        }
        onComplete()
    }
}
