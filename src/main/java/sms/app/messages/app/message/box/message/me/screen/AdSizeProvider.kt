package sms.app.messages.app.message.box.message.me.screen

import android.app.Activity
import android.graphics.Rect

/**
 * Gives the bounds of the window an activity is shown in, which the banner width is computed from.
 */
interface AdSizeProvider {
    fun getScreenSize(activity: Activity): ScreenSize

    /** the window bounds in pixels */
    class ScreenSize(val bounds: Rect)
}
