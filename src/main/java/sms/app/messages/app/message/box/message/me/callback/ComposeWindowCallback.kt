package sms.app.messages.app.message.box.message.me.callback

import android.app.Activity
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper

/**
 * The compose screen's window callback: it wraps the window's existing callback (the activity's
 * own, or the one appcompat put there) and hands every event on to it, so none is lost.
 */
class ComposeWindowCallback(wrapped: Window.Callback, val activity: Activity) : WindowCallbackWrapper(wrapped)
