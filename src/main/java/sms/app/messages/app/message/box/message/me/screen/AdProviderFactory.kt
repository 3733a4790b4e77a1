package sms.app.messages.app.message.box.message.me.screen

import android.app.Activity
import android.graphics.Rect
import android.os.Build

/**
 * Hands out the window size provider: the current window metrics where the platform has them
 * (Android 11 and later), else the size of the default display.
 */
object AdProviderFactory {
    private val provider: AdSizeProvider = object : AdSizeProvider {
        override fun getScreenSize(activity: Activity): AdSizeProvider.ScreenSize {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return AdSizeProvider.ScreenSize(activity.windowManager.currentWindowMetrics.bounds)
            }
            val metrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            return AdSizeProvider.ScreenSize(Rect(0, 0, metrics.widthPixels, metrics.heightPixels))
        }
    }

    @JvmStatic
    fun getAdSizeProvider(): AdSizeProvider = provider
}
