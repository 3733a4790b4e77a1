@file:JvmName("AdLoaderKt")
@file:JvmMultifileClass

package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.common.utilities.subscription.activity.PayWallActivity

import java.util.ArrayList

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import sms.app.messages.app.message.box.message.me.ads4.AdVisibilityListener
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer

/**
 * Shows an interstitial ad.
 *
 * @param activity Activity that shows the ad.
 * @param adId Ad unit ID.
 * @param adFrom Ad source string.
 * @param canCloseAd Invoked when the ad is closed.
 * @param failedCallback Invoked when the ad fails.
 */
fun showInterstitialAd2(
    activity: Activity,
    adId: String,
    adFrom: String = activity.getString(R.string.ADLIB_CONST_APP),
    showIfAdLoading: Boolean = false,
    onlyForBack: Boolean = true,
    skipIfShown: Boolean = false,
    showCloseAd: Boolean = false,
    retryOnFailure: Boolean = true,
    canCloseAd: (() -> Unit)?,
    failedCallback: () -> Unit = {}
) {
    // Arguments here are positional and do not follow this function's parameter order:
    // retryOnFailure comes before onlyForBack. Reordering either list silently swaps their
    // meaning.
    AdModuleController.with().showInterstitialAd(
        activity,
        adId,
        adFrom,
        showIfAdLoading,
        retryOnFailure,
        onlyForBack,
        skipIfShown,
        object : AdFinishListener() {
            override fun adFinished() {
                // When canCloseAd is null, closing the ad triggers no callback.
                canCloseAd?.invoke()
            }

            override fun adFailed() {
                // With showCloseAd set, a load failure is reported through canCloseAd, so the
                // caller carries on as if the ad had been closed. If canCloseAd is also null,
                // nothing at all is invoked on failure.
                if (showCloseAd) canCloseAd?.invoke() else failedCallback.invoke()
            }
        }
    )
}

/**
 * Configures the global [AdModuleController] with all ad unit IDs and settings.
 *
 * Each ad unit ID is read from remote config, falling back to the string resource
 * when the remote value is empty.
 */
