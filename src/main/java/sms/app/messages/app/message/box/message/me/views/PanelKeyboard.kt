package sms.app.messages.app.message.box.message.me.views

import android.view.View

/**
 * Closes the soft keyboard of this view's window; with hidePanel set, this view (an input panel
 * such as the emoji one) is hidden as well.
 */
fun View.hideKeyboard(hidePanel: Boolean) {
    hideKeyboard()
    if (hidePanel && visibility != View.GONE) visibility = View.GONE
}
