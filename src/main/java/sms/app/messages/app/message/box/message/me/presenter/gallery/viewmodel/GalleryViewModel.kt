package sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.gallery.files.savePart as savePartToDownloads
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import androidx.lifecycle.LiveData
import sms.app.messages.app.message.box.message.me.repository.MessageRepository

class GalleryViewModel(private val context: Context, private val conversationRepository: MessageRepository) : ViewModel() {

    fun getConversationFlow(id: Long): LiveData<*> {
        return conversationRepository.getConversationFlow(id)
    }

    /**
     * Returns the repository's latest message id for the given id, not a conversation id; a null
     * result is passed through unchanged.
     */
    fun getConversationId(id: Long): Long? {
        return conversationRepository.getLatestMessageId(id)
    }

    fun getPart(id: Long):  MmsPart? {
        return conversationRepository.getMmsPart(id)
    }

    /** Every media part of the thread, in the repository's order. */
    @Suppress("UNCHECKED_CAST")
    fun getAllMmsList(threadId: Long): ArrayList<MmsPart> {
        return conversationRepository.getMessagesForConversation(threadId) as ArrayList<MmsPart>
    }

    fun getContext(): Context {
        return context
    }

    fun getSingleConversation(threadId: Long): Conversation? {
        return conversationRepository.getConversation(threadId)
    }

    /**
     * Copies the part to Downloads/messages/Media off the main thread, then hands onComplete a
     * shareable content URI of the copy, or null when nothing was written.
     */
    fun savePart(partId: Long, uniqueId: Long, onComplete: (Uri?) -> Unit) {
        getBackgroundScope().launch {
            savePartToDownloads(this@GalleryViewModel, partId, uniqueId) { file: Any? ->
                onComplete((file as File?)?.let { FileProvider.getUriForFile(context, "${context.packageName}.provider", it) })
            }
        }
    }

    companion object {
        /** The context of viewModel, for the gallery's Java steps. */
        @JvmStatic
        fun getContext(viewModel: GalleryViewModel): Context = viewModel.context
    }
}
