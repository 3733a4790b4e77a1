/*
 * Loads Google Mobile Ads banners for an Activity, either detached or inside a FrameLayout, and
 * reports progress through an AdFinishListener and the AdState.onAdEvent callback. Every entry
 * point runs the same gate. If AdState.initialized is true it returns with adFreeOrDisabled;
 * otherwise it needs an active cellular or Wi-Fi network and a true networkStatus flag. The ad
 * unit id comes from AdState.getBannerModels(), keyed by firstBannerAdIdKey, and isFirst picks
 * firstId or backId and sets the f_ or b_ prefix of every event key. The layout variants first
 * show a shimmering AdController placeholder, then hand it, the frame and the AdView to a listener
 * class that handles the request's results. bannerView is shared state: each call made with
 * isReloadProcess overwrites it with the newest AdView.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.resolveAdType
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adsize.getAdSize
import sms.app.messages.app.message.box.message.me.shimmer.AdController
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.holder.AdHolder

object BannerAdLoader2 {

    @JvmField
    var bannerView: AdView? = null

    /**
     * Requests a banner without attaching it to any layout; here the AdView is reachable only
     * through the AdEventListener it is given. The size always comes from the square-banner
     * constant, not from a caller-supplied control string.
     */
    @JvmStatic
    fun loadBannerAds(
        act: Activity,
        listener: AdFinishListener?,
        actName: String,
        firstBannerAdIdKey: String,
        isFirst: Boolean,
        networkStatus: Boolean
    ) {
        try {

            // When AdState.initialized is true no request is made; the listener gets
            // adFreeOrDisabled and nothing else.
            if (AdState.initialized) {
                listener?.adFreeOrDisabled()
                return
            }
            val connectivityManager =
                act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities means there is no active network. Only cellular or Wi-Fi
            // transports pass, so an Ethernet-only connection also returns early, as does
            // networkStatus false even when a network is up.
            if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )) || !networkStatus
            ) {
                listener?.adFreeOrDisabled()
                return
            }


            // Keys equal to the NONE or APP resource strings share the plain "ads_banner" event.
            // Any other key is appended, so key "home" gives "ads_banner_home".
            val eventName =
                if (firstBannerAdIdKey == act.resources.getString(R.string.ADLIB_CONST_NONE) || firstBannerAdIdKey == act.resources.getString(
                        R.string.ADLIB_CONST_APP
                    )
                ) "ads_banner" else "ads_banner" + "_" + firstBannerAdIdKey

            // A key missing from the map leaves adIds null, which falls through to the empty-id
            // branch below.
            val adIds = AdState.getBannerModels()[firstBannerAdIdKey]

            // isFirst true picks firstId and the f_ keys; false picks backId and the b_ keys, so
            // reqKey becomes "b_request".
            val bannerAdId: String? = if (isFirst) adIds?.firstId else adIds?.backId
            val reqKey = if (isFirst) "f_request" else "b_request"
            val ftlKey = if (isFirst) "f_ftl" else "b_ftl"
            val loadKey = if (isFirst) "f_load" else "b_load"
            val openKey = if (isFirst) "f_open" else "b_open"
            val closeKey = if (isFirst) "f_close" else "b_close"
            val impKey = if (isFirst) "f_impr" else "b_impr"
            val clickKey = if (isFirst) "f_click" else "b_click"

            // Here a missing or empty id is reported to the listener as adLoaded, while
            // loadBannerAdsCore reports adFailed for the same case.
            if (bannerAdId.isNullOrEmpty()) {
                val msg = "loadBannerAds: Ad id not found for $firstBannerAdIdKey"
                if (AdState.enabled) Log.e("AdLibrary_error", msg)
                listener?.adLoaded()
                return
            }


            // The request event fires before the AdView is built, so it is recorded even if a
            // later step throws.
            AdState.onAdEvent.invoke(eventName, reqKey, actName.toString(), null, null)

            val adView = AdView(act)

            adView.setAdSize(getAdSize(act, act.resolveAdType(act.resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER))))
            adView.adUnitId = bannerAdId
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // The listener is set after loadAd. It receives every key, so its callbacks log under
            // the same event name and the same f_ or b_ prefix as the request event.
            adView.adListener = AdEventListener(
                adView,
                eventName,
                loadKey,
                actName,
                listener,
                act,
                ftlKey,
                isFirst,
                firstBannerAdIdKey,
                networkStatus,
                clickKey,
                impKey,
                closeKey,
                openKey,
            )



        }catch (e: Exception)
        {
            // Any exception above ends up here, including one from the system-service cast. The
            // message is logged only when AdState.enabled is true, and the listener gets
            // adException.
            val msg = "loadBannerAds: ${firstBannerAdIdKey} ${e.message}"
            if (AdState.enabled) Log.e("AdLibrary_error", msg)
            listener?.adException()
        }
    }






    /**
     * Always asks for the primary id by passing isFirst = true to loadBannerAdsCore. The parameter
     * order differs from the core signature, so keep the positional arguments aligned when editing
     * either one.
     */
    @JvmStatic
    fun loadBannerAdsChecked(
        act: Activity,
        actName: String,
        bannerAdControl:String,
        isCollapsible:Boolean,

        networkStatus: Boolean,
        isReloadProcess:Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,

        isShowContainer:Boolean,

        listener: AdFinishListener?
    ) {
        loadBannerAdsCore(
            act, true, actName, keyForAdIDFromBannerAdIdModelMap,bannerAdControl,isCollapsible,
            networkStatus, isReloadProcess,bannerAdFrameLayout, isShowContainer, listener


        )
    }


    /**
     * Optionally shows a placeholder, runs the gate checks, then sends a banner request and gives
     * the AdView to BannerAdListener2. This method never adds the AdView to the frame itself.
     */
    @JvmStatic
    fun loadBannerAdsCore(
        act: Activity,
        isFirst: Boolean,
        actName: String,
        firstBannerAdIdKey: String,
        bannerAdControl:String,
        isCollapsible:Boolean,
        networkStatus: Boolean,
        isReloadProcess:Boolean,

        bannerAdFrameLayout: FrameLayout,

        isShowContainer:Boolean,

        listener: AdFinishListener?
    ) {
        try {

            // AdHolder lets the listener share the placeholder reference. It stays empty when
            // isShowContainer is false, which turns the controller.value?. calls below into
            // no-ops.
            val controller = AdHolder<AdController>()

            // The frame is cleared and the shimmer starts before any check, so even a call that
            // exits early briefly shows the placeholder.
            if (isShowContainer) {
                controller.value =
                    createBannerView(act,bannerAdControl)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(controller.value)
                controller.value?.startShimmer()
            }


            // Each early exit destroys and hides the placeholder, then clears and hides the whole
            // frame, so no empty slot is left visible.
            if (AdState.initialized) {
                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                }
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.hideView()

                listener?.adFreeOrDisabled()
                return
            }
            val connectivityManager =
                act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Same network rule as loadBannerAds: the active network must be cellular or Wi-Fi and
            // networkStatus must be true.
            if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )) || !networkStatus
            ) {
                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                }
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.hideView()
                listener?.adFreeOrDisabled()
                return
            }


            val eventName =
                if (firstBannerAdIdKey == act.resources.getString(R.string.ADLIB_CONST_NONE) || firstBannerAdIdKey == act.resources.getString(
                        R.string.ADLIB_CONST_APP
                    )
                ) "ads_banner" else "ads_banner" + "_" + firstBannerAdIdKey

            val adIds = AdState.getBannerModels()[firstBannerAdIdKey]

            val bannerAdId: String? = if (isFirst) adIds?.firstId else adIds?.backId
            val reqKey = if (isFirst) "f_request" else "b_request"
            val ftlKey = if (isFirst) "f_ftl" else "b_ftl"
            val loadKey = if (isFirst) "f_load" else "b_load"
            val openKey = if (isFirst) "f_open" else "b_open"
            val closeKey = if (isFirst) "f_close" else "b_close"
            val impKey = if (isFirst) "f_impr" else "b_impr"
            val clickKey = if (isFirst) "f_click" else "b_click"

            // With a missing id, only the placeholder is torn down when one was shown; otherwise
            // the frame itself is cleared and hidden. Either way the listener gets adFailed.
            if (bannerAdId.isNullOrEmpty()) {
                val msg = "loadBannerAds: Ad id not found for $firstBannerAdIdKey"
                if (AdState.enabled) Log.e("AdLibrary_error", msg)


                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    bannerAdFrameLayout.hideView()
                }

                listener?.adFailed()
                return
            }


            AdState.onAdEvent.invoke(eventName, reqKey, actName.toString(), null, null)

            val adView = AdView(act)

            // The size comes from bannerAdControl through resolveAdType, the same string
            // createBannerView received, so the placeholder and the banner share one ad type.
            adView.setAdSize(getAdSize(act, act.resolveAdType(bannerAdControl)))
            adView.adUnitId = bannerAdId

            // A collapsible request passes the extra collapsible=bottom to the AdMob adapter and
            // gives the view a white background; a plain request carries no extras.
            val adRequest = if (isCollapsible.not()) {
                AdRequest.Builder().build()
            } else {
                // 👇 Create bundle for collapsible
                val extras = Bundle().apply {
                    putString("collapsible", "bottom")
                }
                adView.setBackgroundColor(ContextCompat.getColor(act, R.color.ads_lib_white))
                // 👇 Build request with collapsible extras
                AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            }

            // The listener is attached before loadAd, so every callback of this request reaches
            // it. It receives the frame and the placeholder holder because this method never
            // places adView in the frame.
            adView.adListener = BannerAdListener2(
                bannerAdFrameLayout,
                isShowContainer, controller,
                adView,
                eventName,
                loadKey,
                actName,
                act,
                listener,isReloadProcess,
                ftlKey,
                isFirst,
                firstBannerAdIdKey,
                bannerAdControl,
                isCollapsible,
                networkStatus,
                clickKey,
                impKey,
                closeKey,
                openKey,
            )
            adView.loadAd(adRequest)

            // Only reload calls record the view in the shared bannerView field.
            if (isReloadProcess) {
                bannerView = adView
            }



        }catch (e: Exception)
        {
            // The catch only logs and notifies, leaving any placeholder or frame changes made
            // above as they are.
            val msg = "loadBannerAds: ${firstBannerAdIdKey} ${e.message}"
            if (AdState.enabled) Log.e("AdLibrary_error", msg)
            listener?.adException()
        }
    }

    /**
     * Works like loadBannerAdsCore, but adds the AdView to the frame itself and uses
     * LayoutAdListener. That listener returns ad and position through onAdLoaded or onAdFailed, so
     * the caller can tell which AdDataModel and position a result belongs to.
     */
    @JvmStatic
    fun loadBannerAdsIntoLayout(
        act: Activity,
        isFirst: Boolean,
        actName: String,
        firstBannerAdIdKey: String,
        bannerAdControl:String,
        isCollapsible:Boolean,
        networkStatus: Boolean,
        isReloadProcess:Boolean,
        bannerAdFrameLayout: FrameLayout,

        isShowContainer:Boolean,
        listener: AdFinishListener?,
        ad: AdDataModel?,
        position: Int,
        onAdLoaded: ((AdDataModel?, Int) -> Unit)?,
        onAdFailed: ((AdDataModel?, Int) -> Unit)?,
    ) {
        try {

            // The holder stays empty unless isShowContainer is true, which makes each
            // controller.value?. call below a no-op.
            val controller = AdHolder<AdController>()

            if (isShowContainer) {
                controller.value =
                    createBannerView(act,bannerAdControl)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(controller.value)
                controller.value?.startShimmer()
            }


            // Gate failures tear down the placeholder and the frame exactly as in
            // loadBannerAdsCore and report adFreeOrDisabled.
            if (AdState.initialized) {
                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                }
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.hideView()

                listener?.adFreeOrDisabled()
                return
            }
            val connectivityManager =
                act.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                )) || !networkStatus
            ) {
                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                }
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.hideView()
                listener?.adFreeOrDisabled()
                return
            }


            val eventName =
                if (firstBannerAdIdKey == act.resources.getString(R.string.ADLIB_CONST_NONE) || firstBannerAdIdKey == act.resources.getString(
                        R.string.ADLIB_CONST_APP
                    )
                ) "ads_banner" else "ads_banner" + "_" + firstBannerAdIdKey

            val adIds = AdState.getBannerModels()[firstBannerAdIdKey]

            val bannerAdId: String? = if (isFirst) adIds?.firstId else adIds?.backId
            val reqKey = if (isFirst) "f_request" else "b_request"
            val ftlKey = if (isFirst) "f_ftl" else "b_ftl"
            val loadKey = if (isFirst) "f_load" else "b_load"
            val openKey = if (isFirst) "f_open" else "b_open"
            val closeKey = if (isFirst) "f_close" else "b_close"
            val impKey = if (isFirst) "f_impr" else "b_impr"
            val clickKey = if (isFirst) "f_click" else "b_click"

            // A missing id gets the same teardown as in loadBannerAdsCore, but the listener hears
            // adLoaded, and neither onAdLoaded nor onAdFailed is called.
            if (bannerAdId.isNullOrEmpty()) {
                val msg = "loadBannerAds: Ad id not found for $firstBannerAdIdKey"
                if (AdState.enabled) Log.e("AdLibrary_error", msg)


                if (isShowContainer) {
                    controller.value?.destroy()
                    controller.value?.hideView()
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    bannerAdFrameLayout.hideView()
                }

                listener?.adLoaded()
                return
            }


            AdState.onAdEvent.invoke(eventName, reqKey, actName.toString(), null, null)

            val adView = AdView(act)

            adView.setAdSize(getAdSize(act, act.resolveAdType(bannerAdControl)))
            adView.adUnitId = bannerAdId

            // Collapsible handling matches loadBannerAdsCore: the collapsible=bottom extra goes to
            // the AdMob adapter and the view gets a white background.
            val adRequest = if (isCollapsible.not()) {
                AdRequest.Builder().build()
            } else {
                // 👇 Create bundle for collapsible
                val extras = Bundle().apply {
                    putString("collapsible", "bottom")
                }
                adView.setBackgroundColor(ContextCompat.getColor(act, R.color.ads_lib_white))
                // 👇 Build request with collapsible extras
                AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    .build()
            }

            adView.loadAd(adRequest)

            // The AdView joins the frame right after the request is sent. When isShowContainer is
            // true the frame is not cleared again, so the banner sits next to the placeholder.
            bannerAdFrameLayout.addView(adView)

            // As in loadBannerAdsCore, only reload calls overwrite the shared bannerView.
            if (isReloadProcess) {
                bannerView = adView
            }

            // The listener is set after loadAd and after the view is attached. It gets onAdLoaded,
            // onAdFailed, ad and position so it can report the outcome for that entry.
            adView.adListener = LayoutAdListener(
                isShowContainer, controller,
                bannerAdFrameLayout,
                adView,
                eventName,
                loadKey,
                actName,
                act,
                onAdLoaded,ad,position,
                listener,isReloadProcess,
                ftlKey,
                isFirst,
                firstBannerAdIdKey,
                bannerAdControl,
                isCollapsible,
                networkStatus,onAdFailed,
                clickKey,
                impKey,
                closeKey,
                openKey,
            )



        }catch (e: Exception)
        {
            // Exceptions are handled as in the other loaders: logged when AdState.enabled is true,
            // then adException. Neither onAdLoaded nor onAdFailed is called here.
            val msg = "loadBannerAds: ${firstBannerAdIdKey} ${e.message}"
            if (AdState.enabled) Log.e("AdLibrary_error", msg)
            listener?.adException()
        }
    }

}