@androidx.annotation.Keep
fun Context.configureAds() {
    // Every ad unit id prefers the remote string when it is non-empty and otherwise uses the
    // bundled resource. The map keys "spl", "inl", "exit", "home", "capp", "compose" and the
    // ADLIB_CONST_APP string are the adFrom/actName values callers pass to select an id.
    AdModuleController.with()

        .setBackIdRequired(
            run {
                FirebaseHelper.getRemoteBoolean("app_back_id_required")
            }
        )

        .setOpenAdIdModel(
            AdIdModel(
                if (FirebaseInitializer.getRemoteString("adid_app_open")
                        .isNotEmpty()
                ) FirebaseInitializer.getRemoteString("adid_app_open") else getString(R.string.adid_app_open),
                AdUnitIds.getAdmobAppOpenBackId(this)
            )
        ).setOpenAdEnableInOnResume(
            run {
                FirebaseHelper.getRemoteBoolean("enable_appopen_on_resume")
            }
        )
        .setBannerAdIdModelMap(

            mapOf(
                "spl" to
                        AdIdModel(
                            if (FirebaseInitializer.getRemoteString("adid_banner_splash")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_banner_splash") else getString(
                                R.string.adid_banner_splash
                            ),
                            AdUnitIds.getAdmobBannerBackId(this)
                        ),
                resources.getString(R.string.ADLIB_CONST_APP) to
                        AdIdModel(
                            if (FirebaseInitializer.getRemoteString("adid_banner")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_banner") else getString(
                                R.string.adid_banner
                            ),
                            AdUnitIds.getAdmobBannerBackId(this)
                        ),

                "exit" to AdIdModel(
                    if (FirebaseInitializer.getRemoteString("adid_banner_exit")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_banner_exit") else getString(
                        R.string.adid_banner
                    ),
                    AdUnitIds.getAdmobBannerBackId(this)
                ),

                "home" to AdIdModel(
                    if (FirebaseInitializer.getRemoteString("adid_home_banner")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_home_banner") else getString(
                        R.string.adid_home_banner
                    ),
                    AdUnitIds.getAdmobBannerBackId(this)
                ),
                "inl" to AdIdModel(
                    if (FirebaseInitializer.getRemoteString("adid_banner_inline")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_banner_inline") else getString(
                        R.string.adid_banner_inline
                    ),
                    AdUnitIds.getAdmobBannerBackId(this)
                )
            )
        )
        .setInterstitialAdIdModelMap(
            mapOf(
                resources.getString(R.string.ADLIB_CONST_APP) to
                        AdIdModel(

                            if (FirebaseInitializer.getRemoteString("adid_interstitial")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_interstitial") else getString(
                                R.string.admob_interestial
                            ),
                            AdUnitIds.getAdmobInterstitialBackId(this)
                        ),
                "spl" to
                        AdIdModel(
                            if (FirebaseInitializer.getRemoteString("adid_interstitial_splash")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_interstitial_splash") else getString(
                                R.string.admob_interestial_splash
                            ),
                            AdUnitIds.getAdmobInterstitialBackId(this)
                        ),
                "capp" to
                        AdIdModel(
                            if (FirebaseInitializer.getRemoteString("adid_interstitial_capping")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_interstitial_capping") else getString(
                                R.string.adid_interstitial_capping
                            ),
                            ""
                        )
            )
        ).setSplashOpenAdIdModel(
            AdIdModel(
                if (FirebaseInitializer.getRemoteString("adid_app_open_splash")
                        .isNotEmpty()
                ) FirebaseInitializer.getRemoteString("adid_app_open_splash") else getString(
                    R.string.admob_app_open_splash
                ),
                AdUnitIds.getAdmobAppOpenBackId(this)
            )
        )
        .setNativeAdIdModelMap(

            mapOf(
                resources.getString(R.string.ADLIB_CONST_APP) to
                        AdIdModel(
                            if (FirebaseInitializer.getRemoteString("adid_native")
                                    .isNotEmpty()
                            ) FirebaseInitializer.getRemoteString("adid_native") else getString(
                                R.string.adid_native
                            ),
                            AdUnitIds.getAdmobNativeBackId(this)
                        ),
                "inl" to AdIdModel(
                    if (FirebaseInitializer.getRemoteString("adid_native_list")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_native_list") else getString(
                        R.string.adid_native_list
                    ),
                    AdUnitIds.getAdmobNativeBackId(this)
                ),

                "exit" to AdIdModel(

                    if (FirebaseInitializer.getRemoteString("adid_native_exit")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_native_exit") else getString(
                        R.string.adid_native_exit
                    ),
                    AdUnitIds.getAdmobNativeBackId(this)
                ),

                "compose" to AdIdModel(
                    if (FirebaseInitializer.getRemoteString("adid_compose_native")
                            .isNotEmpty()
                    ) FirebaseInitializer.getRemoteString("adid_compose_native") else getString(
                        R.string.adid_compose_native
                    ),
                    AdUnitIds.getAdmobNativeBackId(this)
                )

            )
        )
        .setRewardAdIdModel(
            AdIdModel(
                if (FirebaseInitializer.getRemoteString("adid_reward")
                        .isNotEmpty()
                ) FirebaseInitializer.getRemoteString("adid_reward") else getString(R.string.adid_reward),
                if (FirebaseInitializer.getRemoteString("back_adid_reward").isNotEmpty())
                    FirebaseInitializer.getRemoteString("back_adid_reward")
                else
                    getString(R.string.back_adid_reward)
            )
        ).setFullScreenTimeOutDuration(
            try {
                // toLong throws NumberFormatException for an empty or non-numeric remote value, so
                // an unset key lands in the catch. For example, "8000" gives 8000 and "" gives
                // 10000.
                FirebaseInitializer.getRemoteString("reward_ad_timeout").toLong()
            } catch (e: Exception) {
                // This fallback also covers any other exception thrown while reading the remote
                // string.
                10000L
            }
        )

}

