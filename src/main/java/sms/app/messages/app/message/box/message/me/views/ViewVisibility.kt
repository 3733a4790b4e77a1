package sms.app.messages.app.message.box.message.me.views

import android.view.View

import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Shows the view, or hides it with hiddenVisibility (View.GONE or View.INVISIBLE). */
fun View.setVisible(visible: Boolean, hiddenVisibility: Int = View.GONE) =
    CoroutineLauncher.setViewVisibility(this, visible, hiddenVisibility)

fun View.setViewVisibility(visible: Boolean, hiddenVisibility: Int = View.GONE) =
    CoroutineLauncher.setViewVisibility(this, visible, hiddenVisibility)

/** Closes the soft keyboard that this view's window shows. */
fun View.hideKeyboard() = CoroutineLauncher.hideKeyboard(this)
