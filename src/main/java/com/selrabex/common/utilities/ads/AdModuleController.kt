/*
 * Acts as a process-wide front end to the ad library. Its chainable setters write ids, styling,
 * callbacks and switches into the shared holders AdState, AdConfig and AdCache, or clear values
 * held by the loader objects. The load and show methods then read that state and pass the work to
 * the loader for each format. The only state per instance is the one-time SDK guard, the splash
 * app-open manager and the data-set flag; everything else is global. The splash flow starts loads
 * and an AdShowTimer that is given this controller, and showSplashOpenAd depends on
 * loadSplashOpenAd having created the manager first.
 */
package com.selrabex.common.utilities.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.resolveAdType
import com.selrabex.common.utilities.ads.utils.showView

import java.util.concurrent.atomic.AtomicBoolean

import sms.app.messages.app.message.box.message.me.style.TextStyleConfig
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adutil.LoadedAdHandler
import sms.app.messages.app.message.box.message.me.ads.AdShowTimer
import sms.app.messages.app.message.box.message.me.ads.AdApplication
import sms.app.messages.app.message.box.message.me.appopen.AppOpenAdManager2
import sms.app.messages.app.message.box.message.me.appopen.AppOpenContentCallback
import sms.app.messages.app.message.box.message.me.adlisteners.AdFinishCallback as InterstitialLoadListener
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAdManager
import sms.app.messages.app.message.box.message.me.reward.RewardAdLoader
import sms.app.messages.app.message.box.message.me.rewardads.RewardAdLoader as RewardInterstitialAdLoader
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdLoader
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdLoader2
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdLayout
import sms.app.messages.app.message.box.message.me.nativeads.NativeAdUtils
import sms.app.messages.app.message.box.message.me.shimmer.AdController
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.adevents.AdConfig
import sms.app.messages.app.message.box.message.me.ads3.BannerAdLoader
import sms.app.messages.app.message.box.message.me.ads3.BannerAds
import sms.app.messages.app.message.box.message.me.ads3.SplashBannerAds
import sms.app.messages.app.message.box.message.me.ads3.ClearAdCallback
import sms.app.messages.app.message.box.message.me.ads3.BannerAdLoader2
import sms.app.messages.app.message.box.message.me.adcache.AdCache

/**
 * Controller class to manage all ad-related operations including initialization,
 * loading, displaying, and lifecycle management for various ad formats.
 */
@Keep
class AdModuleController {

    /**
     * The first initializeMobileAdsNetwork call that gets past the ad-free check sets this flag.
     * getAndSet checks and marks in one atomic step, so two calls at the same time cannot both
     * reach MobileAds.initialize. Nothing in this class resets it, so this class cannot start a
     * second initialization in the process.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Each enabled loadSplashOpenAd call creates a new manager here and replaces the earlier one.
     * Until then it is null, which isSplashOpenAdAvailable reads as no ad and showSplashOpenAd
     * reports as adFreeOrDisabled.
     */
    private var splashAppOpenManager: AppOpenAdManager2? = null
    /**
     * Only setDataSet sets this flag and nothing in this class clears it. Once true, it stays true
     * for the life of the shared instance returned by with().
     */
    private var dataSet: Boolean = false

    /**
     * Sets the font resources used for the native ad title and subtitle.
     */
    fun setNativeAdFontFamilyMap(
        context: Context,
        titleFamilyFontResourceId: Int? = null,
        subTitleFamilyFontResourceId: Int? = null
    ): AdModuleController {
        // Each call assigns a new two-entry map instead of adding to the old one, so a later call
        // drops fonts set earlier. A null resource id is kept as a null value under its key. The
        // keys come from string resources, and showNativeAdInList passes this map to every
        // NativeAdLayout it builds.
        AdState.loadedModels = mapOf(
            context.getString(R.string.ADLIB_CONST_NATIVE_TITLE_FONT) to titleFamilyFontResourceId,
            context.getString(R.string.ADLIB_CONST_NATIVE_SUBTITLE_FONT) to subTitleFamilyFontResourceId
        )
        // Returning this lets the setters be chained, e.g.
        // with().setIsAppAdFree(false).setDeviceTestAdIds(ids).setDataSet().
        return this
    }

    /**
     * Check if data is set to the library
     */
    fun isDataSet(): Boolean {
        return dataSet
    }

    /**
     * Configure TimeOut Duration For InterstitialAd and RewardsAd
     */
    fun setFullScreenTimeOutDuration(value: Long): AdModuleController {
        // The value is in milliseconds and sits in shared state, so it reaches every instance and
        // every later caller. This controller never reads it itself.
        AdState.timeoutMillis = value
        return this
    }

    /**
     * Sets the preload ad name to be used for ad management.
     */
    fun setPreloadFullScreenAdName(preloadFullScreenAdName: String): AdModuleController {
        // preLoadFullScreenAd takes its ad type from AdState.resolveAdCode(activity) and not from
        // a parameter. What is stored here therefore lives beside the value that preload branches
        // on.
        AdState.adCode = preloadFullScreenAdName
        return this
    }

    /**
     * Prevents app open ads from showing when returning from system dialogs (like share sheet).
     */
    fun setPreventOpenAdForSystemDialogAndShare(): AdModuleController {
        // This only turns AdConfig.debugEnabled on. This class has no call that turns it back off,
        // so it holds for the rest of the process.
        AdConfig.debugEnabled = true
        return this
    }

