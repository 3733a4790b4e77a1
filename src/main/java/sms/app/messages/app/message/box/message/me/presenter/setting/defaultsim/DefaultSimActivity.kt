/*
 * Lets the user choose a default SIM from the device's active subscriptions, shown in a
 * RecyclerView with an extra "ask every time" row. The activity and DefaultSimAdapter share one
 * mutable list, so a reload changes the rows in place and only needs a notify. A TextState event
 * triggers a reload and closes the screen when no choice is left. Users who are not premium and
 * are on a validated network also get an interstitial and either a native or a banner ad, both
 * driven by remote config flags. Otherwise the ad container is hidden.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.me.extensions.simIndicator as getSlotColor
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2 as showNativeAd
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyleCompact
import sms.app.messages.app.message.box.message.me.data.SimInfo
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.conversation.TextState
import sms.app.messages.app.message.box.message.me.conversation.UiEvent
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.binding.RecyclerBinding
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAction
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimAdapter
import sms.app.messages.app.message.box.message.me.defaultsim.DefaultSimBaseActivity
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.getScreenHeight
import androidx.core.content.ContextCompat

@AndroidEntryPoint
class DefaultSimActivity : DefaultSimBaseActivity() {

    /**
     * Inflated on first use, which is setContentView in onCreate.
     */
    val binding by lazy { RecyclerBinding.inflate(layoutInflater) }
    private var simAdapter: DefaultSimAdapter? = null
    /**
     * This same instance is passed to the adapter, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old rows.
     */
    private var defaultSimList = ArrayList<SimInfo>()
    /**
     * Handles the system Back gesture and is also called by the toolbar navigation button.
     */
    private val onBackPressedCallback: BackPressedCallback = BackPressHandler(this, 13)
    /**
     * Cached subscriptions; null makes the next loadSubscriptions query the SIM manager again.
     */
    private var subs: List<SubscriptionInfoCompat>? = null
    @Inject
    lateinit var subscriptionManagerCompat: SimCardManager

    /**
     * Refills the list only when there are at least two subscriptions. With zero or one, the list
     * is left as it was, which after the clear in handleEvents means empty. Example: operators in
     * slots 0 and 1 give rows "1", "2" and the trailing "?" row, three in all.
     */
    fun loadSubscriptions() {
        if (subs == null) {
            subs = subscriptionManagerCompat.getActiveSubscriptions()
        }
        subs?.takeIf { it.size > 1 }?.let { subscriptions ->
            defaultSimList.clear()
            subscriptions.forEachIndexed { idx, subInfo ->
                if (subInfo.simOperator.isNotEmpty()) {
                    val name = subInfo.simOperator.toString().orEmpty()
                    // The label is 1-based: slot 0 shows "1".
                    val shortName = (subInfo.simSlotIndex + 1).toString()
                    // The colour is chosen by position in the subscription list, not by SIM slot.
                    val backgroundColor = getSlotColor(idx)
                    if (name.isNotEmpty()) {
                        defaultSimList.add(
                            SimInfo(
                                backgroundColor,
                                subscriptions[idx].subscriptionId,
                                name,
                                shortName
                            )
                        )
                    }
                }
            }

            // Trailing choice that lets the user pick a SIM every time
            defaultSimList.add(
                SimInfo(
                    ContextCompat.getColor(this, R.color.color_sim_default),
                    0,
                    resources.getString(R.string.ask_every_time),
                    "?"
                )
            )
        }
    }

    /**
     * Example: one SIM is removed from a two-SIM phone, the fresh query returns one subscription,
     * the list stays empty and the screen finishes.
     */
    override fun handleEvents(event: UiEvent) {
        when (event) {
            is TextState -> {
                // Dropping the cache forces a fresh query instead of reusing stale subscriptions.
                subs = null
                defaultSimList.clear()
                loadSubscriptions()
                if (defaultSimList.isEmpty()) {
                    finish()
                } else {
                    simAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Fetched before loadSubscriptions below, so that call uses this result and does not query
        // again.
        subs = subscriptionManagerCompat.getActiveSubscriptions()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        val toolbarBinding = binding.toolbarBinding
        setSupportActionBar(toolbarBinding.toolbar)
        setComparisonsActive(true)
        val title = resources.getString(R.string.toolbar_sim_cards)
        toolbarBinding.title.apply {
            text = title
            setTextColor(ContextCompat.getColor(this@DefaultSimActivity, R.color.black_color))
        }
        val iconResId = PremiumChecker.getBackIconResId()
        toolbarBinding.toolbar.apply {
            setNavigationIcon(iconResId)
            // The navigation button goes through the same back callback, so it behaves the same as
            // Back.
            setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        }

        // The adapter starts on the empty list. loadSubscriptions fills it later in this method,
        // before the view is first laid out.
        simAdapter = DefaultSimAdapter(this, defaultSimList, appPrefs)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DefaultSimActivity)
            adapter = simAdapter
        }

        loadSubscriptions()
        if (!PremiumChecker(this).isPremium()) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            // Ads are requested only on a network that the system reports as validated.
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                val screenName = getScreenName()

                AdManager.prepare()
                // Whether the interstitial may show is decided by the
                // "enable_set_default_sim_backpress_interstitial" remote flag.
                showInterstitialAd(
                    context = this,
                    adScreenName = screenName,
                    allowInterstitialAd = FirebaseHelper.getBooleanConfig(key = "enable_set_default_sim_backpress_interstitial"),
                )
                    when {
                        // Tall screens choose the ad by the "big_native_ad_type" remote string.
                        // Example: with a height of 1920, "big_native" gives a native ad,
                        // "square_banner" gives a square banner, and any other value loads
                        // nothing. Screens of 1280 or less get a standard banner.
                        getScreenHeight(screenHeight = this) > 1280 -> {
                            when (FirebaseInitializer.getRemoteString("big_native_ad_type")) {
                                "big_native" -> {
                                    AdManager.prepare()
                                    showNativeAd(
                                        context = this,
                                        adPlacementContext = "theme_mode",
                                        isNativeAdEnabled = FirebaseHelper.getBooleanConfig(key = "enable_native_ad"),
                                        freshInstall = false,
                                        adStepBuilder = buildNativeAdStyleCompact(this),
                                        adResourceId = null,
                                        adView = binding.adsLay
                                    )
                                }

                                "square_banner" -> {
                                    loadBannerAd(
                                        context = this,
                                        adPlacementContext = "theme_mode",
                                        adUnitId = resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
                                        adView = binding.adsLay,
                                        smallNative = true
                                    )
                                }
                                else -> {}
                            }
                        }

                        else -> {
                            val placement = getScreenName(screenName = this)
                            AdManager.prepare()
                            loadBannerAd(
                                context = this,
                                adPlacementContext = placement,
                                isBannerAdEnabled = FirebaseHelper.getBooleanConfig(key = "enable_banner_ad"),
                                adView = binding.adsLay,
                                adInitializer = DefaultSimAction(this, 1),
                                adContentInitializer = DefaultSimAction(this, 2)
                            )
                        }
                    }

            } else {
                // Visibility is set only if it differs, which avoids an extra layout pass.
                if (binding.adsLay.visibility != View.GONE) {
                    binding.adsLay.visibility = View.GONE
                }
            }
        } else {
            if (binding.adsLay.visibility != View.GONE) {
                binding.adsLay.visibility = View.GONE
            }
        }
    }

    companion object {
        /** Read by DefaultSimAction before it shows or hides the ad container (adsLay). */
        const val ADS_FLAG = 0

        /** The toolbar's navigation click: the same as Back. */
        @JvmStatic
        fun handleClick(activity: DefaultSimActivity) {
            // Used for the toolbar's navigation click and routes it through the same callback as
            // Back.
            activity.onBackPressedCallback.handleOnBackPressed()
        }
    }
}
