package sms.app.messages.app.message.box.message.me.extensions

import android.view.View

import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Shows the view, or hides it with hiddenVisibility (View.GONE or View.INVISIBLE). */
fun View.setVisible(visible: Boolean, hiddenVisibility: Int = View.GONE) =
    CoroutineLauncher.setViewVisibility(this, visible, hiddenVisibility)

/** Shows the view, or removes it from the layout (View.GONE). */
fun View.setShown(shown: Boolean) = CoroutineLauncher.setViewVisible(this, shown)
