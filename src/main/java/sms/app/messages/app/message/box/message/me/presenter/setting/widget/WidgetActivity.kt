/*
 * Shows the widget settings screen: a toolbar with the widget settings title and a back arrow that
 * closes the activity, laid out from a lazily inflated binding. During onCreate, users who are not
 * premium may also be shown an interstitial ad. That happens only when the active network is
 * validated and the "open_from_reward_ad" preference is false, and a remote config flag passed
 * along decides in the end. Back handling goes through one callback whose only action is finish,
 * reached from the toolbar arrow and from the companion's handleBackPress.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.binding.LinearBinding
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName

class WidgetActivity : MessageBaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the views exist
     * before the toolbar block configures them.
     */
    private val binding by lazy { LinearBinding.inflate(layoutInflater) }

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)

        binding.toolbarLayout.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title.text = getString(R.string.settings_widget_title)
            title.setTextColor(ContextCompat.getColor(this@WidgetActivity, R.color.black_color))
            toolbar.setNavigationIcon(PremiumChecker.getBackIconResId())
            toolbar.setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        }
        // Premium users skip both the network check and the ad.
        if (!PremiumChecker(this).isPremium()) {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null result, as when there is no active network, fails the check below, so no ad
            // is shown.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Only show the interstitial on a validated internet connection
            if (networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                !appPrefs.readBoolean("open_from_reward_ad")
            ) {
                val screenName = getScreenName()
                AdManager.initialize()
                // The screen name comes from getScreenName, and isEnabled is read from the remote
                // config key each time this screen is created.
                showInterstitialAd(
                        this,
                        screenName,
                        isEnabled = FirebaseHelper.getConfigBoolean("enable_widget_backpress_interstitial")
                )
            }
        }
    }

    companion object {
        /** The toolbar's navigation click: the same as Back. */
        @JvmStatic
        fun handleBackPress(activity: WidgetActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
