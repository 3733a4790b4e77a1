package com.selrabex.common.utilities.feedback.presentation.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.me.coroutinecontext.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.coroutines.Job

open class LibBaseViewModel : ViewModel(), CoroutineScope {

    private var job = Job()

    /**
     * Built on each read, so every launch uses Main plus the one job that onCleared cancels.
     */
    final override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

    public final override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private val exceptionLiveData = MutableLiveData<Throwable>()
    /**
     * Returns the mutable instance itself, so callers outside may post errors into it.
     */
    fun getExceptionLiveData(): MutableLiveData<Throwable> {
        return exceptionLiveData
    }
}
