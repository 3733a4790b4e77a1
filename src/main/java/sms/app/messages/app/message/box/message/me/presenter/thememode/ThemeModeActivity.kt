/*
 * Shows a theme picker with system, light and dark options. A tap calls setThemeMode, which stores
 * the mode under "themeMode" in appPrefs, posts ThemeChangedEvent, redraws the selection and
 * schedules an IndexedTask 150 ms later. refreshThemeSelection reads the stored mode back,
 * highlights the matching row and applies the mode through updateNightMode. onCreate builds the
 * toolbar, decides on ads from premium status and network state, and registers one shared back
 * callback. It ends by calling refreshThemeSelection so the saved mode is shown on open.
 */
package sms.app.messages.app.message.box.message.me.presenter.thememode

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import sms.app.messages.app.message.box.message.me.actions.ThemeModeActions
import sms.app.messages.app.message.box.message.me.admanager.AdManager
import sms.app.messages.app.message.box.message.me.ads2.defaultAdId
import sms.app.messages.app.message.box.message.me.ads2.screenWidth
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.databinding.ActivityThemeModeBinding
import org.greenrobot.eventbus.EventBus as AppEventBus
import sms.app.messages.app.message.box.message.me.events.ThemeChangedEvent
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfigProvider
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.tasks.IndexedTask

class ThemeModeActivity : MessageBaseActivity() {
    companion object {
        /**
         * These are the stored values of "themeMode". 0 is also the read default, so a preference
         * that was never set means system.
         */
        const val MODE_SYSTEM = 0
        private const val MODE_LIGHT = 1
        private const val MODE_DARK = 2

        /** Back navigation of the screen, for its Java click listener. */
        @JvmStatic
        fun handleBackPress(activity: ThemeModeActivity) = activity.onBackPressedCallback.handleOnBackPressed()

        /**
         * Converts a screen mode into the value AppCompatDelegate takes. A mode of -1 returns
         * early and leaves the night mode unchanged.
         */
        fun updateNightMode(mode: Int) {
            if (mode == -1) return
            // system -> -1, light -> 1, dark -> 2; unknown modes pass on the log result
            val nightMode = when (mode) {
                // These are AppCompatDelegate's MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO and
                // MODE_NIGHT_YES values.
                MODE_SYSTEM -> -1
                MODE_LIGHT -> 1
                MODE_DARK -> 2
                else -> Log.e("TAG", "updateNightMode: $mode")
            }
            // Sets the process-wide default for AppCompat activities; when the value changes,
            // AppCompat may recreate running activities, including this one.
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    /**
     * Inflated on first access, which is setContentView in onCreate; every later read returns the
     * same binding.
     */
    val binding by lazy { ActivityThemeModeBinding.inflate(layoutInflater) }

    /**
     * This one instance is used by the toolbar navigation click, the back dispatcher and
     * handleBackPress, so all three take the same path.
     */
    private val onBackPressedCallback: OnBackPressedCallback = BackPressHandler(this, 18)

    /**
     * Order matters: the preference must be written before refreshThemeSelection runs, because
     * that method reads the mode from appPrefs rather than taking it as an argument.
     */
    fun setThemeMode(mode: Int) {
        appPrefs.writeInt(mode, "themeMode")
        AppEventBus.getDefault().post(ThemeChangedEvent())
        refreshThemeSelection()

        // Posted on the main looper, so the task runs on the main thread 150 ms after the new
        // selection and night mode have been applied.
        Handler(Looper.getMainLooper()).postDelayed(
            IndexedTask(mode, 7, this), 150
        )
    }


    /**
     * Any stored value other than MODE_LIGHT or MODE_DARK lands in the else branch. For a stored
     * 5, the system row is highlighted and night mode becomes -1. Each branch selects exactly one
     * row and activates exactly one check, clearing the other two.
     */
    fun refreshThemeSelection() {
        val currentMode = appPrefs.readIntWithDefault(0, "themeMode")
        when (currentMode) {
            MODE_LIGHT -> {
                binding.lightModeLayout.setBackgroundResource(R.drawable.round_select_theme_rect)
                binding.systemModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)
                binding.darkModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)

                binding.lightModeCheck.isActivated = true
                binding.darkModeCheck.isActivated = false
                binding.systemModeCheck.isActivated = false

                updateNightMode(MODE_LIGHT)
            }

            MODE_DARK -> {
                binding.darkModeLayout.setBackgroundResource(R.drawable.round_select_theme_rect)
                binding.systemModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)
                binding.lightModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)

                binding.darkModeCheck.isActivated = true
                binding.lightModeCheck.isActivated = false
                binding.systemModeCheck.isActivated = false

                updateNightMode(MODE_DARK)
            }

