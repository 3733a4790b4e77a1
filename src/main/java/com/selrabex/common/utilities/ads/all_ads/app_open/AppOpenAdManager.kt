/*
 * Loads and shows a single app-open ad and treats a loaded ad as usable for four hours. loadOpenAd
 * picks a first-time or back ad id from AdState.rewardModelCache and relabels the event names to
 * match. It then reports a request event and starts an asynchronous AppOpenAd.load whose callback
 * is handed this manager. showAdIfAvailable shows the cached ad through a content callback that
 * holds the listener. When no ad is ready, it starts a load and reports adFinished instead. The
 * ad, loadTime and the two busy flags are public mutable state reachable by the callbacks through
 * the manager they receive.
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import java.util.Date
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.appopen.AppOpenContentCallback
import sms.app.messages.app.message.box.message.me.appopen.ManagerLoadCallback as AppOpenLoadCallback
import sms.app.messages.app.message.box.message.me.appopen.ModeAdListener as DefaultAdFinishListener
import sms.app.messages.app.message.box.message.me.adevents.AdConfig

@Keep
class AppOpenAdManager {

    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var isLoadingAd = false
    var isShowingAd = false
    /**
     * Compared with Date().time in milliseconds; left at zero, any ad counts as stale.
     */
    @JvmField
    var loadTime: Long = 0
    @JvmField
    val TAG =  "app_open : "
    @JvmField
    val ADS_APPOPEN = "ads_appopen"
    /**
     * Event names passed to AdConfig.eventHandler; each loadOpenAd(activity, flag) that reaches a
     * request resets all of them to the f_ or b_ set, so they follow the latest request.
     */
    private var REQUEST = "f_request"
    @JvmField
    var FAIL_TO_LOAD = "f_ftl"
    @JvmField
    var LOAD = "f_load"
    @JvmField
    var SHOW = "f_show"
    @JvmField
    var FAIL_TO_SHOW = "f_fts"
    @JvmField
    var DISMISS = "f_dismiss"
    @JvmField
    var IMPRESSION = "f_impr"
    @JvmField
    var CLICK = "f_click"

    /**
     * Skips the call while a load is in flight; otherwise loads with the first-time id set.
     */
    fun loadOpenAd(activity: Activity) {
        if (isLoadingAd) {
            return
        }
        loadOpenAd(activity, true)
    }

    fun showAdIfAvailable(activity: Activity) {
        val listener =  DefaultAdFinishListener(0)
        showAdIfAvailable(activity, listener)
    }

    fun loadOpenAd(activity: Activity, isFirstTimeCalled: Boolean) {
        try {
            if (AdState.initialized) {
                // ad-free: nothing is loaded
            } else {

                if (isNetworkConnected(activity)) {
                    // A non-null ad loaded under four hours ago is kept and no request is made.
                    if (isAdAvailable()) {
                    } else {
                        // Example: isFirstTimeCalled false picks backId and reports b_request as
                        // the request event.
                        val openApp =  if (isFirstTimeCalled) {
                            REQUEST = "f_request"
                            FAIL_TO_LOAD = "f_ftl"
                            LOAD = "f_load"
                            SHOW = "f_show"
                            FAIL_TO_SHOW = "f_fts"
                            DISMISS = "f_dismiss"
                            IMPRESSION = "f_impr"
                            CLICK = "f_click"
                            AdState.rewardModelCache?.firstId
                        } else {
                            REQUEST = "b_request"
                            FAIL_TO_LOAD = "b_ftl"
                            LOAD = "b_load"
                            SHOW = "b_show"
                            FAIL_TO_SHOW = "b_fts"
                            DISMISS = "b_dismiss"
                            IMPRESSION = "b_impr"
                            CLICK = "b_click"
                            AdState.rewardModelCache?.backId
                        }
                        if (openApp != null) {
                            // Set before the asynchronous load so repeated loadOpenAd(activity)
                            // calls return early; the catch block clears it if setup throws.
                            isLoadingAd = true
                            AdConfig.eventHandler.invoke(ADS_APPOPEN, REQUEST, activity, null)
                            AppOpenAd.load(
                                activity,
                                openApp,
                                AdRequest.Builder().build(),
                                AppOpenLoadCallback(this,activity,isFirstTimeCalled)
                            )
                        } else {
                            val msg = "$TAG open ads ids are null"
                            if (AdState.enabled) {
                                Log.d("AdLibrary", msg)
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
            isLoadingAd = false
            val msg = "loadOpenAd: " + e.message
            if (AdState.enabled) {
                Log.e("AdLibrary_error", msg)
            }
        }
    }

    fun showAdIfAvailable(activity: Activity, adFinishListener: AdFinishListener) {
        try {
            // Ad-free and online yields adFreeOrDisabled; ad-free but offline falls through to the
            // normal checks.
            if (AdState.initialized) {
                if (isNetworkConnected(activity)) {
                    adFinishListener.adFreeOrDisabled()
                    return
                }
            }
            // Covers an ad already on screen, a missing ad or one four hours old or more: a new
            // load starts and the caller continues through adFinished.
            if (isShowingAd || !isAdAvailable()) {
                val msg = "$TAG The app open ad is not ready yet."
                if (AdState.enabled) {
                    Log.d("AdLibrary", msg)
                }
                loadOpenAd(activity)
                adFinishListener.adFinished()
                return
            }
            // The callback is attached and isShowingAd set before show, so a second call during
            // display takes the not-ready branch.
            appOpenAd!!.fullScreenContentCallback = AppOpenContentCallback(this,adFinishListener,activity)
            isShowingAd = true
            appOpenAd!!.show(activity)
        } catch (e: Exception) {
            val msg = "showOpenAd: " + e.message
            if (AdState.enabled) {
                Log.e("AdLibrary_error", msg)
            }
            // Any exception here, including from show, ends in adException so the caller is not
            // left waiting.
            adFinishListener.adException()
        }
    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Example: numHours 4 gives 14,400,000 ms, so an ad loaded 3 h 59 min ago passes and one
        // loaded exactly 4 h ago fails.
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    /**
     * Only Wi-Fi or cellular transports count; null capabilities, as with no active network, give
     * false.
     */
    private fun isNetworkConnected(mContext: Context): Boolean {
        val cm =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (networkCapabilities != null) {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else false
    }

    val isAdLoading: Boolean
        get() = isLoadingAd
}
