package sms.app.messages.app.message.box.message.me.core

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.provider.Telephony
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate
import android.os.Bundle
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.showPaywall
import sms.app.messages.app.message.box.message.me.BlockPair.FeedbackLauncher
import sms.app.messages.app.message.box.message.me.MessagesApplication
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.font.PrefsFontLoader
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

/**
 * The app's analytics front: events go to FirebaseHelper (Firebase and Mixpanel), plus the
 * once-per-process flags, SIM/network facts and feedback/paywall entry points that the events
 * describe.
 */
object AppAnalytics {
    private var remoteConfigLogged = false
    private var visitor = false
    private var openAdLoadedOnce = false
    private var paywallPlansShown = false
    private var versionName: String = ""
    private val feedbackLauncher = FeedbackLauncher()
    private var feedbackLocale: String = "en"

    @JvmStatic
    @JvmOverloads
    fun logEvent(event: String, action: String, label: String, crossesAllAnalytics: Boolean = false, mask: Int = 0) {
        FirebaseHelper.logMessageEvent(event, action, label, crossesAllAnalytics, false)
    }

    @JvmStatic
    fun logPrefixedEvent(event: String, item: String, eventCategory: String, crossesAllAnalytics: Boolean) {
        FirebaseHelper.logMessageEvent(event, item, eventCategory, crossesAllAnalytics, false)
    }

    /** mask 24 leaves the last two flags of FirebaseHelper.logMessageEvent at false. */
    @JvmStatic
    @JvmOverloads
    fun logEventWithDefaults(event: String, action: String, label: String, crossesAllAnalytics: Boolean = false, mask: Int = 24) {
        FirebaseHelper.logMessageEvent(event, action, label, crossesAllAnalytics, false)
    }

    @JvmStatic
    fun `logEventWithDefaults$default`(event: String, action: String, label: String, crossesAllAnalytics: Boolean, mask: Int) =
        logEventWithDefaults(event, action, label, crossesAllAnalytics, mask)

    @JvmStatic
    @JvmOverloads
    fun logEventWithPrefix(event: String, action: String, label: String, crossesAllAnalytics: Boolean, mask: Int = 0) {
        FirebaseHelper.logMessageEvent(event, action, label, crossesAllAnalytics, false)
    }

    @JvmStatic
    fun trackEvent(event: String, action: String, label: String, crossesAllAnalytics: Boolean) {
        FirebaseHelper.logMessageEvent(event, action, label, crossesAllAnalytics, false)
    }

    @JvmStatic
    fun logTrackedEvent(event: String, paramName: String, value: String) {
        FirebaseHelper.logMessageEvent(event, paramName, value, false, false)
    }

    @JvmStatic
    fun setUserProperty(name: String, value: String) {
        val bundle = Bundle()
        bundle.putString(name, value)
        FirebaseHelper.logBundleEvent(bundle, "user_property")
    }

    @JvmStatic
    fun setBooleanUserProperty(name: String, value: Boolean) = setUserProperty(name, value.toString())

    @JvmStatic
    fun logSyncStats(first: Boolean, seconds: Long, total: Int, messages: Int, catType1: Int, catType2: Int, named: Int, catType3: Int) {
        val bundle = Bundle()
        bundle.putLong("seconds", seconds)
        bundle.putInt("conversations", total)
        bundle.putInt("messages", messages)
        bundle.putInt("cat_1", catType1)
        bundle.putInt("cat_2", catType2)
        bundle.putInt("named", named)
        bundle.putInt("cat_3", catType3)
        FirebaseHelper.logBundleEvent(bundle, if (first) "sync_stats_first" else "sync_stats")
    }

    @JvmStatic
    fun isExtensionItemRepainted(): Boolean = remoteConfigLogged

    @JvmStatic
    fun markRemoteConfigLogged() {
        remoteConfigLogged = true
    }

    @JvmStatic
    fun isVisitor(): Boolean = visitor

    @JvmStatic
    fun markVisitor() {
        visitor = true
    }

    @JvmStatic
    fun isOpenAdLoadOnce(): Boolean = openAdLoadedOnce

    @JvmStatic
    fun setOpenAdLoadedOnce() {
        openAdLoadedOnce = true
    }

    @JvmStatic
    fun isPaywallPlansShown(): Boolean = paywallPlansShown

    @JvmStatic
    fun setPaywallPlansShown() {
        paywallPlansShown = true
    }

    @JvmStatic
    fun showPaywallPlans(activity: Activity) {
        paywallPlansShown = true
        activity.showPaywall(activity.getScreenName(), false)
    }

    @JvmStatic
    fun initVersionName() {
        versionName = "2.1.4"
    }

    @JvmStatic
    fun initFeedback(app: MessagesApplication, prefs: PreferenceStore) {
        feedbackLauncher.init(app)
    }

    @JvmStatic
    fun setupFeedbackLocale(app: MessagesApplication, localePrefs: PreferenceStore) {
        feedbackLocale = localePrefs.readString("localeCountryCode") ?: "en"
    }

    @JvmStatic
    fun showFeedback(context: Activity, localPrefs: PreferenceStore, appName: String, appVersion: String) {
        feedbackLauncher.showFeedback(
            context, context.getScreenName(), appName, appVersion, feedbackLocale,
            localPrefs.readString("feedback_token"), null, localPrefs.readBoolean("isSystemFont")
        )
    }

    /**
     * Identifies the language of a message and hands its code to the caller's classifier, which
     * picks its OTP rules by it ("pt", else English). ML Kit's language identification is not
     * served here (README, stubs/), so no language is identified: the code is "und", as ML Kit
     * reports an undetermined language.
     */
    @JvmStatic
    fun submitMessage(text: String?, callback: Function1<Any?, Any?>) {
        callback.invoke("und")
    }

    /** Applies the stored theme (themeMode 0 system, 1 day, 2 night) to the app's night mode. */
    @JvmStatic
    fun handleServiceStateWithDefault(appPrefs: PreferenceStore) {
        AppCompatDelegate.setDefaultNightMode(
            when (appPrefs.readIntWithDefault(0, "themeMode")) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO
                2 -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    @JvmStatic
    fun loadAppFont(context: Context, prefs: Any?): Typeface = PrefsFontLoader.loadTypeface(context)

    @JvmStatic
    fun getPrefsPath(packageName: String): String = "/data/data/$packageName/shared_prefs/${packageName}_preferences.xml"

    private fun telephony(context: Context): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

    @JvmStatic
    fun isSimReady(context: Context): Boolean = telephony(context)?.simState == TelephonyManager.SIM_STATE_READY

    @JvmStatic
    fun getNetworkCountryIso2(context: Context): String = telephony(context)?.networkCountryIso ?: ""

    @JvmStatic
    fun getNetworkCountryIso(context: Context): String = getNetworkCountryIso2(context)

    @JvmStatic
    fun getSignalLevel(context: Context): Int = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) telephony(context)?.signalStrength?.level ?: -1 else -1
    } catch (e: SecurityException) {
        -1
    }

    /** Unread SMS and MMS of the thread in the telephony provider. */
    @JvmStatic
    fun getUnreadCount(threadId: Long, context: Context): Int {
        var count = 0
        for (uri in arrayOf(Telephony.Sms.CONTENT_URI, Telephony.Mms.CONTENT_URI)) {
            try {
                context.contentResolver.query(
                    uri, arrayOf("_id"), "thread_id = ? AND read = 0", arrayOf(threadId.toString()), null
                )?.use { count += it.count }
            } catch (e: Exception) {
                // a provider that refuses the query (no permission) counts as no unread messages
            }
        }
        return count
    }
}
