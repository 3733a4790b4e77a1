package sms.app.messages.app.message.box.message.me.extensions

import android.view.View

/** Shows the view when visible, otherwise gives it hiddenVisibility (View.GONE or View.INVISIBLE). */
fun View.toggleVisibility(visible: Boolean, hiddenVisibility: Int = View.GONE) = setVisible(visible, hiddenVisibility)

/** Shows the view when visible, otherwise removes it from the layout (View.GONE). */
fun View.beVisibleIf(visible: Boolean) = setShown(visible)

/** Runs action with the clicked view on each click. */
fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
