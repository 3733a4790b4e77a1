package sms.app.messages.app.message.box.message.me.adutil

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView
import sms.app.messages.app.message.box.message.me.ads5.AdState

/**
 * Ties a loaded banner to the screen that shows it: when that screen is destroyed the banner is
 * destroyed too and onReleased runs, so nothing keeps the finished screen's ad alive.
 */
object LoadedAdHandler {
    @JvmStatic
    fun handleLoadedAd(activity: Activity, placement: String?, adView: AdView, onReleased: Function0<*>) {
        val owner = activity as? LifecycleOwner ?: return
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                if (AdState.enabled) Log.d("AdLibrary", "$placement : banner released with its screen")
                adView.destroy()
                onReleased.invoke()
            }
        })
    }
}
