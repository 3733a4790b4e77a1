package sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.starred.coroutine.FunctionObserverLive
import sms.app.messages.app.message.box.message.me.mms_dao.MmsRepository

class StarredMessagesViewModel(private val starredMessagesRepository: MmsRepository): ViewModel() {

    private val _updateStarredConv = MutableLiveData<List<Starred>>()
    val updateStarredConv: MutableLiveData<List<Starred>> get() = _updateStarredConv

    /**
     * Each call registers one more observer on the repository query, bound to the given owner's
     * lifecycle. Call it once per owner.
     */
    fun observeStarredMessages(lifecycleOwner: LifecycleOwner) {
        starredMessagesRepository.getMmsQuery().observe(lifecycleOwner,
            FunctionObserverLive {
                // postValue hands off to the main thread, so only the newest list is delivered if
                // several arrive first.
                _updateStarredConv.postValue(it as List<Starred>)
            }
        )
    }
}
