/*
 * Gathers Android helpers for an SMS app's ad, consent, remote-config and UI plumbing. The consent
 * path starts in checkGdprThenRun, which either runs the caller's function directly or routes it
 * through requestConsent. The pro-feature getters parse the "pro_features" remote string anew on
 * each call, and loadAdImage and the other flags read from them. inflateAdLayout builds the custom
 * list ad and fills the host frame. The remaining functions are independent utilities for screen
 * names, widgets, the keyboard, the clipboard, toasts and screen size.
 */
package sms.app.messages.app.message.box.message.ads.inlist

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.android.gms.internal.consent_sdk.zza
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity

import java.util.Locale

import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy as CacheStrategy
import com.bumptech.glide.request.RequestOptions
import sms.app.messages.app.message.box.message.me.activation.ConnectivityChecker
import sms.app.messages.app.message.box.message.me.listener.ClickRouter
import sms.app.messages.app.message.box.message.me.scheduling2.TaskDispatcher
import sms.app.messages.app.message.box.message.me.consent.ConsentResponse
import sms.app.messages.app.message.box.message.me.consent.ConsentResponseBuilder
import sms.app.messages.app.message.box.message.me.callbacks2.AdsCallbackDispatcher
import sms.app.messages.app.message.box.message.me.ads.AdApplication
import sms.app.messages.app.message.box.message.me.adconfig.ToastErrorMessage
import sms.app.messages.app.message.box.message.me.adconfig.KeyValuePair
import sms.app.messages.app.message.box.message.me.util.ViewFinder
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.binding.ButtonBinding
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.DateRangePickerDialogActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity
import sms.app.messages.app.message.box.message.me.presenter.onboarding.activity.OnBoardingActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity

/**
 * Process-wide flag shared by setAdsDataLoaded and isAdsDataLoaded; it starts false and no code in
 * this file sets it back to false.
 */
private var isAdsDataLoaded = false

// Requests a consent information update before running onSuccess through the consent callbacks
fun Activity.requestConsent(onSuccess: () -> Unit) {
    // Ad state is reset before the consent request, so work triggered by the callbacks starts from
    // that reset state.
    AdManager.resetAdState()
    FirebaseHelper.identifyMixpanelUser("consent_start_time")
    val params = ConsentResponse(ConsentResponseBuilder())
    // Both listener objects passed to requestConsentInfoUpdate are built with this activity and
    // onSuccess, so the caller's code is handed to each of them.
    val consentInfo = zza.zza(this).zzb()
    consentInfo.requestConsentInfoUpdate(this, params, TaskDispatcher(consentInfo, this, onSuccess, 14),
            AdsCallbackDispatcher(12, this, onSuccess))
}

// The same request with the activity passed first, the form the home screen calls (Java sees the extension's form)
@JvmName("requestConsentFor")
fun requestConsent(activity: Activity, onSuccess: () -> Unit) = activity.requestConsent(onSuccess)

// Runs the function directly only for a known country outside the GDPR list; otherwise asks for consent first
fun Activity.checkGdprThenRun(function: () -> Unit) {
    // The network country ISO comes from the current mobile network, not from the device locale.
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val countryCode = tm.networkCountryIso
    // Lower-casing with Locale.ROOT keeps the comparison independent of the user's language, so
    // "US" becomes "us" before the lookup in the string array.
    val countryIso = countryCode.lowercase(Locale.ROOT)
    val arrayList = resources.getStringArray(R.array.gdpr_country_codes)
    // An empty ISO, which can occur without a network, counts as a GDPR country, so unknown
    // locations always go through consent.
    val isInGdprCountries = if (countryIso.isNotEmpty()) {
        arrayList.contains(countryIso)
    } else true
    // For example, "us" absent from gdpr_country_codes calls the function at once; a listed code
    // or "" goes to requestConsent instead.
    if (!isInGdprCountries) {
        function.invoke()
    } else {
        requestConsent(function)
    }
}

/**
 * Picks a remote icon URL for the ad image view and falls back to the bundled pro drawable when
 * neither branch yields a non-empty URL.
 */
