package sms.app.messages.app.message.box.message.me.pickers

import androidx.activity.result.ActivityResult

/** A screen that started a picker and takes its result. */
interface PickerHost {
    fun onPickerResult(result: ActivityResult)

    companion object {
        @JvmStatic
        fun handlePickerResult(host: PickerHost, result: ActivityResult) = host.onPickerResult(result)
    }
}
