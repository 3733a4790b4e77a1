/*
 * Holds a pending focus change for the contact screen's search field: mode 0 focuses the field and
 * asks the soft keyboard to show, and any other mode hands the field to
 * CoroutineLauncher.hideKeyboard.
 */
package sms.app.messages.app.message.box.message.me.contactui

import android.view.inputmethod.InputMethodManager
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity

class SearchFocusRunnable(private val activity: ContactActivity, private val mode: Int) : Runnable {
    override fun run() {
        val editText = activity.binding.etSearch
        // Only mode 0 opens the keyboard, so every other value, not just 1, takes the hide branch.
        if (mode == 0) {
            editText.requestFocus()
            editText.inputType = 2
            (editText.context
                .getSystemService("input_method") as InputMethodManager).showSoftInput(
                editText,
                InputMethodManager.SHOW_IMPLICIT
            )
        } else {
            CoroutineLauncher.hideKeyboard(editText)
        }
    }
}