fun Context.loadAdImage(imageView: AppCompatImageView) {
    // Each getIconUrl or getProIconUrl call parses the remote JSON again, and a missing key or
    // invalid JSON throws a JSONException out of this function.
    val iconUrl = if (ads_is_enabled() && getIconUrl().isNotEmpty() && PremiumChecker(this).isPremium()) getIconUrl()
    else if (getProIconUrl().isNotEmpty() && !PremiumChecker(this).isPremium()) getProIconUrl()
    else null
    if (!iconUrl.isNullOrEmpty()) {
        // Glide caches the image on disk and in memory, and DrawableImageTarget is attached as the
        // request listener for this image view.
        Glide.with(this).load(iconUrl).apply(RequestOptions().diskCacheStrategy(CacheStrategy.ALL)).skipMemoryCache(false).listener(DrawableImageTarget(this, imageView)).into(imageView)
    } else {
        imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pro))
    }
}

/**
 * Maps the runtime class of this context to a short screen label by comparing simple class names.
 */
fun Context.getScreenName(): String {
    return try {
        // Both date-picker dialogs report their parent screen's label ("home" or "compose") rather
        // than their own.
        val screenName = when (javaClass.simpleName) {
            HomeActivity::class.simpleName -> "home"
            AboutActivity::class.simpleName -> "about_us"
            OnBoardingActivity::class.simpleName -> "board"
            SetAsDefaultScreenActivity::class.simpleName -> "def_launch"
            SearchActivity::class.simpleName -> "search"
            AppLanguageActivity::class.simpleName -> "app_lang"
            MessagesReplyActivity::class.simpleName -> "quick_reply"
            SwipeSettingsActivity::class.simpleName -> "swipe"
            NotificationSettingsActivity::class.simpleName -> "gen_noti"
            ConversationInfoActivity::class.simpleName -> "conver_info"
            WidgetActivity::class.simpleName -> "widget"
            StarredActivity::class.simpleName -> "starred"
            ThemeModeActivity::class.simpleName -> "theme_mode"
            DefaultSimActivity::class.simpleName -> "set_def_sim"
            ScheduleActivity::class.simpleName -> "sched"
            FeedBackActivity::class.simpleName -> "hlp_fdbck"
            BlockingActivity::class.simpleName -> "block"
            BackupActivity::class.simpleName -> "bckup_rest"
            SettingsActivity::class.simpleName -> "sett"
            MessagesBubbleActivity::class.simpleName -> "msg_bubble"
            ContactActivity::class.simpleName -> "contacts"
            MMSMediaActivity::class.simpleName -> "mmsmdaact"
            FirebaseNotificationActivity::class.simpleName -> "firebasenotiact"
            DeepLinkRedirectActivity::class.simpleName -> "dlinkredirectact"
            DateRangePickerDialogActivity::class.simpleName -> "home"
            ScheduleDatePickerDialogActivity::class.simpleName -> "compose"
            ComposeActivity::class.simpleName -> "compose"
            MessagesApplication::class.simpleName -> "main_app"
            AdApplication::class.simpleName -> "ad_app"
            "SplashActivity" -> "splash"
            else -> javaClass.simpleName
        }
        screenName
    } catch (e: Exception) {
        // If anything in the lookup throws, the raw simple class name is returned, so the function
        // never fails.
        javaClass.simpleName
    }
}

/**
 * Asks every placed instance of WidgetProvider to refresh by sending the standard app-widget
 * update broadcast.
 */
fun Activity.updateWidgets() {
    // The id array can be empty when no widget is placed, and the broadcast is still sent in that
    // case.
    val ids = AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, WidgetProvider::class.java))
    val intent = Intent(this, WidgetProvider::class.java)
    intent.action =  AppWidgetManager.ACTION_APPWIDGET_UPDATE
    intent.putExtra( AppWidgetManager.EXTRA_APPWIDGET_IDS, ids )
    sendBroadcast(intent)
}