/**
 * Initialises the ad module: ad-free state, activities where the open ad is not shown,
 * event callbacks and Facebook ads data.
 */
fun Context.setupAdModule(
    openAdPreventedActivities: ArrayList<Class<*>>,
    openAdEventCallback: (Boolean) -> Unit
) {
    // This mutates the caller's list. ArrayList keeps duplicates, so calling setupAdModule twice
    // with the same list adds PayWallActivity twice.
    openAdPreventedActivities.add(PayWallActivity::class.java)
    // The ad-free state is read once, when this runs. A later purchase is not reflected in the
    // controller unless setupAdModule runs again.
    val controller = AdModuleController.with()
        .setIsAppAdFree(PremiumChecker(this).isPremium())
        .setOpenAdPreventedActivity(openAdPreventedActivities)
        .setEvents { _, _, _, _, _ -> }
        .setEventsBundle { _, _, _, _, _, _ -> }
        // An app-open event carries an error code only when it is a failure.
        .setOpenAdEventCallback { _, _, _, errorCode -> openAdEventCallback(errorCode == null) }
        .setIsFaceBookAdsEnable(true)
    controller.setFaceBookAdData(
        this,
        getString(R.string.facebook_app_id),
        getString(R.string.facebook_client_token),
        false
    ).setIsProductionMode(true)
}

/**
 * Prevents the open ad from showing when a system dialog or share sheet returns.
 *
 * Only applies when the user is not ad-free and a validated network connection is available.
 *
 * @param context Context for the network and premium checks.
 */
fun preventOpenAdForSystemDialog(context: Context) {
    // The ad-free check comes first, so ad-free users never reach the connectivity lookup.
    val isAdRemove: Boolean = PremiumChecker(context).isPremium()
    if (!isAdRemove) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when no network is connected, and getNetworkCapabilities then
        // returns null. That case falls through the null check below and leaves the controller
        // untouched.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        // VALIDATED means the system confirmed internet access on this network, not merely a
        // connection. Offline or captive-portal states change nothing here.
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
            AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
        }
    }
}

/**
 * Disables the open ad when the user is not ad-free and a validated network connection is available.
 *
 * @param context Context for the network and premium checks.
 */
fun disableOpenAdForSystemDialog(context: Context) {
    // Same ad-free and validated-network gate as preventOpenAdForSystemDialog.
    val isAdRemove: Boolean = PremiumChecker(context).isPremium()
    if (!isAdRemove) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
            // Nothing in this function turns the open ad back on. The flag stays false until some
            // other call sets it.
            AdModuleController.with().setCanShowOpenAd(false)
        }
    }
}

/**
 * show Native Ad list item
 */
@androidx.annotation.Keep
fun showNativeAdInList2(
    activity: Activity,
    adId: String,
    adInListDataModel: AdInListDataModel?,
    nativeAdType: String,
    frameLayout: FrameLayout
) {

    // A null adInListDataModel passes null ad data through. No finish listener is passed, so the
    // result is not reported.
    AdModuleController.with().showNativeAdInList(
        activity,
        adId,
        adInListDataModel?.adDataModel,
        true,
        true,
        null,
        nativeAdType,
        frameLayout
    )

}

/**
 * Loads an interstitial ad.
 *
 * @param activity Activity that loads the ad.
 * @param adId Ad unit ID.
 * @param adFrom Ad source string.
 */
fun loadInterstitial(
    activity: Activity,
    adId: String,
    adFrom: String = activity.getString(R.string.ADLIB_CONST_APP),
    isShowAlways: Boolean = true,
    canShowIfAdLoading: Boolean = true,
) {
    // The arguments are positional: false comes first, then canShowIfAdLoading, then isShowAlways,
    // which is the reverse of this function's parameter order. The empty listener relies on
    // AdFinishListener's own default methods.
    AdModuleController.with().loadInterstitialAd(
        activity,
        adId,
        adFrom,
        false,
        canShowIfAdLoading,
        isShowAlways,
        object : AdFinishListener() {
        }
    )
}