    /**
     * Applies custom styling to ad dialogs including colors and text style.
     */
    fun setFullScreenAdDialogData(
        context: Context,
        dialogRootColor: Int? = null,
        textStyle: TextStyleConfig? = null,
        progressBarColor: Int? = null,
        drawableForVideoColor: Int? = null,
        drawableForVideoIcon: Int? = null
    ): AdModuleController {
        // Assigns a new five-entry map keyed by string resources. Any argument left null is stored
        // as a null value, so a second call with fewer arguments wipes the styling set before.
        AdState.appOpenModels = mapOf(
            context.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE) to textStyle,
            context.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR) to dialogRootColor,
            context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO) to drawableForVideoIcon,
            context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO_COLOR) to drawableForVideoColor,
            context.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR) to progressBarColor,
        )
        return this
    }

    /**
     * Configures Facebook Ads integration with the provided credentials.
     */
    fun setFaceBookAdData(
        context: Context,
        applicationId: String,
        clientToken: String,
        isDebugEnabled: Boolean,
    ): AdModuleController {
        // The credentials and the debug flag go into one map with mixed value types: two Strings
        // and a Boolean under resource keys. A new call replaces the earlier map.
        AdState.rewardModels = mapOf(
            context.getString(R.string.ADLIB_CONST_FACEBOOK_APPLICATION_ID) to applicationId,
            context.getString(R.string.ADLIB_CONST_FACEBOOK_CLIENT_TOKEN) to clientToken,
            context.getString(R.string.ADLIB_CONST_IS_DEBUGGABLE) to isDebugEnabled
        )
        return this
    }

    /**
     * Enables or disables system font usage in ads.
     */
    fun setSystemFontEnable(value: Boolean): AdModuleController {
        // The flag lands in AdState.adsLoaded, which showNativeAdInList passes as the fourth
        // argument of NativeAdLayout.
        AdState.adsLoaded = value
        return this
    }

    /**
     * Enables or disables Facebook Ads integration.
     */
    fun setIsFaceBookAdsEnable(isFaceBookAdsEnable: Boolean): AdModuleController {
        // Stored in AdState.nativeEnabled. No method in this class reads it back.
        AdState.nativeEnabled = isFaceBookAdsEnable
        return this
    }

    /**
     * Sets the application's ad-free status.
     */
    fun setIsAppAdFree(isAppAdFree: Boolean): AdModuleController {
        // The value goes into AdState.initialized, which this class reads as the ad-free switch.
        // When it is true, initializeMobileAdsNetwork returns at once and the splash flow jumps to
        // the delayed adFinished. An enabled showSplashOpenAd reports adFreeOrDisabled, and the
        // in-list show methods add no ad view.
        AdState.initialized = isAppAdFree
        return this
    }

    /**
     * Sets whether the back ID is required for ads.
     */
    fun setBackIdRequired(isBackIdRequired: Boolean): AdModuleController {
        // Stored in AdState.bannerEnabled. This class does not read it.
        AdState.bannerEnabled = isBackIdRequired
        return this
    }

    /**
     * Sets the ad-related events callback for tracking ad lifecycle.
     */
    fun setEvents(eventCallback: (String, String, String, String,String) -> Unit): AdModuleController {
        // Only one event callback is held, and calling this again replaces it. It takes five
        // String values by position.
        AdState.onAdEvent = eventCallback
        return this
    }

    /**
     * Sets the ad-related events bundle callback for tracking ad lifecycle.
     */
    fun setEventsBundle(eventCallback: (String, String, Long,String,Int,String) -> Unit): AdModuleController {
        // This callback is held apart from onAdEvent, so both can be set at once. Each setter
        // replaces only its own field.
        AdState.onAdAnalytics = eventCallback
        return this
    }

    /**
     * Assigns a whole new map instead of adding entries, so each call must carry every
     * interstitial key needed. The key-taking interstitial methods below default to the
     * ADLIB_CONST_APP string resource.
     */
    fun setInterstitialAdIdModelMap(adIdModelMap: Map<String, AdIdModel>): AdModuleController {
        AdState.interstitialModels = adIdModelMap
        return this
    }

    /**
     * Same pattern for native ids: the whole map is assigned in one step, not merged with an
     * earlier call's entries.
     */
    fun setNativeAdIdModelMap(adIdModel: Map<String, AdIdModel>): AdModuleController {
        AdState.nativeModels = adIdModel
        return this
    }

    /**
     * The banner id map is separate from the single banner model set by setOtherBannerAdIdModel
     * and from the splash banner model.
     */
    fun setBannerAdIdModelMap(map: Map<String, AdIdModel>): AdModuleController {
        AdState.bannerModels = map
        return this
    }

    /**
     * The splash banner id is kept as a single model in AdState.appOpenModel, not inside the
     * banner map.
     */
    fun setSplashBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdState.appOpenModel = adIdModel
        return this
    }

    /**
     * Initializes the Google Mobile Ads SDK. Ensures initialization is performed only once.
     */
    fun initializeMobileAdsNetwork(activity: Activity, callBack: (Boolean) -> Unit) {
        // An ad-free app skips SDK initialization entirely, and callBack is not invoked in that
        // case.
        if (AdState.initialized) return
        // getAndSet returns the previous value. The first call sees false and goes on; any later
        // or concurrent call sees true and returns without calling callBack.
        if (isMobileAdsInitializeCalled.getAndSet(true)) return

        // MobileAds.initialize works asynchronously and runs the lambda once adapters have
        // reported. The activity is only used here as the Context.
        MobileAds.initialize(activity) { initializationStatus ->
            val adapterStatusMap: Map<String, AdapterStatus> = initializationStatus.adapterStatusMap
            // Success only means that at least one adapter reported. One entry gives true and an
            // empty map gives false; the state of each adapter is not checked.
            callBack.invoke(adapterStatusMap.isNotEmpty())
            // Test device ids are applied only inside this callback, and only when
            // setDeviceTestAdIds supplied a non-empty list. An empty list leaves the request
            // configuration as it was.
            if (AdState.pendingAds.isNotEmpty()) {
                MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(AdState.pendingAds).build())
            }
        }
    }

    /**
     * Pauses the banner ad displayed on the splash screen.
     */
    fun pauseSplashBannerAd() {
        // The pause, resume and destroy calls for the splash banner each do nothing when
        // SplashBannerAds holds no view.
        SplashBannerAds.adView?.pause()
    }

    /**
     * Resumes the banner ad displayed on the splash screen.
     */
    fun resumeSplashBannerAd() {
        SplashBannerAds.adView?.resume()
    }

    /**
     * Destroys the banner ad displayed on the splash screen.
     */
    fun destroySplashBannerAd(){
        // destroy leaves SplashBannerAds.adView set, so the destroyed view is still referenced
        // after this call.
        SplashBannerAds.adView?.destroy()
    }

    /**
     * Destroys the other banner ad.
     */
    fun destroyOtherBannerAd(){
        // These three methods act on BannerAdLoader.bannerAdView, a different holder from the
        // BannerAdLoader2.bannerView used by loadPreBanner and loadBanner. The reference is left
        // in place after destroy.
        BannerAdLoader.bannerAdView?.destroy()
    }

    /**
     * Resumes the other banner ad.
     */
    fun resumeOtherBannerAd(){
        BannerAdLoader.bannerAdView?.resume()
    }

    /**
     * Pauses the other banner ad.
     */
    fun pauseOtherBannerAd(){
        BannerAdLoader.bannerAdView?.pause()
    }

    /**
     * Checks if an open ad is available to be shown.
     */
    fun isOpenAdLoaded(application: Application): Boolean {
        // The as? cast gives null for an Application that is not an AdApplication. That case and a
        // null manager both end in false.
        return (application as? AdApplication)?.appOpenAdManager?.isAdAvailable() ?: false
    }

    /**
     * Loads an open ad if not already available and an open ad ID is set.
     */
    fun loadOpenAd(activity: Activity, application: Application) {
        // Loads only when three things hold: the application is an AdApplication, setOpenAdIdModel
        // has stored an id in rewardModelCache, and no ad is available. A null manager counts as
        // not available, but then the ?. call below does nothing.
        if (application is AdApplication && AdState.rewardModelCache != null && !(application.appOpenAdManager?.isAdAvailable()
                ?: false)
        ) {
            application.appOpenAdManager?.loadOpenAd(activity)
        }
    }

    /**
     * Removes the app open ad manager by setting it to null.
     */
    fun makeAppOpenManagerNull(activity: Activity) {
        // Takes the Application from the activity, unlike the two methods above that receive it as
        // a parameter. Afterwards isOpenAdLoaded returns false and loadOpenAd does nothing until a
        // manager is assigned again.
        val application = activity.application
        if (application is AdApplication) {
            application.appOpenAdManager = null
        }
    }

    /**
     * Enables or disables the display of open ads on app resume.
     */
    fun setOpenAdEnableInOnResume(openAdEnableInOnResume: Boolean): AdModuleController {
        AdConfig.showAds = openAdEnableInOnResume
        return this
    }

    /**
     * Sets the ID model of the app open ad.
     */
    fun setOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // loadOpenAd checks this field for null, so without this call no app-open ad is requested
        // there.
        AdState.rewardModelCache = adIdModel
        return this
    }

    /**
     * Clears the interstitial ad stored for the given key.
     */
    fun setInterstitialAdNull(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // Keeps the key in adModelMap with a null value, unlike setInterstitialAdNullAndRemoveKey.
        // isAdFailedToLoad returns -1 in both cases.
        InterstitialAdManager.adModelMap[keyForAdIDFromInterstitialAdIdModelMap] =null
    }

    /**
     * Removes the interstitial ad entry for the given key.
     */
    fun setInterstitialAdNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // After removal the key is gone from adModelMap, and isInterstitialAdLoaded and
        // isAdFailedToLoad look it up as missing.
        InterstitialAdManager.adModelMap.remove(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * Sets the ID of the splash open ad.
     */
    fun setSplashOpenAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // Kept apart from the app-open id set through setOpenAdIdModel. The splash flow uses the
        // AppOpenAdManager2 that loadSplashOpenAd creates.
        AdState.splashOpenModel = adIdModel
        return this
    }

    /**
     * Set ID of the reward ad
     */
    fun setRewardAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdState.rewardModel = adIdModel
        return this
    }

    /**
     * Set ID of the reward interstitial ad
     */
    fun setRewardIntAdIdModel(adIdModel: AdIdModel): AdModuleController {
        AdState.rewardInterstitialModel = adIdModel
        return this
    }

    /**
     * Set ID of the banner ad.
     */
    fun setOtherBannerAdIdModel(adIdModel: AdIdModel): AdModuleController {
        // The single model goes into AdState.bannerModel, which is a different field from the
        // bannerModels map set above.
        AdState.bannerModel = adIdModel
        return this
    }

    /**
     * Sets the production mode flag; error logs are written only while it is set.
     */
    fun setIsProductionMode(value: Boolean): AdModuleController {
        AdState.enabled=value
        return this
    }

    /**
     * Sets the activities on which the open ad is not shown.
     */
    fun setOpenAdPreventedActivity(activityList: ArrayList<Class<*>>): AdModuleController {
        // Entries are Class objects, e.g. SomeActivity::class.java, not activity instances.
        AdConfig.listeners = activityList
        return this
    }

    /**
     * Defines whether app open ads should be shown or not.
     */
    fun setCanShowOpenAd(valueOfOpenAd: Boolean): AdModuleController {
        AdConfig.loggingEnabled = valueOfOpenAd
        return this
    }

    /**
     * This only sets the flag that isDataSet returns. Calling it last in the chain means isDataSet
     * turns true only after the other values are in place.
     */
    fun setDataSet(): AdModuleController {
        this.dataSet = true
        return this
    }

    /**
     * Sets a list of device ids for which the ads are to be tested.
     */
    fun setDeviceTestAdIds(testDeviceAdIDList: ArrayList<String>): AdModuleController {
        // The list is read inside the initialization callback. For these ids to be applied through
        // this class, this call must come before initializeMobileAdsNetwork.
        AdState.pendingAds = testDeviceAdIDList
        return this
    }

    /**
     * Callback to handle open ad events.
     */
    fun setOpenAdEventCallback(eventCallback: (String, String, Activity, String) -> Unit): AdModuleController {
        // Only one app-open event handler is held, and a new call replaces it. It receives the
        // Activity along with three String values.
        AdConfig.eventHandler = eventCallback
        return this
    }

    /**
     * Loads a pre-existing banner ad into the provided layout.
     */
    fun loadPreBannerWithoutRemove(flAd: FrameLayout) {
        // Any exception is swallowed, e.g. from adding a null bannerView or one that still has
        // another parent. The frame is then left empty with no banner. Unlike loadPreBanner, this
        // does not run handleLoadedAd.
        try {
            flAd.removeAllViews()
            flAd.addView(BannerAdLoader2.bannerView)
        } catch (e: Exception) {
        }
    }

    /**
     * Loads a pre-existing banner ad into the provided layout.
     */
    fun loadPreBanner(activity: Activity, flAd: FrameLayout) {
        flAd.removeAllViews()
        if (flAd.childCount > 0)
            flAd.removeView(BannerAdLoader2.bannerView)
        flAd.addView(BannerAdLoader2.bannerView)
        if (flAd.childCount > 0) {
            // Deferred with post so handleLoadedAd runs after the banner is attached. bannerView is
            // read again inside, because setBannerAdExtraVariableAsNull may clear it before the
            // posted block runs.
            flAd.post {
                BannerAdLoader2.bannerView?.let {
                    LoadedAdHandler.handleLoadedAd(activity, "", it, ClearAdCallback.INSTANCE)
                }
            }
        }
    }

    fun getNativeADItemIsLoaded(item: AdDataModel): Boolean {
        // Only checks that the model holds a native ad object. It says nothing about whether the
        // ad was shown or is still fresh.
        return item.mNativeAd != null
    }

    /**
     * Releases the preloaded native ad and cancels its timer.
     */
    fun setNativeAdObjectAsNullObject() {
        // When NativeAdLoader2 holds no native ad, the whole call does nothing, including to the
        // timer. Otherwise the ad is cleared, then the timer is cancelled and cleared.
        if (NativeAdLoader2.nativeAd != null) {
            // Release the current native ad to prevent memory leaks
            NativeAdLoader2.nativeAd = null
            NativeAdLoader2.timer?.cancel()
            NativeAdLoader2.timer = null
        }
    }

    /**
     * Releases the extra banner ad view.
     */
    fun setBannerAdExtraVariableAsNull() {
        // Afterwards getExtraBannerAdView returns true, and a block that loadPreBanner has already
        // posted skips handleLoadedAd.
        BannerAdLoader2.bannerView =null
    }

    /**
     * Returns true when no extra banner ad view is held.
     */
    fun getExtraBannerAdView(): Boolean {
        return BannerAdLoader2.bannerView == null
    }

    fun getNativeAdExtraObject(): AdDataModel? {
        // AdCache.cachedModel is shared by the whole process. showNativeAdInList clears it,
        // together with cachedActName, when its oldActName equals the screen name passed there.
        return AdCache.cachedModel
    }

    fun setNativeAdExtraObject(it: AdDataModel?) {
        AdCache.cachedModel = it
    }

    fun bannerAvailable(activity: Activity, dataWithNativeAd: AdDataModel?): Boolean {
        // Only the model's mAdView is checked, and a null model gives false. The activity argument
        // is not used.
        return dataWithNativeAd?.mAdView != null
    }

    fun isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        // Readiness is looked up for each key, so a loaded ad under one key says nothing about the
        // others.
        return InterstitialAdManager.isInterstitialReady(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * Preloads interstitial and reward ads for later use.
     */
    fun preLoadFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        wantToPreload: Boolean = true,
        adFinishListener: AdFinishListener? = null){
        // The type comes from AdState.resolveAdCode, and each branch compares it with an integer
        // resource. A value that matches none of the four options preloads nothing, and
        // adFinishListener is not called by this method.
        val adType = AdState.resolveAdCode(activity)
        if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            // Passes false for the splash flag and hands the listener, which may be null, straight
            // to the manager.
            InterstitialAdManager.requestInterstitialAd(activity, adFinishListener,actName,keyForAdIDFromInterstitialAdIdModelMap,false,wantToPreload)
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)) {
            RewardAdLoader.preLoadRewardAd(activity, actName, true, adFinishListener)
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)) {
            RewardInterstitialAdLoader.preLoadRewardAd(activity, actName, true, adFinishListener)
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BOTH)) {
            // The both option preloads the reward interstitial first and then the reward ad with
            // the same listener, so that listener may get callbacks from both loaders.
            RewardInterstitialAdLoader.preLoadRewardAd(activity, actName, true, adFinishListener)
            RewardAdLoader.preLoadRewardAd(activity, actName, true, adFinishListener)
        }
    }

    /**
     * Shows an interstitial, reward or reward interstitial ad depending on the ad control type.
     * An interstitial that is not loaded yet is loaded first.
     */
    fun showFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adControlType: String,
        isAdEnable: Boolean = true,
        wantToPreload: Boolean = true,
        isLastAd: Boolean = false,
        adFinishListener: AdFinishListener
    ) {
        // Unlike preLoadFullScreenAd, the type is resolved from the caller's adControlType string.
        // There is no branch for the both option, so that value and any value that matches nothing
        // show no ad, and this method does not call adFinishListener.
        val adType = activity.resolveAdType(adControlType)
        if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            // A ready ad is shown directly. Otherwise the request gets an InterstitialLoadListener
            // that wraps adFinishListener along with isAdEnable and isLastAd, which
            // requestInterstitialAd does not receive itself.
            if (InterstitialAdManager.isInterstitialReady(keyForAdIDFromInterstitialAdIdModelMap)) {
                InterstitialAdManager.showInterstitialAd(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, false, wantToPreload, isAdEnable, isLastAd, adFinishListener)
            } else {
                InterstitialAdManager.requestInterstitialAd(
                    activity,
                    InterstitialLoadListener(activity, adFinishListener, actName, keyForAdIDFromInterstitialAdIdModelMap, isAdEnable, isLastAd),
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    false,
                    wantToPreload)
            }
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)) {
            RewardAdLoader.loadRewardAd(activity, adFinishListener, actName, isAdEnable, wantToPreload, true)
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)) {
            RewardInterstitialAdLoader.loadRewardAd(activity, adFinishListener, actName, isAdEnable, wantToPreload, true)
        }
    }

    /**
     * Displays interstitial or open ad during the splash screen.
     */
    fun showInterstitialOrOpenAtSplash(
        activity: Activity,
        actName: String,
        delayTime: Long,
        splashAdType: String,
        isBannerEnable: Boolean = true,
        keyForAdIDFromInterstitialAndBannerAdIdModelMap: String,
        bannerAdFrameLayout: FrameLayout?,
        delayTimeIfAdIsNotEnable: Long = 2000,
        adFinishListener: AdFinishListener,
    ) {
        // Only Wi-Fi and cellular transports count as connected. getNetworkCapabilities returns
        // null when there is no active network. A network on another transport, such as Ethernet,
        // is treated as offline and takes the delayed-finish path.
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isConnected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        // Ads run only when the device is online and the app is not ad-free. Otherwise adFinished
        // fires after delayTimeIfAdIsNotEnable (2000 ms by default) so the splash can still move
        // on.
        if(isConnected && !AdState.initialized){
            val adType = activity.resolveAdType(splashAdType)

            // A banner is requested for every splash type except app-open, and only when a frame
            // is given. The same key is used for both the banner map and the interstitial map.
            if(adType != activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN) && bannerAdFrameLayout != null) {
                loadBanner(activity, actName, isAdEnable = isBannerEnable, bannerAdFrameLayout = bannerAdFrameLayout, keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromInterstitialAndBannerAdIdModelMap)
            }

            // An interstitial is loaded with the splash flag true and no listener. The app-open
            // branch loads through loadSplashOpenAd and hides the banner frame. Other types start
            // no full-screen load but still start the timer.
            if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
                loadInterstitialAd(activity, actName, keyForAdIDFromInterstitialAndBannerAdIdModelMap, true)
            } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN)) {
                loadSplashOpenAd(activity, actName)
                bannerAdFrameLayout?.hideView()
            }
            // AdShowTimer is given this controller, the resolved type, the key and
            // adFinishListener. On this path the listener is left to the timer and is not called
            // here.
            AdShowTimer(delayTime,adType,activity,keyForAdIDFromInterstitialAndBannerAdIdModelMap,this,actName,adFinishListener).start()
        }else{
            // Needs a calling thread with a Looper, normally the main thread: myLooper() is null
            // otherwise and !! throws. The posted adFinished runs on that same thread.
            Handler(Looper.myLooper()!!).postDelayed({ adFinishListener.adFinished() },delayTimeIfAdIsNotEnable)
        }
    }

    fun isSplashOpenAdAvailable(): Boolean {
        // The splash manager is null before loadSplashOpenAd runs, and that gives false.
        return splashAppOpenManager?.isAdAvailable ?: false
    }

    fun loadSplashOpenAd(
        activity: Activity,
        actName: String, isAdEnable: Boolean = true,
        adFinishListener: AdFinishListener? = null
    ) {
        // Each enabled call creates a new AppOpenAdManager2 and drops the earlier one along with
        // any ad it held. With isAdEnable false, the earlier manager is kept, nothing loads and
        // adFinishListener is not called.
        if (isAdEnable) {
            splashAppOpenManager = AppOpenAdManager2()
            splashAppOpenManager?.loadSplashOpenAd(activity, actName,true,adFinishListener)
        }
    }

    /**
     * Show Ads on Splash Screen
     */
    fun showSplashOpenAd(
        activity: Activity,
        isAdEnable: Boolean = true,
        actName: String,
        openAdFinishCallback: AdFinishListener,
    ) {
        if (isAdEnable) {
            // If loadSplashOpenAd was never called, the manager is null and adFreeOrDisabled is
            // reported.
            if (splashAppOpenManager == null) openAdFinishCallback.adFreeOrDisabled()
            splashAppOpenManager?.let {
                try {
                    // Shows the ad only when the app is not ad-free and the manager reports one
                    // available. The content callback is attached before show() so it is in place
                    // when the full-screen content starts.
                    if (!AdState.initialized && it.isAdAvailable) {
                        it.appOpenAd?.fullScreenContentCallback = AppOpenContentCallback(it, actName, openAdFinishCallback)
                        it.appOpenAd?.show(activity)
                    } else {
                        openAdFinishCallback.adFreeOrDisabled()
                    }
                } catch (e: Exception) {
                    // An exception from attaching the callback or from show() is reported as
                    // adException and is not rethrown.
                    openAdFinishCallback.adException()
                }
            }
        }else{
            // With the ad disabled the caller gets adFinished, not adFreeOrDisabled, which is what
            // a missing manager or an unavailable ad produces.
            openAdFinishCallback.adFinished()
        }
    }

    /**
     * Loads a splash banner ad into the provided layout.
     */
    fun loadSplashBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isAdEnable: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adLoadingCallback: AdFinishListener? = null
    ) {
        // Passes isFront as true and isAdEnable as successFail. The adaptive banner resource
        // string is the default size.
        SplashBannerAds.loadSplashBanner(
            activity,
            isFront = true,
            actName = actName,
            key = keyForAdIDFromBannerAdIdModelMap,
            size = bannerAdControl,
            successFail = isAdEnable,
            bannerAdFrameLayout = bannerAdFrameLayout,
            listener = adLoadingCallback)
    }

    /**
     * Loads and shows a native ad in a list.
     */
    fun loadAndShowNativeAdInList(
        activity: Activity,
        actName: String,
        isAdEnable: Boolean = true,
        isShimmerVisible: Boolean = true,
        nativeAdType: String,
        nativeAdFrameLayout: FrameLayout,
        dataItem: AdDataModel?,
        position: Int = -1,
        drawableDataList: ArrayList<Int>? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        adFinishListener: AdFinishListener? = null,) {
        // Passes every argument on unchanged, except that the frame comes before nativeAdType, and
        // adds true as the last argument.
        NativeAdLoader.
        loadAndShowNativeAdInList(activity,
        actName ,
       isAdEnable,
        isShimmerVisible,
        nativeAdFrameLayout,
        nativeAdType,
        dataItem,
        position,
        drawableDataList,
        keyForAdIDFromNativeAdIdModelMap,
        nativeAdFailedCallBack,
        nativeAdLoadCallBack,
        adFinishListener,
        true)
    }

    /**
     * Shows a banner ad in a collapsible or adaptive format based on user preference.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        isForExtraVariable: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        adLoadingCallback: AdFinishListener? = null
    ) {
        // Passes straight to loadBannerAdsChecked in the same argument order. showBannerOrNativeAd
        // uses the same entry point for its banner types.
        BannerAdLoader2.loadBannerAdsChecked(
            activity,
            actName,
            bannerAdControl,
            isCollapsible,
            isAdEnable,
            isForExtraVariable,
            bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap,
            isShimmerVisible,
            adLoadingCallback)
    }

    fun loadBannerAdWithObject(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        isForExtraVariable: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        adLoadingCallback: AdFinishListener? = null,
        dataItem: AdDataModel? = null,
        position: Int = -1,
        loadCallback: ((AdDataModel?, Int) -> Unit)? = null,
        failedCallback: ((AdDataModel?, Int) -> Unit)? = null
    ) {
        // Adds true as the second argument and puts the key ahead of bannerAdControl. dataItem,
        // position and both callbacks go on for use in lists.
        BannerAdLoader2.loadBannerAdsIntoLayout(
            activity,
            true, actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isCollapsible,
            isAdEnable,
            isForExtraVariable,
            bannerAdFrameLayout,
            isShimmerVisible,
            adLoadingCallback,
            dataItem,
            position,loadCallback,failedCallback
        )
    }

    fun loadBannerAdview(
        activity: Activity,
        actName: String,
        isAdEnable: Boolean = true,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adLoadingCallback: AdFinishListener? = null
    ){
        // Loads through BannerAdLoader2 without a target layout. The listener comes second, and
        // true is passed just before isAdEnable.
        BannerAdLoader2.loadBannerAds(
            activity,
            adLoadingCallback,
            actName, keyForAdIDFromBannerAdIdModelMap,
            true,isAdEnable)
    }

    fun showBannerAdWithObjects(
        activity: Activity,
        actName: String,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean,
        bannerAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener?,
    ) {
        try{
            // mAdView is added only when the app is not ad-free, the ad is enabled and a model is
            // given. Whenever nothing throws, adLoaded is reported, even if no view was added.
            // addView throws for a null mAdView or one that still has a parent, and that is
            // reported as adFailed.
            if (!AdState.initialized) {
                if (isAdEnable) {
                    if (dataWithNativeAd != null) {
                        bannerAdFrameLayout.addView( dataWithNativeAd.mAdView)
                    }
                }
            }
            adFinishListener?.adLoaded()
        }catch (e: Exception) {
            adFinishListener?.adFailed()
        }
    }

    /**
     * Shows a banner ad in a collapsible or adaptive format based on user preference.
     */
    fun loadOtherBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isAdEnable: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        adLoadingCallback: AdFinishListener? = null
    ) {
        // Uses BannerAdLoader, the object whose bannerAdView the pause, resume and destroy methods
        // for the other banner act on, and not BannerAdLoader2.
        BannerAdLoader.loadBannerAd(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isAdEnable,
            bannerAdFrameLayout,
            adLoadingCallback)
    }

    /**
     * Retrieves the status of the interstitial ad stored for the given key, or -1 if there is none.
     */
    fun isAdFailedToLoad(keyForAdIDFromInterstitialAdIdModelMap: String): Int {
        // -1 covers both a missing key and a key set to null by setInterstitialAdNull. Any other
        // value is whatever isAdStatus holds.
        val ad: InterstitialAdDataModel? = InterstitialAdManager.adModelMap[keyForAdIDFromInterstitialAdIdModelMap]
        return ad?.isAdStatus ?: -1
    }

    /**
     * Display interstitial ad on activities if it is already loaded
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isFromSplash: Boolean = false,
        wantToLoadBackId: Boolean = true,
        isAdEnable: Boolean = true,
        isLastAd: Boolean = false,
        adFinishListener: AdFinishListener

        ) {
        // No readiness check is made here, unlike in showFullScreenAd. Every flag goes to the
        // manager as given.
        InterstitialAdManager.showInterstitialAd(activity, actName,keyForAdIDFromInterstitialAdIdModelMap,isFromSplash,wantToLoadBackId,isAdEnable,isLastAd, adFinishListener)

        }

    /**
     * Loads an interstitial ad for display.
     */
    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isFromSplash : Boolean = false,
        wantToLoadBackId : Boolean = true,
        isAdEnable: Boolean = true,
        adFinishListener: AdFinishListener? =null,
    ) {
        // With isAdEnable false no request is made and adFinishListener is not called.
        if(isAdEnable){
            InterstitialAdManager.requestInterstitialAd(activity, adFinishListener,actName,keyForAdIDFromInterstitialAdIdModelMap,isFromSplash,wantToLoadBackId)
        }
    }

    /**
     * Displays a preloaded native ad in the activity.
     */
    fun showNative(
        activity: Activity,
        actName: String,
        isAdEnable: Boolean = true,
        isShimmerVisible: Boolean = true,
        wantToUsePreloaded: Boolean = true,
        nativeAdType: String,
        drawableDataList: ArrayList<Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? =null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP)
        ) {
        // The same loader serves the native types in showBannerOrNativeAd. Here the key moves
        // ahead of drawableDataList and nativeAdType goes last.
        NativeAdLoader2.loadNativeAd(activity, actName, isAdEnable, isShimmerVisible, wantToUsePreloaded,keyForAdIDFromNativeAdIdModelMap,drawableDataList,nativeAdFrameLayout,adFinishListener,nativeAdType)
    }

    fun loadNativeAdInList(
        activity: Activity,
        actName: String ,
        isAdEnable: Boolean = true,
        dataWithNativeAd: AdDataModel?,
        position: Int,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int)-> Unit = { _, _ -> },
        adFinishListener: AdFinishListener? =null) {
        // Passes to NativeAdLoader with true added as the last argument, as
        // loadAndShowNativeAdInList does.
        NativeAdLoader.loadNativeAdInList(activity, actName, isAdEnable,dataWithNativeAd,position,keyForAdIDFromNativeAdIdModelMap,nativeAdFailedCallBack, nativeAdLoadCallBack,adFinishListener,true)
    }

    fun showNativeAdInList(
        activity: Activity,
        actName: String,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean = true,
        isShimmerVisible: Boolean = true,
        drawableDataList: ArrayList<Int>? = null,
        nativeAdType: String,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? =null
        ) {
        try{
            // Builds a new NativeAdLayout on each call, using the font map from
            // setNativeAdFontFamilyMap and the flag from setSystemFontEnable. Any older content in
            // the frame is removed first.
            if (!AdState.initialized && isAdEnable) {
                val nativeViewLayout = NativeAdLayout(activity, nativeAdType,isShimmerVisible,AdState.adsLoaded, drawableDataList, AdState.loadedModels)
                nativeAdFrameLayout.showView()
                nativeAdFrameLayout.removeAllViews()
                // The asset views are registered on the NativeAdView before it is filled, so
                // clicks and impressions are tracked against them. Nine assets are mapped:
                // headline, body, button, media, icon, store, rating, advertiser and price.
                nativeViewLayout.mainNativeAdView?.headlineView = nativeViewLayout.titleTextView
                nativeViewLayout.mainNativeAdView?.bodyView = nativeViewLayout.descriptionTextView
                nativeViewLayout.mainNativeAdView?.callToActionView = nativeViewLayout.callToActionButton
                nativeViewLayout.mainNativeAdView?.mediaView = nativeViewLayout.mediaView
                nativeViewLayout.mainNativeAdView?.iconView = nativeViewLayout.iconImageView
                nativeViewLayout.mainNativeAdView?.storeView = nativeViewLayout.storeTextView
                nativeViewLayout.mainNativeAdView?.starRatingView = nativeViewLayout.starRatingTextView
                nativeViewLayout.mainNativeAdView?.advertiserView = nativeViewLayout.advertiserTextView
                nativeViewLayout.mainNativeAdView?.priceView = nativeViewLayout.priceTextView
                nativeAdFrameLayout.addView(nativeViewLayout)
                // With no loaded native ad, the shimmer is hidden and the empty layout stays in
                // the frame. With one, release() runs before populateNativeAdView fills the views.
                if(dataWithNativeAd?.mNativeAd==null) {
                    nativeViewLayout.hideShimmer()
                }else{
                    nativeViewLayout.release()
                    NativeAdUtils.populateNativeAdView(activity,dataWithNativeAd.mNativeAd!!,nativeViewLayout)
                }
                // adLoaded is reported in both branches, including when no ad was there.
                adFinishListener?.adLoaded()
                // The shared cached model is cleared only when it was loaded for this same screen,
                // e.g. oldActName "Home" and actName "Home". A cache for another screen is kept.
                if(AdCache.cachedModel?.oldActName == actName){
                    AdCache.cachedModel = null
                    AdCache.cachedActName = null
                }
            }else{
                nativeAdFrameLayout.hideView()
                adFinishListener?.adFreeOrDisabled()
            }

        }catch (e: Exception){
            // Any failure hides the frame and reports adException. The message is logged only when
            // AdState.enabled is set.
            nativeAdFrameLayout.hideView()
            val extraData = "showNativeAdInList : ${e.message}"
            if(AdState.enabled) {
                Log.e("AdLibrary_error", extraData)
            }
            adFinishListener?.adException()
        }
    }

    /**
     * Loads an inline adaptive banner ad into the specified layout.
     */
    fun loadInlineBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        maxHeightIfInlineAdaptiveAd: Int? = 50,
        isShimmerVisible: Boolean = false,
        adLoadingCallback: AdFinishListener? = null
    ) {
        BannerAds.loadBannerAds(
            activity,
           true,
            actName,
            keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAdIdModelMap,
            successFail = isAdEnable,
            bannerAdFrameLayout = bannerAdFrameLayout,
            maxHeight = maxHeightIfInlineAdaptiveAd,
            showShimmer = isShimmerVisible,
            listener = adLoadingCallback )
    }

    /**
     * Loads an inline adaptive banner ad or a shimmer effect within a list.
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        adLoadingCallback: AdFinishListener? = null,
        dataWithBannerInlineAd: AdDataModel? = null,
        position: Int = -1,
        maxHeightIfInlineAdaptiveAd: Int?,
        loadCallback: ((AdDataModel?, Int) -> Unit)? = null,
        failedCallback: ((AdDataModel?, Int) -> Unit)? = null
    ) {
        BannerAds.loadInlineBannerAdsInList(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap = keyForAdIDFromBannerAdIdModelMap,
            successFail = isAdEnable,
            listener = adLoadingCallback,
            adDataModel = dataWithBannerInlineAd,
            adPosition = position,
            maxHeight = maxHeightIfInlineAdaptiveAd,
            onAdLoaded = loadCallback,
            giveCallBackOnAdFailToLoad = failedCallback)
    }

    /**
     * Loads and displays an inline adaptive banner ad within a container.
     */
    fun showInlineBannerAdsInList(
        activity: Activity,
        dataWithNativeAd: AdDataModel?,
        isAdEnable: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        isShimmerVisible: Boolean = true,
        maxHeightIfInlineAdaptiveAd: Int?,
        adFinishListener: AdFinishListener? = null) {
        try {
            var shimmerPlaceholder: AdController?=null
            if (isShimmerVisible) {
                // A null max height falls back to 50 dp. Converting with density, e.g. 50 × 2.75 =
                // 137.5, which toInt truncates to 137 px.
                val maxHeight = maxHeightIfInlineAdaptiveAd ?: 50
                shimmerPlaceholder = AdController(activity).apply {
                    val shimmerLayoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    layoutParams = shimmerLayoutParams

                    // Placeholder View
                    val placeholderView = View(activity).apply {
                        // Calculate heightInPixels based on context
                        val heightInPixels = (maxHeight * context.resources.displayMetrics.density).toInt()
                        val placeholderParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightInPixels
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                        layoutParams = placeholderParams
                    }
                    addView(placeholderView)

                    // Add shimmer to container and start shimmer
                    bannerAdFrameLayout.removeAllViews()
                    // The frame is cleared and the shimmer added before the ad is checked, so the
                    // placeholder shows even if no ad view follows.
                    bannerAdFrameLayout.addView(this)
                    startShimmer()

                }
            }
            // When the app is ad-free, the ad is disabled, or the model or its mAdView is null,
            // the shimmer keeps running in the frame and adLoaded is still reported.
            if (!AdState.initialized) {
                if (isAdEnable) {
                    if (dataWithNativeAd != null) {
                        dataWithNativeAd.mAdView?.let {
                            // A view can have only one parent, so the ad view is detached from any
                            // earlier container, such as a recycled row, before it is added here.
                            if (it.parent != null) (it.parent as ViewGroup).removeView(it)
                            bannerAdFrameLayout.addView(it)
                            if(isShimmerVisible) {
                                // The shimmer is stopped and hidden but not removed, so it stays a
                                // child of the frame next to the ad.
                                shimmerPlaceholder?.stopShimmer()
                                shimmerPlaceholder?.hideView()
                            }
                        }
                    }
                }
            }
            adFinishListener?.adLoaded()
        }catch (e: Exception) {
            adFinishListener?.adFailed()
        }
    }

    /**
     * Loads and shows a banner ad or a native ad.
     */
    fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
        adType: String,
        isCollapsible: Boolean = false,
        isAdEnable: Boolean = true,
        isForOtherVariable: Boolean = false,
        wantedToUsePreload: Boolean = true,
        nativeAdType: String,
        bannerAdFrameLayout: FrameLayout,
        drawableDataList: ArrayList<Int>? = null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        isShimmerVisible: Boolean = false,
        adLoadingCallback: AdFinishListener? = null) {
        // The caller's adType string is resolved once. The four banner types go to BannerAdLoader2
        // with the raw string as bannerAdControl, and the three native types go to
        // NativeAdLoader2. Anything else loads nothing and does not call adLoadingCallback.
        val adType1 = activity.resolveAdType(adType)
        if(adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER) || adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) || adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) || adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)) {
            BannerAdLoader2.loadBannerAdsChecked(activity, actName, adType,isCollapsible,isAdEnable,isForOtherVariable,bannerAdFrameLayout,keyForAdIDFromBannerAndNativeAdIdModelMap,isShimmerVisible,adLoadingCallback)
        }else if( adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) || adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) || adType1 == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE)) {
            NativeAdLoader2.loadNativeAd(activity, actName, isAdEnable,isShimmerVisible,wantedToUsePreload,keyForAdIDFromBannerAndNativeAdIdModelMap,drawableDataList,bannerAdFrameLayout,adLoadingCallback,nativeAdType)
        }
    }

    /**
     * Preloads a native ad for later use.
     */
    fun preLoadNative(
        activity: Activity,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = activity.getString(R.string.ADLIB_CONST_APP),
        wantToPreload: Boolean = true,
        adFinishListener: AdFinishListener? =null
    ) {
        // Passed on unchanged. setNativeAdObjectAsNullObject clears the native ad and timer that
        // NativeAdLoader2 holds.
        NativeAdLoader2.preloadNativeAd(activity, actName, keyForAdIDFromNativeAdIdModelMap,wantToPreload,adFinishListener)
    }

    @Keep
    companion object {
        /**
         * By default the lazy delegate initializes under synchronization, so every with() call
         * from any thread returns the same controller.
         */
        private val instance: AdModuleController by lazy { AdModuleController() }

        fun with(): AdModuleController = instance
    }
}
