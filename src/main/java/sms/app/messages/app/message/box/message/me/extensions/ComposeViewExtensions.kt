package sms.app.messages.app.message.box.message.me.extensions

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher

/** Shows the view when visible, otherwise gives it hiddenVisibility (View.GONE or View.INVISIBLE). */
fun View.setVisibleIf(visible: Boolean, hiddenVisibility: Int = View.GONE) =
    CoroutineLauncher.setViewVisibility(this, visible, hiddenVisibility)

/** Same as setVisibleIf; the visibility is written only when it changes. */
fun View.updateVisibility(visible: Boolean, hiddenVisibility: Int = View.GONE) {
    val target = if (visible) View.VISIBLE else hiddenVisibility
    if (visibility != target) visibility = target
}

/** VISIBLE or GONE. */
fun View.setVisibilityState(visible: Boolean) = updateVisibility(visible, View.GONE)

fun TextView.setTextColorRes(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun View.showKeyboard() = CoroutineLauncher.showKeyboard(this)

/** Focuses the view, then opens the soft keyboard for it once it is attached. */
fun View.requestFocusAndShowKeyboard() {
    requestFocus()
    post {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Ignores a second click that comes within 600 ms of the one before. */
fun View.setOnSingleClickListener(action: (View) -> Any?) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 600L) {
            lastClick = now
            action(it)
        }
    }
}

/** Colour that marks the SIM at the given position in the SIM lists: blue for the first, green for the second. */
fun simIndicator(index: Int): Int = if (index % 2 == 0) Color.parseColor("#FF1E88E5") else Color.parseColor("#FF43A047")
