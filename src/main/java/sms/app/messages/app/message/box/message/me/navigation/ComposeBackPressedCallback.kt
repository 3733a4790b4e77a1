package sms.app.messages.app.message.box.message.me.navigation

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Enabled back callback of a screen: a back press, a toolbar back tap (performBack) and
 * handleOnBackPressed all run backPressHandle.
 */
abstract class ComposeBackPressedCallback(val activity: Activity) : OnBackPressedCallback(true) {

    abstract fun backPressHandle()

    override fun handleOnBackPressed() = backPressHandle()

    fun performBack() = backPressHandle()
}