            else -> {
                binding.systemModeLayout.setBackgroundResource(R.drawable.round_select_theme_rect)
                binding.lightModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)
                binding.darkModeLayout.setBackgroundResource(R.drawable.round_un_select_theme_rect)

                binding.lightModeCheck.isActivated = false
                binding.darkModeCheck.isActivated = false
                binding.systemModeCheck.isActivated = true
                updateNightMode(MODE_SYSTEM)

            }
        }
    }


    /**
     * Steps run in this order: content and toolbar, navigation icon, ad setup, back callback, row
     * listeners, then the initial selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            setSupportActionBar(toolbar)
            val titleText = resources.getString(R.string.title_theme)
            toolbarTitle.text = titleText
        }
        setComparisonsActive(true)
        val icon = PremiumChecker.getBackIconResId()
        binding.toolbar.setNavigationIcon(icon)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        // ads are requested only for non-premium users on a validated network
        val capabilities = if (PremiumChecker(this@ThemeModeActivity).isPremium()) null else {
            // getNetworkCapabilities yields null when there is no active network, and the check
            // below treats that like a premium user.
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        }

        // Every no-ad case ends here with adsLay hidden; the visibility test only skips setting an
        // unchanged value.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            if (binding.adsLay.visibility != View.GONE) binding.adsLay.visibility = View.GONE
        } else {
            // The interstitial is loaded whichever inline format is picked below; its remote flag
            // is passed as mainAdStatus.
            val givenAd = defaultAdId(this@ThemeModeActivity)
            RemoteConfigProvider.getInstance()
            val mainAd = FirebaseHelper.getBoolean("enable_app_theme_backpress_interstitial")
            AdManager.loadInterstitial(
                activity = this@ThemeModeActivity,
                IdWithStatus = givenAd,
                mainAdStatus = mainAd
            )

            val widthDp = screenWidth(this)
            // Only a screenWidth above 1280 uses the remote "big_native_ad_type" choice; exactly
            // 1280 falls to the standard banner. A type other than "big_native" or "square_banner"
            // shows nothing in adsLay.
            if (widthDp > 1280) {

                val getAdType = FirebaseInitializer.getRemoteString("big_native_ad_type")
                // Show Big Native Ad
                if (getAdType == "big_native") {
                    RemoteConfigProvider.getInstance()
                    val isBigNativeEnable = FirebaseHelper.getBoolean("enable_native_ad")
                    val nativeAdId = AdManager.nativeAdId(this)
                    AdManager.showNativeAd(
                        activity = this,
                        adFormat = "theme_mode",
                        adStatus = isBigNativeEnable,
                        isSquare = false,
                        adIDs = nativeAdId,
                        secondAdsIDs = null,
                        showView = binding.adsLay,
                    )
                } else if (getAdType == "square_banner") {
                    // Show Square Banner Ad
                    val squareBannerId = resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER)
                    AdManager.showBannerAd(
                        activity = this@ThemeModeActivity,
                        IDs = "theme_mode",
                        secondIDs = squareBannerId,
                        showView = binding.adsLay,
                        isSquare = true
                    )
                }

            } else {
                // Show Banner Ad
                val bannerId = defaultAdId(this@ThemeModeActivity)
                RemoteConfigProvider.getInstance()
                val isBannerEnable = FirebaseHelper.getBoolean("enable_banner_ad")
                // The banner's enable flag comes from "enable_banner_ad". The two ThemeModeActions
                // instances, tagged 1 and 2, are handed over as the frame and overlay callbacks.
                AdManager.showBannerAd(
                    activity = this@ThemeModeActivity,
                    IDs = bannerId,
                    isEnable = isBannerEnable,
                    showView = binding.adsLay,
                    showFrame = ThemeModeActions(this@ThemeModeActivity, 1),
                    showOverlay = ThemeModeActions(this@ThemeModeActivity, 2)
                )
            }
        }

        // Callback for system back button
        getBackDispatcher().addCallback(this, onBackPressedCallback)

        // Each row stores its own constant. Tapping the row that is already selected still
        // rewrites the preference and reposts the event.
        binding.systemModeLayout.setOnClickListener {
            setThemeMode(MODE_SYSTEM)
        }
        binding.lightModeLayout.setOnClickListener {
            setThemeMode(MODE_LIGHT)
        }
        binding.darkModeLayout.setOnClickListener {
            setThemeMode(MODE_DARK)
        }

        // Runs last so the saved mode is drawn into the inflated rows and reapplied as the night
        // mode.
        refreshThemeSelection()

    }

}