/**
 * Marks ad data as loaded for the rest of the process; calling it again has no further effect.
 */
fun setAdsDataLoaded() {
    isAdsDataLoaded = true
}

fun isAdsDataLoaded(): Boolean {
    return isAdsDataLoaded
}

// Returns the input unchanged unless it is null, blank or the literal "null"
fun trimString(input: String?): String {
    if (input != null) {
        // The trimmed copy is used only for the checks: "  null " and "   " both yield "", while "
        // hi " is returned with its spaces.
        val string = input.trim { it <= ' ' }
        if (string != "null" && string.isNotEmpty()) {
            return input
        }
    }
    return ""
}

fun Activity.hideKeyboard() {
    // Does nothing when no view in the window holds focus, since there is no window token to hide
    // the keyboard from.
    val view = window.currentFocus
    view?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Treats the keyboard as open when the hidden strip below the visible frame exceeds 15% of the
 * root view height.
 */
fun MessagesEditText.isKeyboardVisible(): Boolean {
    val r = Rect()
    this.getWindowVisibleDisplayFrame(r)
    val screenHeight = this.rootView.height
    // With a root height of 2000 and a visible bottom of 1200, the gap is 800, which exceeds 300
    // and returns true; a bottom of 1900 leaves 100 and returns false.
    val keybHeight = screenHeight - r.bottom
    return keybHeight > screenHeight * 0.15
}

// Only left, top and right are filled in; bottom stays 0
fun getViewRect(v: View): Rect {
    val location = IntArray(2)
    v.getLocationOnScreen(location)
    val rect = Rect()
    rect.left = location[0]
    rect.top = location[1]
    rect.right = v.width + location[0]
    return rect
}


/**
 * The clip is plain text labelled "SMS" and replaces whatever is currently on the primary
 * clipboard.
 */
fun copyToClipboard(context: Context, string: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("SMS", string)
    clipboardManager.setPrimaryClip(clipData)
}

// Inflates the custom list ad, checking every required child view before showing it
fun inflateAdLayout(activity: Activity, adLayout: FrameLayout) {
    // The layout is inflated without a parent, so its root layout params are not resolved against
    // adLayout.
    val adView = activity.layoutInflater.inflate(R.layout.list_custom_ads, null, false)
    // missingId is advanced just before each lookup, so when a lookup fails it already names the
    // first absent view.
    var missingId = R.id.btn_unlock_now
    val btnUnlockNow = ViewFinder.findChildViewById(adView, R.id.btn_unlock_now) as AppCompatButton?
    if (btnUnlockNow != null) {
        // Once the button is found, the inflated root is cast to ConstraintLayout, and a different
        // root type throws ClassCastException here.
        val rootView = adView as ConstraintLayout
        missingId = R.id.iv_custom_ad_premium
        if ((ViewFinder.findChildViewById(adView, R.id.iv_custom_ad_premium) as ImageView?) != null) {
            missingId = R.id.ll_adview
            if ((ViewFinder.findChildViewById(adView, R.id.ll_adview) as ConstraintLayout?) != null) {
                missingId = R.id.primary
                if ((ViewFinder.findChildViewById(adView, R.id.primary) as MessagesTextView?) != null) {
                    missingId = R.id.rel_main_ad
                    if ((ViewFinder.findChildViewById(adView, R.id.rel_main_ad) as ConstraintLayout?) != null) {
                        missingId = R.id.secondary
                        if ((ViewFinder.findChildViewById(adView, R.id.secondary) as MessagesTextView?) != null) {
                            missingId = R.id.tertiary
                            if ((ViewFinder.findChildViewById(adView, R.id.tertiary) as TextView?) != null) {
                                missingId = R.id.third_line
                                if ((ViewFinder.findChildViewById(adView, R.id.third_line) as LinearLayout?) != null) {
                                    missingId = R.id.view_divider
                                    val viewDivider = ViewFinder.findChildViewById<View>(adView, R.id.view_divider)
                                    if (viewDivider != null) {
                                        val binding =
                                                ButtonBinding(
                                                        rootView, btnUnlockNow, viewDivider)
                                        // Clearing the frame first keeps repeated calls from
                                        // stacking several ad views in the same container.
                                        adLayout.removeAllViews()
                                        adLayout.addView(binding.root)
                                        // Only the unlock button receives a click handler; the
                                        // other checked views are just required to exist.
                                        btnUnlockNow.setOnClickListener(ClickRouter(activity, 19))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some lookup failed. For example, a missing primary text view gives an
    // exception message naming that view's resource name.
    val resourceName = adView.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
}

/**
 * Throws JSONException if the remote string is not valid JSON or lacks pro_icon_url; no default is
 * supplied.
 */
fun getProIconUrl(): String {
    val jsonObject = getProFeatures()
    return jsonObject.getString("pro_icon_url")
}

/**
 * Like the other pro-feature flags, this does not catch errors, so callers see any parse failure.
 */
fun showToProUser(): Boolean {
    val jsonObject = getProFeatures()
    return jsonObject.getBoolean("show_to_pro_user")
}

/**
 * Reads the show_to_user key; loadAdImage combines it with the premium check when choosing an icon
 * URL.
 */
fun ads_is_enabled(): Boolean {
    val jsonObject = getProFeatures()
    return jsonObject.getBoolean("show_to_user")
}

fun getIconUrl(): String {
    val jsonObject = getProFeatures()
    return jsonObject.getString("icon_url")
}

/**
 * The remote string is parsed anew on every call, so each getter sees the current remote value but
 * repeats the parse.
 */
fun getProFeatures(): JSONObject {
    return JSONObject(FirebaseInitializer.getRemoteString("pro_features"))
}

/**
 * Copies the JSON array in index order; an empty array gives an empty list, and a non-string item
 * throws.
 */
fun getProFeatureList(): ArrayList<String> {
    val arrayList = arrayListOf<String>()
    val jsonArray = getProFeatures().getJSONArray("pro_feature_list")
    for (i in 0 until jsonArray.length()) {
        arrayList.add(jsonArray.getString(i))
    }
    return arrayList
}

/**
 * Unlike the pro-feature getters, any parse or key error is caught and replaced by defaults.
 */
fun getSplashIntConfig(): ToastErrorMessage {
    return try {
        val jsonObject = JSONObject(FirebaseInitializer.getRemoteString("homes_splash_int_control"))
        val isInterstitialEnabled = jsonObject.getBoolean("enable_int")
        val delayTime = jsonObject.getInt("wait_time")
        val cancellable = jsonObject.getBoolean("dialog_cancellable")
        ToastErrorMessage(isInterstitialEnabled, delayTime, cancellable)
    } catch (e: Exception) {
        println(e.message)
        // The fallback passes true, 3 and false for the enable_int, wait_time and
        // dialog_cancellable values.
        ToastErrorMessage(true, 3, false)
    }
}

/**
 * There is no fallback here, so invalid JSON or a missing key throws to the caller.
 */
fun getNativeAdConfig(): KeyValuePair {
    val jsonObject = JSONObject(FirebaseInitializer.getRemoteString("list_native_ad_control"))
    val isNativeAdEnabled = jsonObject.getBoolean("is_list_native_ad_enabled")
    val nativeAdType = jsonObject.getString("native_ad_type")
    return KeyValuePair(isNativeAdEnabled, nativeAdType)
}

/**
 * A null text is passed straight to Toast.makeText.
 */
fun Context.showToast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Returns the usable window height in pixels, choosing the API path through
 * ConnectivityChecker.isAtLeastApi30.
 */
fun Activity.getScreenHeight(): Int {
    if (!ConnectivityChecker.isAtLeastApi30()) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Before API 30, the deprecated display metrics supply the height.
        return displayMetrics.heightPixels
    } else {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        // From API 30, system bar insets are removed from the window bounds, so bounds of 2400
        // with a 48 px bottom inset and an 80 px top inset give 2272.
        return windowMetrics.bounds.height() - insets.bottom - insets.top
    }
}
