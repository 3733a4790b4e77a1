package sms.app.messages.app.message.box.message.me.keyboard

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher

/** Watches the soft keyboard of an activity's window. */
object KeyboardHelper {

    @JvmStatic
    fun isKeyboardOpen(activity: Activity): Boolean {
        val root = activity.findViewById<View>(android.R.id.content) ?: return false
        return ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    /**
     * Calls the dispatcher each time the keyboard opens or closes, until the activity is destroyed.
     */
    @JvmStatic
    fun setListener(activity: MessageBaseActivity, dispatcher: AdsCallbackDispatcher): ListenerRegistration {
        val listener = KeyboardVisibilityListener(activity, dispatcher)
        val root = activity.findViewById<View>(android.R.id.content)
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        val registration = ListenerRegistration(root, listener)
        activity.application.registerActivityLifecycleCallbacks(ActivityDestroyCallbacks(registration, activity))
        return registration
    }
}

/** One keyboard listener on a window's root view; unregister removes it. */
class ListenerRegistration(private val root: View, private val listener: KeyboardVisibilityListener) {
    fun unregister() {
        root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
