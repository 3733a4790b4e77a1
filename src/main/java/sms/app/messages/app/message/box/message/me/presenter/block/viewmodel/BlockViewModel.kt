/*
 * Keeps a paged list of blocked conversations. observeConversations attaches an observer to the
 * blocking repository's conversation source. getBlockedConversations takes a prefix of that
 * source's current value and runs it through a BlockListLauncher on the background scope.
 * updatedConversations and the companion accessor both return the same backing MutableLiveData, so
 * callers outside the class can read or post to it.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.blocking.BlockingRepository
import sms.app.messages.app.message.box.message.me.blocking3.BlockListLauncher
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.feedback.FunctionObserver
import sms.app.messages.app.message.box.message.me.repository.MessageRepository

class BlockViewModel(private val repository: BlockingRepository, private val conversationRepository: MessageRepository) : ViewModel() {
    private val _updatedConversations = MutableLiveData<List<Conversation>>()
    val updatedConversations: MutableLiveData<List<Conversation>>
        get() = _updatedConversations

    fun observeConversations(lifecycleOwner: LifecycleOwner) {
        // The observer is bound to lifecycleOwner, so LiveData removes it once that owner is
        // destroyed.
        repository.getConversationSource().observe(lifecycleOwner, FunctionObserver(DestroyCallback(this, 12)))
    }

    /**
     * Publishes the blocked conversations up to and including the given page (20 a page), taken
     * from the repository's source as last read; nothing happens before the source has a value.
     */
    @Suppress("UNCHECKED_CAST")
    fun getBlockedConversations(page: Int) {
        val all = repository.getConversationSource().value as List<Conversation>? ?: return
        // The count grows by 20 per page: page 0 passes at most 20 items and page 2 at most 60. A
        // 45-item list on page 2 goes whole, since take stops at the list's end.
        getBackgroundScope().launch(block = BlockListLauncher(this, all.take((page + 1) * 20), null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        @JvmStatic
        fun getUpdatedConversationsOf(viewModel: BlockViewModel): MutableLiveData<List<Conversation>> = viewModel._updatedConversations
    }
}
