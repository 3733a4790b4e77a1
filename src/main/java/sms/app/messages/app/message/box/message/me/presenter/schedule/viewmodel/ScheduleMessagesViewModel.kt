/*
 * Keeps the scheduled-message list for a screen and exposes the private state it needs to code
 * outside the class. observeScheduleMessages subscribes to the repository's paged LiveData with an
 * observer bound to the caller's lifecycle. The updatedScheduleMessage getter and the companion
 * accessor both hand out the same MutableLiveData instance, so any holder of it can post values.
 * The companion also exposes the MessageRepository given to the constructor.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository
import sms.app.messages.app.message.box.message.me.schedulemessages.FunctionObserver

class ScheduleMessagesViewModel(
    private val scheduleMessageRepository: ScheduledMessageRepository,
    private val conversationRepository: MessageRepository
) : ViewModel() {

    /**
     * One backing instance for the whole ViewModel lifetime. Outside code reaches it only through
     * the getter below or the companion accessor.
     */
    private val _updatedScheduleMessage = MutableLiveData<List<ScheduledMessage>>()
    val updatedScheduleMessage: MutableLiveData<List<ScheduledMessage>>
        get() = _updatedScheduleMessage

    // Observes the scheduled messages for as long as lifecycleOwner is active.
    fun observeScheduleMessages(lifecycleOwner: LifecycleOwner) {
        // The repository's LiveData is fetched anew on every call and is not stored in a field.
        val liveData = scheduleMessageRepository.getScheduledMessagesPage()

        // A new FunctionObserver is created per call, so calling this twice registers two
        // observers. LiveData removes each one when lifecycleOwner is destroyed.
        liveData.observe(lifecycleOwner, FunctionObserver<Any?>(DestroyCallback(this, 18)))

    }

    companion object {
        // Accessors for the list steps that load and publish the scheduled messages.
        @JvmStatic
        fun getScheduledMessagesLiveData(viewModel: ScheduleMessagesViewModel): MutableLiveData<List<ScheduledMessage>> =
            viewModel._updatedScheduleMessage

        /**
         * Returns the instance passed in as conversationRepository, not a copy.
         */
        @JvmStatic
        fun getRecipientRepository(viewModel: ScheduleMessagesViewModel): MessageRepository = viewModel.conversationRepository
    }
}