fun loadInlineBannerInList(
    activity: Activity, actName: String,canSaveAdInMap: Boolean, adInListDataModel: AdInListDataModel?,
    position: Int,
    adFailed: Function2<AdInListDataModel, Int, Any?>?,
    adLoaded: Function2<AdInListDataModel, Int, Any?>?
){
    // The "inl" key matches the inline banner entry configured in configureAds, so this always
    // uses that ad unit id. The ad size is fixed at 50. A result with no ad data is dropped; a
    // model is handed on wrapped for the list, with its position. As with the native in-list
    // loader, the failure callback comes first.
    AdModuleController.with().loadInlineBannerAdsInList(
        activity,
        actName,
        "inl",
        canSaveAdInMap,
        dataWithBannerInlineAd = adInListDataModel?.adDataModel,
        position = position,
        maxHeightIfInlineAdaptiveAd = 50,
        failedCallback = { adDataModel, pos ->
            if (adDataModel != null) adFailed?.invoke(AdInListDataModel(adDataModel), pos)
        },
        loadCallback = { adDataModel, pos ->
            if (adDataModel != null) adLoaded?.invoke(AdInListDataModel(adDataModel), pos)
        }
    )
}

/**
 * Builds the JSON layout of the small native ad, coloured from the activity's theme.
 *
 * @param isRoundEdges If `true`, adds a rounded-corner background drawable to the ad container.
 * @return JSON layout string for the native ad.
 */
fun Activity.buildNativeAdStyle(isRoundEdges:Boolean = false): String {
    // Integer.toHexString does not pad with leading zeros. Opaque white 0xFFFFFFFF gives
    // "#ffffffff", but a colour whose alpha is below 0x10 yields fewer than eight digits.
    val backColor = "#"+Integer.toHexString(ContextCompat.getColor(this, R.color.app_background))
    // When isRoundEdges is false, the null is concatenated as text, so the JSON reads
    // "backgroundDrawable":null. Otherwise it carries the drawable's resource id as a bare
    // integer.
    val roundCornerBackground = if (isRoundEdges)R.drawable.ads_round_corner else null
    val adIconColor ="#"+ Integer.toHexString(ContextCompat.getColor(this, R.color.ad_icon_color))
    val blackColor = "#"+ Integer.toHexString(ContextCompat.getColor(this, R.color.black_color))
    val descriptionColor = "#"+Integer.toHexString(ContextCompat.getColor(this, R.color.ad_desc_color))

    // Coordinates are laid out against a 375x812 reference screen in a 360x70 container. The
    // icon's radius of 23 is about half its 45 size, which makes it round. The button spans x 285
    // to 349, inside the 360 width. Injected colour strings must not contain quotes or the JSON
    // breaks.
    return "{\"background\":\"" + backColor + "\", " + "\"backgroundDrawable\":" + roundCornerBackground + "," +
            "\"width\":360," +
            "\"height\":70," +
            "\"screenwidth\":375," +
            "\"screenheight\":812," +
            "\"nativeData\":" +

            "[{\"type\":\"image\",\"sub_type\":\"icon\",\"bg_color\":\"#000000\",\"width\":45,\"height\":45,\"radius\":23,\"x\":8,\"y\":15," +
            "\"is_visible\":true}," +


            "{\"type\":\"text\",\"sub_type\":\"title\",\"text\":\"\",\"text_size\":16,\"width\":200,\"height\":0," +
            "\"x\":70,\"y\":9,\"text_color\":\"" + blackColor + "\",\"text_max_lines\":1,\"is_text_bold\":true,\"is_visible\":true}," +


            "{\"type\":\"text\",\"sub_type\":\"description\",\"text_size\":12,\"width\":200,\"x\":70,\"y\":28,\"text_color\":\"" + descriptionColor + "\"," +
            "\"text_max_lines\":1,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}," +

            "{\"type\":\"button\",\"sub_type\":\"\",\"text\":\"INSTALL\",\"text_size\":12,\"width\":64,\"radius\":5,\"height\":25,\"x\":285,\"y\":30," +
            "\"text_color\":\"#FFFFFF\",\"bg_color\":\"#4C88F7\",\"text_max_lines\":1,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"AD\",\"text\":\"Ad\",\"text_size\":9,\"width\":0,\"height\":0,\"radius\":0,\"x\":70,\"y\":48,\"text_color\":\"" + adIconColor + "\"," +

            "\"text_stroke_color\":\"" + adIconColor + "\",\"text_max_lines\":1,\"is_text_bold\":true,\"is_stroke\":true,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"store\",\"text_size\":13,\"width\":100,\"x\":95,\"y\":45," +

            "\"text_color\":\"" + descriptionColor + "\",\"text_max_lines\":1,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}]}"
}

