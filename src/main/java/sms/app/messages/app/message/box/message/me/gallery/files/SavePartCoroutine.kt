/*
 * Saves one message part into a messages/Media folder under the public Downloads directory, under
 * a file name that does not collide with an existing file. The name comes from the part's own name
 * when it already ends in the extension its MIME type maps to, otherwise from the type's first
 * segment and the conversation id. The chosen File goes into a holder that both the IO copy job
 * and the completion job read. After the copy, whether or not it failed, the media scanner is
 * asked to index the path and the completion job is launched on the main scope.
 */
package sms.app.messages.app.message.box.message.me.gallery.files

import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import sms.app.messages.app.message.box.message.me.holder.AdHolder
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel
import sms.app.messages.app.message.box.message.me.strings.StringUtils

suspend fun savePart(
    viewModel: GalleryViewModel,
    partId: Long,
    uniqueId: Long,
    onComplete: Function1<*, *>
) {
    val part = viewModel.getPart(partId)
    val messageId = viewModel.getConversationId(uniqueId)
    val mimeType2 = MimeTypeMap.getSingleton().getExtensionFromMimeType(part!!.type)
    val publicDirectory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).path.toString()
    val file = File(publicDirectory, "messages/Media")
    file.mkdirs()
    // Only the last path segment is kept, and empty, dot and dot-dot names are dropped, so a part
    // name cannot point outside the Media folder.
    val name = part.name?.let { File(it).name }?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
    // Fallback example: type image/jpeg with conversation id 42 maps to extension jpg and yields
    // image_42.jpg.
    val baseName = if (name != null && mimeType2 != null && StringUtils.endsWith(name, mimeType2)) {
        name
    } else {
        null
    }
        ?: "${CollectionUtils2.first(
            StringUtils.split(part.type, arrayOf("/"), 0, 6)
        )}_$messageId.$mimeType2"

    var i = 0
    val newFile: File
    // Shared with the write and the callback, which read the file from it.
    val fileHolder = AdHolder<Any?>()
    while (true) {
        val part2 = if (i == 0) {
            baseName
        } else {
            // Later tries swap the extension for a counter plus extension, e.g. image_42 (1).jpg,
            // then image_42 (2).jpg, until a name is free.
            StringUtils.replace(baseName, ".$mimeType2", " ($i).$mimeType2")
        }
        if (!File(file, part2).exists()) {
            newFile = File(file, part2)
            fileHolder.value = newFile
            break
        }
        i++
    }
    try {
        CoroutineLauncher.withContext(
            Dispatchers.IO,
            CopyPartToFileCoroutine(fileHolder, viewModel, part, null)
        )
    } catch (e: FileNotFoundException) {
        // the message is only built, nothing logs it
        val message = e.message
        StringBuilder().apply { append("savePart1: $message") }
        // A failed copy deletes the partly written file, but the scan and the completion job below
        // still run.
        newFile.delete()
    } catch (e: IOException) {
        val message = e.message
        StringBuilder().apply { append("savePart2: $message") }
        newFile.delete()
    }
    MediaScannerConnection.scanFile(
        viewModel.getContext(), arrayOf(newFile.getPath()), null, null
    )
    CoroutineLauncher.launch(
        getMainScope(), null,
        FileExistenceCoroutine(onComplete, fileHolder, null), 3
    )
    return
}
