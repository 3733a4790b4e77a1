/*
 * Shows a screen asking the user to make the app the default SMS app, after first settling the
 * notification permission on Android 13 and later. onCreate either calls showDefaultAppDialog at
 * once or requests the permission, leaving the dialog to onRequestPermissionsResult, so on that
 * path the dialog comes only after the user answers the prompt. Every default-SMS request here
 * goes through the single defaultAppLauncher: the dialog path, the button and the companion
 * helper. For users who are not premium the screen also sets up a banner, an interstitial and
 * other screen ads, the banner only on a validated network.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View

import com.google.firebase.messaging.FirebaseMessaging
import com.selrabex.common.utilities.ads.AdModuleController

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.auth.TaskResultHandler
import sms.app.messages.app.message.box.message.me.binding.FrameButtonBinding
import sms.app.messages.app.message.box.message.me.callbacks2.CallbackDispatcher
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as DateRangePickerContract
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import androidx.core.app.ActivityCompat
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.splash.EmptyLambda
import sms.app.messages.app.message.box.message.me.splash.SetAsDefaultScreenLambda
import sms.app.messages.app.message.box.message.me.splash.SplashLambda
import sms.app.messages.app.message.box.message.me.tasks.TaskCallbacks
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.utils.initScreenAds
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp

class SetAsDefaultScreenActivity : MessageBaseActivity() {

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity reaches STARTED; its result is handed to a CallbackDispatcher built with code
     * 18.
     */
    private val defaultAppLauncher =
        registerForActivityResult(DateRangePickerContract()) { CallbackDispatcher(this, 18).onActivityResult(it) }

    /**
     * Inflated lazily with no parent; setContentView in onCreate is the first access, so the views
     * exist before the click listener and ad code touch them.
     */
    val binding: FrameButtonBinding by lazy {
        FrameButtonBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Logs on every call whether remote config had initialized (suffix t or f), then stops if the
     * app is already the default SMS app. Otherwise the system request appears only when the
     * remote flag is on, while the OooO0oo call on FirebaseMessaging with "set_as_default_cancel"
     * runs either way, with completion and failure both passed to TaskResultHandler with
     * SUBSCRIBE_RESULT.
     */
    fun showDefaultAppDialog() {
        AdManager.prepare()
        AppAnalytics.logEventWithDefaults(
            "show_dlaunch_set_as_default_dialog_rc_${if (FirebaseHelper.isRemoteConfigInitialized()) "t" else "f"}",
            "rc_load",
            "msgapp"
        )
        if (!PermissionChecker(this).isDefaultSmsApp()) {
            AdManager.prepare()
            if (FirebaseHelper.getBooleanConfig("show_dlaunch_set_as_default_dialog")) {
                this.requestDefaultSmsApp(defaultAppLauncher)
            }
            val topicCallback = SplashLambda.SUBSCRIBE_RESULT
            AdManager.prepare()
            FirebaseMessaging.getInstance().OooO0oo("set_as_default_cancel")
                .addOnCompleteListener(TaskResultHandler(2, topicCallback) as com.google.android.gms.tasks.OnCompleteListener<Void>)
                .addOnFailureListener(TaskResultHandler(9, topicCallback))
        }
    }

    /**
     * Makes the same FirebaseMessaging call with the same string as showDefaultAppDialog, but
     * through TaskCallbacks listeners and with no default-app check.
     */
    fun onSetDefaultCancelled() {
        FirebaseMessaging.getInstance().OooO0oo("set_as_default_cancel")
            .addOnCompleteListener(TaskCallbacks(2, SplashLambda.SUBSCRIBE_RESULT))
            .addOnFailureListener(TaskCallbacks(9, SplashLambda.SUBSCRIBE_RESULT))
    }

    /**
     * Resets the synced flag and marks the first launch before opening HomeActivity. The intent
     * passes through PLAIN_LAUNCH_FOURTH before starting, and finish drops this screen so Back
     * cannot return here.
     */
    fun finishSetupAndGoHome() {
        appPrefs.writeBoolean("messages_synced_done", false)
        appPrefs.writeBoolean("for_first_time", true)
        val intent = Intent(this, HomeActivity::class.java)
        SplashLambda.PLAIN_LAUNCH_FOURTH.invoke(intent)
        startActivity(intent, null)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        val displayMetrics = resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Smaller icon on short screens
        if (screenHeight < 1280) {
            // heightPixels is in pixels: a screen 1280 pixels tall keeps the layout height, while
            // 1279 or fewer gets IMAGE_SIZE, 250 pixels. The change is made before the first
            // layout pass.
            binding.icon.layoutParams.height = IMAGE_SIZE
        }
        // Notifications need a runtime permission only from Android 13; below that the dialog is
        // shown straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only one of the two checks can pass. With the permission held, the dialog opens now.
            // Otherwise the prompt is shown, and onRequestPermissionsResult opens the dialog after
            // the answer, granted or not.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                showDefaultAppDialog()
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION
                )
                // The open-ad suppression applies only to non-premium users on a validated
                // network.
                if (!PremiumChecker(this).isPremium()) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) {
                        // The permission dialog is a system dialog; keep the open ad from showing over it
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
            }
        } else {
            showDefaultAppDialog()
        }
        // The container is made visible first and hidden again unless the network is validated.
        // The interstitial and initScreenAds run for every non-premium user, with or without a
        // validated network.
        if (!PremiumChecker(this).isPremium()) {
            binding.adsLay.run { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
                && !PremiumChecker(this).isPremium()
            ) {
                val screenName = this.getScreenName()
                AdManager.prepare()
                val isBannerEnabled = FirebaseHelper.getBooleanConfig("enable_splash_banner")
                // Banner under the key "spl"; its loaded and failed callbacks are
                // SetAsDefaultScreenLambda with codes 3 and 4.
                loadBannerAd(
                    this,
                    screenName = screenName,
                    isEnabled = isBannerEnabled,
                    container = binding.adsLay,
                    adKey = "spl",
                    onAdLoaded = SetAsDefaultScreenLambda(this, 3),
                    onAdFailed = SetAsDefaultScreenLambda(this, 4),
                )
            } else
                binding.adsLay.run { if (visibility != View.GONE) visibility = View.GONE }
            val interstitialScreenName = this.getScreenName()
            AdManager.prepare()
            showInterstitialAd(
                this,
                screenName = interstitialScreenName,
                adKey = "spl",
                isEnabled = FirebaseHelper.getBooleanConfig("enable_splash_interstitial")
            )
            initScreenAds(this, EmptyLambda.INSTANCE)
        }
        // The button sends the same request as the dialog path but skips both the remote flag and
        // the default-app check.
        binding.button.setOnClickListener { this.requestDefaultSmsApp(defaultAppLauncher) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
            // Reads the permission state again instead of grantResults, so an empty grantResults
            // from a cancelled prompt is logged as a denial.
            val isGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            AppAnalytics.logPrefixedEvent(
                event = if (isGranted) "allow_perm_notification" else "dont_allow_perm_notification ",
                item = if (isGranted) "allow" else "deny",
                eventCategory = "def_launch",
                crossesAllAnalytics = false
            )
            // Runs after either answer, so a denial does not block the default-app request.
            showDefaultAppDialog()
        }
    }

    companion object {

        /**
         * Icon height in pixels, used on screens shorter than 1280 pixels.
         */
        private const val IMAGE_SIZE = 250

        /** What the screen's button does: asks to become the default SMS app. */
        @JvmStatic
        fun launchDefaultAppSettings(activity: SetAsDefaultScreenActivity) {
            activity.requestDefaultSmsApp(activity.defaultAppLauncher)
        }
        /**
         * onRequestPermissionsResult matches this code to recognise the notification prompt;
         * results with other codes only reach super.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 101
    }
}