/**
 * Builds the JSON layout of the native ad with media, coloured from the activity's theme.
 *
 * @return JSON layout string for the native ad.
 */
fun Activity.buildMediaNativeAdStyle(): String {
    val backColor = "#"+Integer.toHexString(ContextCompat.getColor(this, R.color.app_background))
    val blackColor = "#"+ Integer.toHexString(ContextCompat.getColor(this, R.color.black_color))
    val descriptionColor = "#"+Integer.toHexString(ContextCompat.getColor(this, R.color.ad_desc_color))

    // The container is 352x319. The button runs from x 10 to 347 and from y 265 to 309, inside
    // those bounds. The media fills the top 204 units, and the icon's radius of 25 on a 50 size
    // makes it round.
    return "{\"background\":\"" + backColor +
            "\",\"width\":352,\"height\":319,\"screenwidth\":375,\"screenheight\":812,\"margintop\":10,\"marginbottom\":30,\"marginleft\":0,\"marginright\":0,\"elevation\":0,\"radius\":10,\"nativeData\":[" +
            "{\"type\":\"image\",\"sub_type\":\"media\",\"text_size\":0,\"width\":352,\"height\":204,\"radius\":0,\"x\":0,\"elevation\":0,\"y\":0,\"text_color\":\"\",\"bg_color\":\"#FFFFFF\",\"is_media_blur\":true,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}," +
            "{\"type\":\"image\",\"sub_type\":\"icon\",\"text\":\"\",\"text_size\":0,\"width\":50,\"height\":50,\"radius\":25,\"x\":10,\"y\":210,\"text_color\":\"\",\"bg_color\":\"#FFFFFF\",\"text_stroke_color\":\"\",\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"title\",\"text\":\"\",\"text_size\":14,\"width\":200,\"radius\":0,\"height\":0,\"x\":70,\"y\":210,\"text_color\":\"" + blackColor +
            "\",\"text_stroke_color\":\"\",\"text_max_lines\":1,\"is_text_bold\":true,\"is_stroke\":false,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"description\",\"text\":\"\",\"text_size\":11,\"width\":272,\"height\":0,\"radius\":0,\"x\":70,\"y\":227,\"text_color\":\"" + descriptionColor +
            "\",\"text_stroke_color\":\"\",\"text_max_lines\":1,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}," +
            "{\"type\":\"button\",\"sub_type\":\"\",\"text\":\"INSTALL\",\"text_size\":16,\"width\":337,\"radius\":20,\"height\":44,\"x\":10,\"y\":265,\"text_color\":\"#FFFFFF\",\"bg_color\":\"#4C88F7\",\"text_stroke_color\":\"\",\"text_max_lines\":0,\"is_text_bold\":true,\"is_stroke\":false,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"AD\",\"text\":\"AD\",\"text_size\":9,\"width\":0,\"height\":0,\"radius\":0,\"x\":70,\"y\":245,\"text_color\":\"" + blackColor +
            "\",\"text_stroke_color\":\"" + blackColor +
            "\",\"text_max_lines\":2,\"is_text_bold\":false,\"is_stroke\":true,\"is_visible\":true}," +
            "{\"type\":\"text\",\"sub_type\":\"rating\",\"text\":\"\",\"text_size\":11,\"width\":0,\"height\":0,\"radius\":0,\"x\":100,\"y\":245,\"text_color\":\"" + blackColor +
            "\",\"text_stroke_color\":\"\",\"text_max_lines\":2,\"is_text_bold\":false,\"is_stroke\":false,\"is_visible\":true}]}"
}

