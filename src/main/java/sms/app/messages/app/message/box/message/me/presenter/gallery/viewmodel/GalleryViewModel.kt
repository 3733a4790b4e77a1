package sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel

import android.content.Context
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

    fun getContext(): Context {
        return context
    }
}
