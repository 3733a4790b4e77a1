package com.selrabex.common.utilities.ads.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import sms.app.messages.app.message.box.message.me.ads.AdApplication as AdsApplication
import sms.app.messages.app.message.box.message.me.menu.BaseActivity
import sms.app.messages.app.message.box.message.me.ads4.AdVisibilityListener as ActivityAdListener

class AppOpenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (application) {
            is AdsApplication -> {
                val listener = ActivityAdListener(this, 0)
                // Only Wi-Fi or cellular counts as connected; otherwise nothing is shown and the
                // listener goes unused.
                // The activity then finishes at once, as it does when no activity is tracked or
                // there is no ad manager, instead of staying open blank.
                if (isNetworkConnected((application as AdsApplication))){
                    ((application as AdsApplication).currentActivityRef?.get())?.let {
                        ((application as AdsApplication).appOpenAdManager)?.showAdIfAvailable(it,listener)
                    }
                        ?: finish()
                } else finish()
            }
        }
    }

    private fun isNetworkConnected(mContext: Context): Boolean {
        val cm =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // Null capabilities mean no active network, so the result is false.
        return if (networkCapabilities != null) {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else false
    }
}
