package com.selrabex.common.utilities.feedback.custom.compress

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.compress.CompressFileCoroutine
import sms.app.messages.app.message.box.message.me.compress.DefaultJpegCompressor

/**
 * Compresses a picture for the feedback attachments: a cache copy of it goes through the default
 * constraint (612x816 JPEG, quality 80), off the main thread.
 */
object Compressor {
    @JvmStatic
    suspend fun compress(context: Context, imageFile: File): File {
        @Suppress("UNCHECKED_CAST")
        val block = CompressFileCoroutine(DefaultJpegCompressor.INSTANCE, context, imageFile, null)
            as suspend CoroutineScope.() -> File
        return withContext(Dispatchers.IO, block)
    }
}