/**
 * Loads a banner ad into a layout.
 * @param activity activity to show ad
 * @param adId ad id
 * @param bannerAdControl banner type
 * @param isCollapsibleBanner is Collapsible banner
 * @param bannerAdFrameLayout layout in which ad will be render
 * @param hideCloseAd close ad option to close ad
 * @param bannerAdFrom ad source string
 */
fun buildCollapsibleBanner(
    activity: Activity,
    adId: String,
    bannerAdControl: String = activity.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
    isCollapsibleBanner: Boolean = true,
    bannerAdFrameLayout: FrameLayout,
    hideCloseAd: Boolean = false,
    bannerAdFrom: String = activity.getString(R.string.ADLIB_CONST_APP),
    continueOnFailure: Boolean = false,
    adFailedListener: () -> Unit = {},
    adFinishListener: () -> Unit = {},
) {

    // The literal false sits before isCollapsibleBanner positionally. The remaining arguments are
    // named, so only the first five depend on order.
    AdModuleController.with().loadBanner(
        activity,
        adId,
        bannerAdControl,
        false,
        isCollapsibleBanner,
        bannerAdFrameLayout = bannerAdFrameLayout,
        keyForAdIDFromBannerAdIdModelMap = bannerAdFrom,
        // The banner loader has no close option, so hideCloseAd is not passed on.
        adLoadingCallback = object : AdFinishListener() {

            override fun adFinished() {
                adFinishListener.invoke()
            }

            override fun adFailed() {
                // With continueOnFailure set, a failed banner is reported as finished, so the
                // caller proceeds the same way it would after a close.
                if (continueOnFailure) adFinishListener.invoke() else adFailedListener.invoke()
            }
        }

    )
}

/**
 * show Native Ad
 */
fun showNativeAd2(
    activity: Activity,
    adId: String,
    canSaveAdInMap: Boolean = true,
    canAdCache: Boolean = true,
    nativeAdType: String,
    adFrom: String = activity.getString(R.string.ADLIB_CONST_APP),
    nativeAdFrameLayout: FrameLayout,
    adFinishCallback: () -> Unit = {},
    adFailedCallback: () -> Unit = {},
) {

    // The arguments are positional, in this order: canSaveAdInMap, a fixed true, canAdCache, the
    // type, null, the layout, the listener and adFrom. Swapping the two Boolean parameters changes
    // their meaning silently.
    AdModuleController.with().showNative(
        activity, adId, canSaveAdInMap, true, canAdCache,
        nativeAdType, null, nativeAdFrameLayout, AdLoadListener(
            // Finishing is signalled when the ad loads, not when it is dismissed.
            { adFinishCallback.invoke() },
            { adFailedCallback.invoke() }
        ), adFrom
    )


}

/**
 * show Inline Banner Ad
 */
@androidx.annotation.Keep
fun showInlineBannerInList2(
    activity: Activity,
    adItem: AdDataModel,
    maximizeBanner: Boolean = true,
    isNewAdToShow: Boolean = false,
    recyclerView: FrameLayout,
    adSize: Int? = 50,
    listener: AdVisibilityListener? = null
) {
    // Argument order differs from this function's parameters: the layout comes before
    // isNewAdToShow. adSize may be null and is passed through unchanged.
    AdModuleController.with().showInlineBannerAdsInList(
        activity, adItem, maximizeBanner,
        recyclerView, isNewAdToShow, adSize, listener
    )
}
