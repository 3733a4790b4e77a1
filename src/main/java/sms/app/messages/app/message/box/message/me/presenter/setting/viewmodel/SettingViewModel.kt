/*
 * Counts the messages that auto-delete would remove. The repository is queried on the IO
 * dispatcher with the current time and a span of the given number of days, and the counts of the
 * returned groups are summed.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete
import sms.app.messages.app.message.box.message.me.messages.MessageRepository as MessagesRepository

class SettingViewModel(private val messagesRepository: MessagesRepository) : ViewModel() {
    suspend fun countAutoDeleteMessages(olderThanDays: Int): Int {
        val latestDate = System.currentTimeMillis()
        // For example, 30 days gives 2,592,000,000 ms.
        val periodInMillis = TimeUnit.DAYS.toMillis(olderThanDays.toLong())
        lateinit var list: List<MessageAutoDelete>
        // withContext suspends until the query returns, so list is assigned before the loop below
        // reads it.
        withContext(Dispatchers.IO) {
            list = messagesRepository.gotoAutoDelete(latestDate, periodInMillis)
        }
        var countMessage = 0
        // An empty result gives a total of 0.
        list.forEach {
            countMessage += it.count
        }
        return countMessage
    }

    /** countAutoDeleteMessages under the name that its saved call state (SettingLoadContinuation) resumes. */
    suspend fun loadData(olderThanDays: Int): Int = countAutoDeleteMessages(olderThanDays)

    companion object {
        /** The repository that the auto-delete count reads (LoadConversationsAction). */
        @JvmStatic
        fun getMessagesRepository(viewModel: SettingViewModel): MessagesRepository = viewModel.messagesRepository
    }
}
