/*
 * Keeps the starred-message list for a screen. observeStarredMessages subscribes to the
 * repository's MMS query for a given lifecycle owner, and every list the query emits is handed,
 * with this view model, to AttachRecipientsSuspend on a background launch. The finished list
 * reaches observers through updateStarredConv, and the companion hands out that same backing
 * LiveData unchanged.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.starred.coroutine.FunctionObserverLive
import sms.app.messages.app.message.box.message.me.mms_dao.MmsRepository
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.starred.coroutine.AttachRecipientsSuspend

class StarredMessagesViewModel(private val starredMessagesRepository: MmsRepository): ViewModel() {

    private val _updateStarredConv = MutableLiveData<List<Starred>>()
    /**
     * Typed as MutableLiveData and returning the backing instance, so any holder of this property
     * can also post to it.
     */
    val updateStarredConv: MutableLiveData<List<Starred>> get() = _updateStarredConv

    fun observeStarredMessages(lifecycleOwner: LifecycleOwner) {
        // Each emission is cast to a raw List and starts its own launch. Calling this again adds a
        // second observer, so each list would then be processed twice.
        starredMessagesRepository.getMmsQuery().observe(lifecycleOwner,
            FunctionObserverLive {
                // Recipients are attached off the main thread; the filled list is published from
                // the main scope.
                CoroutineLauncher.launch(getBackgroundScope(), null, AttachRecipientsSuspend(it as List<*>, this, null), 3)
            }
        )
    }

    companion object {
        // Accessors for the view model's Java coroutines.
        @JvmStatic
        fun getStarredMessagesRepository(viewModel: StarredMessagesViewModel): MmsRepository = viewModel.starredMessagesRepository

        @JvmStatic
        fun getUpdateStarredConvOf(viewModel: StarredMessagesViewModel): MutableLiveData<List<Starred>> = viewModel._updateStarredConv
    }
}
