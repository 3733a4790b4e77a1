package sms.app.messages.app.message.box.message.me.keyboard

import android.view.View
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Focuses the view and opens the soft keyboard for it. */
fun showKeyboard(view: View) = CoroutineLauncher.showKeyboard(view)

/** Closes the soft keyboard opened for the view. */
fun hideKeyboard(view: View) = CoroutineLauncher.hideKeyboard(view)
