/*
 * Launch screen that copies settings from two older preference files into the current
 * PreferenceStore, counts launches and then sends the user to the next screen. onCreate installs
 * the compat splash screen, posts a delayed runnable and starts ads. It then moves the first-run
 * flag, locale and ad-free flag out of Prefs.xml, calls migrateOldPreferences for the Rx-backed
 * settings, runs PrefsInitializer.initPrefs, bumps APP_COUNTER and hands SplashSetupCoroutine to
 * CoroutineLauncher. checkLanguageAndNavigate and navigateAfterSplash choose between the language
 * picker, SetAsDefaultScreenActivity, HomeActivity and a GDPR-gated action, based on the first-run
 * flag, the device language and whether the app is the default SMS app. The companion functions
 * take the activity as a parameter, which lets them reach its private flag and preference store.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import java.io.File
import java.util.Locale
import sms.app.messages.app.message.box.message.ads.inlist.checkGdprThenRun
import sms.app.messages.app.message.box.message.ads.inlist.setAdsDataLoaded
import sms.app.messages.app.message.box.message.ads.inlist.showPaywall
import sms.app.messages.app.message.box.message.me.ads2.initAds
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteScheduler
import sms.app.messages.app.message.box.message.me.binding.FrameBinding
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackDispatcher
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.callback.Listener as AppDependencies
import sms.app.messages.app.message.box.message.me.settings.NotificationSettings
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.prefs.RxPreference as ConfigEvent
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.settings2.AppSettings
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.settings2.PrefsInitializer
import sms.app.messages.app.message.box.message.me.splash.InjectableSplashActivity
import sms.app.messages.app.message.box.message.me.splash.SplashAction
import sms.app.messages.app.message.box.message.me.splash.SplashLambda
import sms.app.messages.app.message.box.message.me.splash.SplashRunnable
import sms.app.messages.app.message.box.message.me.splash.SplashSetupCoroutine
import sms.app.messages.app.message.box.message.me.splashscreen.SplashScreenCompat
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName

class SplashActivity : InjectableSplashActivity() {
    /**
     * Assigned in onCreate only after both migrations have run. The other three lateinit fields
     * are never assigned in this class, so they must already be set when they are first read, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var oldPreference: PrefsInitializer
    lateinit var swipeCallback: SwipeItemCallback
    lateinit var permissionManager: PermissionManager
    lateinit var appDependencies: AppDependencies
    /**
     * Set to true only on the fallback path of the Prefs.xml migration, when the legacy locale
     * differs from the one already in the current store.
     */
    private var languageChange = false
    /**
     * Wall-clock milliseconds, captured in onCreate just before the Prefs.xml migration.
     */
    private var startTime: Long = 0
    /**
     * Built on first access, which is the setContentView call in onCreate. The result is cast to
     * FrameBinding, so any other type throws ClassCastException there.
     */
    val binding: FrameBinding by lazy { SplashAction(this, 0).invoke() as FrameBinding }
    /**
     * Milliseconds before the first SplashRunnable posted in onCreate runs.
     */
    private val delay: Long = 1000L
    /** While true, the splash screen stays on screen. */
    private var keepSplashOnScreen = true
    /**
     * Tag used by logDeviceCountry when it logs the device country.
     */
    private val logTag: String = "SplashActivity"

    /**
     * The current store that both migrations copy into and that the navigation methods read from.
     */
    private fun preferenceStore(): PreferenceStore = appPrefs

    /**
     * Source of the legacy Rx-backed values read in migrateOldPreferences.
     */
    private fun oldPrefs(): AppSettings = appSettings


        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(binding.root)
            // The compat splash screen is installed right after the content view is set, and it
            // gets a keep-on-screen condition from CallbackDispatcher.
            val splashScreen = SplashScreenCompat(this)
            SplashScreenCompat.install(splashScreen)
            splashScreen.setKeepOnScreenCondition(CallbackDispatcher(this, 19))

            // Posted on the main looper, so the runnable runs on the UI thread about one second
            // after onCreate, whatever state the migration is in by then.
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 0), delay)

            // SplashActivity and MessagesBubbleActivity are passed as a list to initAds together
            // with the current screen name.
            initAds(this, arrayListOf<Class<*>>(SplashActivity::class.java, MessagesBubbleActivity::class.java), getScreenName())
            setAdsDataLoaded()

            startTime = System.currentTimeMillis()
            try {
                // Legacy store read straight from its XML file path. The whole block below runs
                // only while that file exists.
                val prefFile = File("/data/data/" + packageName + "/shared_prefs/Prefs.xml")
                val prefPath2 = File(AppAnalytics.getPrefsPath(packageName))
                // If any write below throws, the outer catch skips the delete at the end, so the
                // file survives and the next launch repeats this block.
                if (prefFile.exists()) {
                    var appFor: Boolean
                    val country: String
                    // The current store wins when its file exists and already holds the key.
                    // Otherwise the value comes from PrefsInitializer.sharedPrefs. A missing
                    // key there gives false, but a read that throws gives true.
                    if (prefPath2.exists() && preferenceStore().getPreferences().contains("for_first_time")) {
                        // readBoolean is used here because the contains check above has already
                        // confirmed the key is present.
                        appFor = preferenceStore().readBoolean("for_first_time")
                    } else {
                        appFor = try {
                            if (PrefsInitializer.sharedPrefs.contains("for_first_time")) PrefsInitializer.sharedPrefs.getBoolean("for_first_time", true) else false
                        } catch (e: Exception) {
                            e.message
                            true
                        }
                    }
                    // The value is written back even when it came from the current store, so the
                    // key is present for every later read.
                    preferenceStore().writeBoolean("for_first_time", appFor)

                    // Same precedence as the first-run flag. A missing legacy key and a legacy
                    // read that throws both give "en".
                    if (prefPath2.exists() && preferenceStore().getPreferences().contains("localeCountryCode")) {
                        country = preferenceStore().readString("localeCountryCode")
                    } else {
                        country = try {
                            if (PrefsInitializer.sharedPrefs.contains("localeCountryCode")) PrefsInitializer.sharedPrefs.getString("localeCountryCode", "en") ?: "en" else "en"
                        } catch (e: Exception) {
                            e.message
                            "en"
                        }
                        // Compared against what the current store already holds, with "en" when it
                        // holds nothing. Example: store empty and legacy "fr" sets languageChange
                        // to true. Legacy missing gives "en", which equals the store's default, so
                        // the flag stays false.
                        if ((preferenceStore().getPreferences().getString("localeCountryCode", "en") ?: "en") != country) {
                            languageChange = true
                        }
                    }
                    preferenceStore().writeString("localeCountryCode", country)

                    // Same precedence again, but here a missing key and a throwing read both give
                    // false. For the first-run flag a throwing read gives true.
                    appFor = if (prefPath2.exists() && preferenceStore().getPreferences().contains("ads_free")) {
                        preferenceStore().readBoolean("ads_free")
                    } else {
                        try {
                            if (PrefsInitializer.sharedPrefs.contains("ads_free")) PrefsInitializer.sharedPrefs.getBoolean("ads_free", false) else false
                        } catch (e: Exception) {
                            e.message
                            false
                        }
                    }
                    preferenceStore().writeBoolean("ads_free", appFor)
                    // Deleting Prefs.xml after all three values are written makes the block run at
                    // most once per file.
                    prefFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs on every launch. Its own guard decides whether any Rx values are copied.
            migrateOldPreferences()

            oldPreference = PrefsInitializer(this)
            // Runs after both migrations, so the migrated keys are already in the store when
            // initPrefs is called.
            oldPreference.initPrefs()
            // readIntWithDefault returns 0 on a fresh store, so the first launch writes 1. The
            // next launch reads 1 and writes 2, and so on.
            preferenceStore().writeInt(preferenceStore().readIntWithDefault(0, "APP_COUNTER") + 1, "APP_COUNTER")
            // Only the launch that left the counter at exactly 1 records the install time. Later
            // launches leave appInstallTime as it is.
            if (preferenceStore().readInt("APP_COUNTER") == 1) {
                preferenceStore().writeLong(System.currentTimeMillis(), "appInstallTime")
            }
            // The rest of the setup goes to SplashSetupCoroutine through CoroutineLauncher, using
            // the scope from getBackgroundScope.
            CoroutineLauncher.launch(
                getBackgroundScope(), null,
                SplashSetupCoroutine(this, null), 3
            )
    }

    /**
     * Routes by first-run flag, device language and default-SMS status. First run false, not
     * default, language not "en" and splash_lang_checked unset leads to AppLanguageActivity. First
     * run false, not default otherwise leads to navigateAfterSplash. Default SMS with either flag
     * value leads to the GDPR-gated action. First run true and not default falls through to
     * navigateAfterSplash.
     */
    fun checkLanguageAndNavigate() {
        val language = Locale.getDefault().language
        // Replaces the locale migrated in onCreate with the device's current language code, for
        // example "fr".
        preferenceStore().writeString("localeCountryCode", language)
        // readBooleanWithDefault treats a missing first-run key as false, so a store without the
        // key takes the inner path.
        if (!preferenceStore().readBooleanWithDefault("for_first_time", false)) {
            // permissionManager is cast to PermissionChecker at every check. The cast throws
            // ClassCastException if the injected object is some other type.
            if (!(permissionManager as PermissionChecker).isDefaultSms()) {
                // Example: device language "de" with splash_lang_checked never set opens the
                // language screen. Device language "en" skips it and goes to navigateAfterSplash.
                if (language != "en" && !preferenceStore().readBooleanWithDefault("splash_lang_checked", false)) {
                    AdManager.prepare()
                    FirebaseHelper.trackMixpanelEvent("msg_start_time")
                    val intent = Intent(this, AppLanguageActivity::class.java)
                    SplashLambda.FROM_SPLASH_LAUNCH.invoke(intent)
                    startActivity(intent, null)
                    // The runnable is posted 500 ms after the new screen starts. The return stops
                    // the default-SMS check below from starting a second screen.
                    Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 2), 500L)
                    return
                }
                navigateAfterSplash(true)
                return
            }
        }
        if ((permissionManager as PermissionChecker).isDefaultSms()) {
            // Reached both from the not-first-run path and from the first-run path whenever the
            // app is already the default SMS app. SplashAction(this, 2) runs only inside the block
            // that checkGdprThenRun receives.
            checkGdprThenRun { SplashAction(this, 2).invoke() }
            return
        }
        navigateAfterSplash(true)
    }

    /**
     * logEvent gates only the AdManager.prepare call and the tracking event. Both branches start a
     * screen and then post a SplashRunnable after 500 ms, with code 3 or 4. Every caller in this
     * class passes true.
     */
    fun navigateAfterSplash(logEvent: Boolean) {
        if (!(permissionManager as PermissionChecker).isDefaultSms()) {
                if (logEvent) {
                    AdManager.prepare()
                    FirebaseHelper.trackMixpanelEvent("msg_start_time")
                }
                // SetAsDefaultScreenActivity is in this package, so it needs no import.
                val intent = Intent(this, SetAsDefaultScreenActivity::class.java)
                SplashLambda.PLAIN_LAUNCH_FIRST.invoke(intent)
                startActivity(intent, null)
                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 3), 500L)

        } else {
            if (logEvent) {
                AdManager.prepare()
                FirebaseHelper.trackMixpanelEvent("msg_start_time")
            }
            val intent = Intent(this, HomeActivity::class.java)
            SplashLambda.PLAIN_LAUNCH_SECOND.invoke(intent)
            startActivity(intent, null)
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 4), 500L)
        }
    }

    /** Copies the settings of the old preference file into the current store, once. */
    fun migrateOldPreferences() {
        // The whole migration shares one try. A failed cast or a throwing read anywhere aborts the
        // remaining keys and leaves sync_rx_pref unset, so the next launch tries again. Keys
        // copied before the failure are then kept, because the current store now holds them.
        try {
            val prefFile = File("/data/data/" + packageName + "/shared_prefs/sms.app.messages.app.message.box.message.me_preferences.xml")
            val prefPath2 = File(AppAnalytics.getPrefsPath(packageName))
            // Runs only while the old preference file exists and sync_rx_pref, which is set at the
            // end, is still false.
            if (prefFile.exists() && !preferenceStore().readBooleanWithDefault("sync_rx_pref", false)) {
                    // Rule for each key: if the store file is missing or lacks the key, copy the
                    // old value when the old store has one and then delete the old entry.
                    // Otherwise write the store's own value back unchanged.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("drop")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("drop")) {
                            preferenceStore().writeBoolean("drop", (oldPrefs().drop as ConfigEvent).get() as Boolean)
                            (oldPrefs().drop as ConfigEvent).delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("drop", preferenceStore().readBoolean("drop"))
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("systemFont")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("systemFont")) {
                            preferenceStore().writeBoolean("systemFont", (oldPrefs().systemFont as ConfigEvent).get() as Boolean)
                            (oldPrefs().systemFont as ConfigEvent).delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("systemFont", preferenceStore().readBoolean("systemFont"))
                    }
                    // The old value is read as a Number and converted with toInt, so an Int or a
                    // Long both work.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("textSize")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("textSize")) {
                            val value2 = oldPrefs().textSize as ConfigEvent
                            preferenceStore().writeInt((value2.get() as Number).toInt(), "textSize")
                            value2.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("textSize"), "textSize")
                    }
                    // Unlike the other boolean keys, autoColor is written as true when neither
                    // store has it. The existing-store branch also reads it with a default of
                    // true.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("autoColor")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("autoColor")) {
                            preferenceStore().writeBoolean("autoColor", (oldPrefs().autoColor as ConfigEvent).get() as Boolean)
                            (oldPrefs().autoColor as ConfigEvent).delete()
                        } else {
                            preferenceStore().writeBoolean("autoColor", true)
                        }
                    } else {
                        preferenceStore().writeBoolean("autoColor", preferenceStore().readBooleanWithDefault("autoColor", true))
                    }
                    // Old values 0, 1 and 2 are kept. Any other value becomes 0, so 5 is stored as
                    // 0.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notification_previews")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("notification_previews")) {
                            val obj = oldPrefs().notificationPreview as ConfigEvent
                            when (obj.get() as Int) {
                                0 -> preferenceStore().writeInt(0, "notification_previews")
                                1 -> preferenceStore().writeInt(1, "notification_previews")
                                2 -> preferenceStore().writeInt(2, "notification_previews")
                                else -> preferenceStore().writeInt(0, "notification_previews")
                            }
                            obj.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("notification_previews"), "notification_previews")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notification_wake")) {
                        // The old key is named "wake", while the new key is notification_wake. The
                        // lookup checks the old name.
                        if (oldPrefs().rxPrefs.checkKeyAvailable("wake")) {
                            preferenceStore().writeBoolean("notification_wake", (oldPrefs().notificationWake as ConfigEvent).get() as Boolean)
                            (oldPrefs().notificationWake as ConfigEvent).delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("notification_wake", preferenceStore().readBoolean("notification_wake"))
                    }
                    // Values 0 to 4 are kept. The else branch writes 1, which also covers an old
                    // 1, so 7 becomes 1.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notificationAction1")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("notifAction1")) {
                            val item = oldPrefs().notifAction1 as ConfigEvent
                            when (item.get() as Int) {
                                0 -> preferenceStore().writeInt(0, "notificationAction1")
                                2 -> preferenceStore().writeInt(2, "notificationAction1")
                                3 -> preferenceStore().writeInt(3, "notificationAction1")
                                4 -> preferenceStore().writeInt(4, "notificationAction1")
                                else -> preferenceStore().writeInt(1, "notificationAction1")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("notificationAction1"), "notificationAction1")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notificationAction2")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("notifAction2")) {
                            val item = oldPrefs().notifAction2 as ConfigEvent
                            val value = item.get() as Int
                            // Values 0 to 4 are kept and anything else becomes 2. For example, 9
                            // is stored as 2.
                            if (value in 0..4) {
                                preferenceStore().writeInt(value, "notificationAction2")
                            } else {
                                preferenceStore().writeInt(2, "notificationAction2")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("notificationAction2"), "notificationAction2")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notificationAction3")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("notifAction3")) {
                            val item = oldPrefs().notifAction3 as ConfigEvent
                            val value = item.get() as Int
                            // Values 0 to 4 are kept, but out-of-range values become 0 here rather
                            // than 2.
                            if (value in 0..4) {
                                preferenceStore().writeInt(value, "notificationAction3")
                            } else {
                                preferenceStore().writeInt(0, "notificationAction3")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("notificationAction3"), "notificationAction3")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notification_quick_reply")) {
                        // Old key "reply" maps to notification_quick_reply. The value is logged
                        // before and after the write.
                        if (oldPrefs().rxPrefs.checkKeyAvailable("reply")) {
                            val item = oldPrefs().reply as ConfigEvent
                            val storedValue = item.get() as Boolean
                            DebugLog.print("(Pref) Old Pref value: $storedValue")
                            preferenceStore().writeBoolean("notification_quick_reply", storedValue)
                            DebugLog.print("(Pref) New Pref value: " + preferenceStore().readBoolean("notification_quick_reply"))
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("notification_quick_reply", preferenceStore().readBoolean("notification_quick_reply"))
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("notification_quick_reply_dismiss")) {
                        // Old key "replyTapDismiss" maps to notification_quick_reply_dismiss.
                        if (oldPrefs().rxPrefs.checkKeyAvailable("replyTapDismiss")) {
                            val item = oldPrefs().replyTapDismiss as ConfigEvent
                            preferenceStore().writeBoolean("notification_quick_reply_dismiss", item.get() as Boolean)
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("notification_quick_reply_dismiss", preferenceStore().readBoolean("notification_quick_reply_dismiss"))
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("sendDelay")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("sendDelay")) {
                            val item = oldPrefs().sendDelay as ConfigEvent
                            val value = item.get() as Int
                            // Only 0 to 3 are kept for sendDelay. For example, 4 is stored as 0.
                            if (value in 0..3) {
                                preferenceStore().writeInt(value, "sendDelay")
                            } else {
                                preferenceStore().writeInt(0, "sendDelay")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("sendDelay"), "sendDelay")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("swipeRight")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("swipeRight")) {
                            val item = oldPrefs().swipeRight as ConfigEvent
                            val value = item.get() as Int
                            // Values 0 to 5 are kept and anything else becomes 1. For example, 6
                            // and -1 are both stored as 1.
                            if (value in 0..4) {
                                preferenceStore().writeInt(value, "swipeRight")
                            } else if (value == 5) {
                                preferenceStore().writeInt(5, "swipeRight")
                            } else {
                                preferenceStore().writeInt(1, "swipeRight")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("swipeRight"), "swipeRight")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("swipeLeft")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("swipeLeft")) {
                            val item = oldPrefs().swipeLeft as ConfigEvent
                            val value = item.get() as Int
                            // Same mapping as swipeRight: 0 to 5 kept, anything else stored as 1.
                            if (value in 0..4) {
                                preferenceStore().writeInt(value, "swipeLeft")
                            } else if (value == 5) {
                                preferenceStore().writeInt(5, "swipeLeft")
                            } else {
                                preferenceStore().writeInt(1, "swipeLeft")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("swipeLeft"), "swipeLeft")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("message_delivery_confirmations")) {
                        // Old key "delivery" maps to message_delivery_confirmations.
                        if (oldPrefs().rxPrefs.checkKeyAvailable("delivery")) {
                            val item = oldPrefs().delivery as ConfigEvent
                            preferenceStore().writeBoolean("message_delivery_confirmations", item.get() as Boolean)
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeBoolean("message_delivery_confirmations", preferenceStore().readBoolean("message_delivery_confirmations"))
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("signature")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("signature")) {
                            val item = oldPrefs().signature as ConfigEvent
                            val value = item.get() as String
                            // Both branches store the old string as it stands.
                            if (value.length > 0) {
                                preferenceStore().writeString("signature", value)
                            } else {
                                preferenceStore().writeString("signature", "")
                            }
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeString("signature", preferenceStore().readString("signature"))
                    }
                    // Unlike most keys, when the old store lacks autoDelete the current value is
                    // written back with a default of 0. After this block the key is always
                    // present.
                    if (!prefPath2.exists() || !preferenceStore().hasKey("autoDelete")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("autoDelete")) {
                            val item = oldPrefs().autoDelete as ConfigEvent
                            val value = (item.get() as Number).toInt()
                            preferenceStore().writeInt(value, "autoDelete")
                            item.delete()
                            DebugLog.log("AutoDeleteCheck", "SplashAutoDeleteCheck else if:$value")
                        } else {
                            val intReadInt = preferenceStore().readIntWithDefault(0, "autoDelete")
                            preferenceStore().writeInt(intReadInt, "autoDelete")
                            DebugLog.log("AutoDeleteCheck", "SplashAutoDeleteCheck else:" + preferenceStore().readIntWithDefault(0, "autoDelete"))
                        }
                    } else {
                        val intReadInt = preferenceStore().readIntWithDefault(0, "autoDelete")
                        DebugLog.log("AutoDeleteCheck", "SplashAutoDeleteCheck if:$intReadInt")
                        preferenceStore().writeInt(intReadInt, "autoDelete")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("mmsSize")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("mmsSize")) {
                            val item = oldPrefs().mmsSize as ConfigEvent
                            // Converted through Number, like textSize, so the stored numeric type
                            // can vary.
                            preferenceStore().writeInt((item.get() as Number).toInt(), "mmsSize")
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeInt(preferenceStore().readInt("mmsSize"), "mmsSize")
                    }
                    if (!prefPath2.exists() || !preferenceStore().hasKey("downloadUri")) {
                        if (oldPrefs().rxPrefs.checkKeyAvailable("downloadUri")) {
                            val item = oldPrefs().downloadUri as ConfigEvent
                            preferenceStore().writeString("downloadUri", item.get() as String)
                            item.delete()
                        }
                    } else {
                        preferenceStore().writeString("downloadUri", preferenceStore().readString("downloadUri"))
                    }
                    DebugLog.log("AutoDeleteCheck", "SplashAutoDeleteCheck else else:" + preferenceStore().readIntWithDefault(0, "autoDelete"))
                    // Only a nonzero autoDelete value schedules AutoDeleteScheduler. A value of 0
                    // schedules nothing.
                    if (preferenceStore().readIntWithDefault(0, "autoDelete") != 0) {
                        AutoDeleteScheduler.schedule(this)
                    }
                    // Pushes the migrated swipe actions to the callback, with 1 for any missing
                    // key. If neither key was ever set, the call gets (1, 1).
                    swipeCallback.updateSwipeActions(
                        preferenceStore().readIntWithDefault(1, "swipeRight"),
                        preferenceStore().readIntWithDefault(1, "swipeLeft")
                    )
                    // The old file is deleted only when it holds no IABTCF_UserConsentRecordId
                    // entry. Either way sync_rx_pref is set next, so the migration does not run
                    // again.
                    if (!oldPrefs().rxPrefs.checkKeyAvailable("IABTCF_UserConsentRecordId")) {
                        prefFile.delete()
                    }
                    preferenceStore().writeBoolean("sync_rx_pref", true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.log("MessageAppLog", "Error: ${e.message}")
        }
    }

    /**
     * Calls AdManager.prepare and disables NotificationSettings before the superclass tears the
     * activity down.
     */
    override fun onDestroy() {
        AdManager.prepare()
        NotificationSettings.getInstance().setEnabled(false)
        super.onDestroy()
    }

    /** Bodies of the callbacks handed to the splash screen, handlers and delegates. */
    companion object {

        /**
         * Shows the paywall only when in_app_subscription_setup_failed is false and the active
         * network reports NET_CAPABILITY_VALIDATED. That branch returns without finishing the
         * activity.
         */
        @JvmStatic
        fun proceedToHome(activity: SplashActivity) {
            if (!activity.preferenceStore().readBoolean("in_app_subscription_setup_failed")) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null result from getNetworkCapabilities fails the check below, so the flow
                // falls through to HomeActivity.
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AppAnalytics.logPrefixedEvent("open_pro", "open", "splash", false)
                    AdManager.prepare()
                    FirebaseHelper.trackMixpanelEvent("msg_start_time")
                    activity.showPaywall("splash", true)
                    return
                }
            }
            AdManager.prepare()
            FirebaseHelper.trackMixpanelEvent("msg_start_time")
            // The fallback path opens HomeActivity and finishes the splash activity. Every case
            // that does not return above lands here.
            val homeIntent = Intent(activity, HomeActivity::class.java)
            SplashLambda.PLAIN_LAUNCH_THIRD.invoke(homeIntent)
            activity.startActivity(homeIntent, null)
            activity.finish()
        }

        /**
         * Lets code outside the instance read the private keepSplashOnScreen flag. Nothing in this
         * class reads it otherwise.
         */
        @JvmStatic
        fun shouldKeepSplashOnScreen(activity: SplashActivity): Boolean = activity.keepSplashOnScreen

        /**
         * A one-way switch: nothing in this class sets the flag back to true.
         */
        @JvmStatic
        fun dismissSplashKeep(activity: SplashActivity) { activity.keepSplashOnScreen = false }

        /**
         * Reads the ISO country code of the network the device is registered on.
         */
        @JvmStatic
        fun logDeviceCountry(activity: SplashActivity) {
            val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = telephonyManager.networkCountryIso
            val countryName = Locale("", countryCode).displayName
            // The lowercased code, not the display name, is stored under localizationCountryName,
            // so "US" is stored as "us". The display name is only written to the log.
            activity.preferenceStore().writeString("localizationCountryName", countryCode.lowercase(Locale.ROOT))
            DebugLog.log(activity.logTag, "Device country Name----$countryName")
        }
    }
}
