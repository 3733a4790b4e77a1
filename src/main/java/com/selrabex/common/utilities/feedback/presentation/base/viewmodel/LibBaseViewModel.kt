/*
 * Base ViewModel that is also a coroutine scope: work launched by subclasses runs on the main
 * thread under one shared job, which is cancelled once the ViewModel is cleared.
 */
package com.selrabex.common.utilities.feedback.presentation.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class LibBaseViewModel : ViewModel(), CoroutineScope {

    private var job = Job()

    final override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

    /**
     * Final, so no subclass can skip cancelling the job.
     */
    public final override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    @JvmField
    val exceptionLiveData = MutableLiveData<Throwable>()
    fun getExceptionLiveData(): MutableLiveData<Throwable> {
        return exceptionLiveData
    }
}
