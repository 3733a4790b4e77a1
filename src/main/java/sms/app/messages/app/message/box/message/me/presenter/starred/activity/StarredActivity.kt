/*
 * Lists starred messages in a RecyclerView fed by StarredMessagesViewModel, with a toolbar and,
 * for non-premium users on a validated network, banner and interstitial ads. onCreate builds the
 * adapter around the activity's own starredConvList and attaches a scroll listener that shares the
 * layout manager. It then starts the view model, whose updates return through updateStarredConv to
 * a StarredAction. The companion accessors expose the private list, ad map, adapter and first-call
 * flag, so those helper classes can read and change the activity's state. The toolbar's navigation
 * click, the home menu item and system Back all go through one BackPressHandler.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.binding.ListMessagesBinding
import sms.app.messages.app.message.box.message.me.blocking2.RecyclerScrollListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesAdapter
import sms.app.messages.app.message.box.message.me.starred.binding.BaseStarredActivity
import sms.app.messages.app.message.box.message.me.starred.binding.FunctionObserver
import sms.app.messages.app.message.box.message.me.starred.binding.StarredAction
import sms.app.messages.app.message.box.message.me.starred.binding.StarredBindingLambda
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils.getScreenName

class StarredActivity : BaseStarredActivity() {

    /**
     * Not assigned in this class; it must be set before onCreate builds the adapter, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dateFormatter: DateFormatter
    private lateinit var starredMessageAdapter: StarredMessagesAdapter
    val binding by lazy { ListMessagesBinding.inflate(layoutInflater) }
    /**
     * This instance goes to the adapter and is returned by both getStarredConvList and
     * getStarredList, so code using the companion works on the list the activity handed the
     * adapter.
     */
    private var starredConvList = ArrayList<Starred>()
    /**
     * Starred entries keyed by Int, reachable from outside only through getAdItemList; nothing in
     * this class fills it.
     */
    private val adItemList: MutableMap<Int, Starred> = mutableMapOf()
    /**
     * Starts false, and only setFirstTimeCall turns it true; nothing here resets it, so it stays
     * true for the rest of this activity instance.
     */
    private var isFirstTimeCall = false
    /**
     * Scoped to the activity, so the same view model comes back after a configuration change.
     */
    private val starredViewModel: StarredMessagesViewModel by viewModels()

    /**
     * One handler shared by the dispatcher, the toolbar's navigation click, the home menu item and
     * handleBackPress.
     */
    private val onBackPressedCallback = BackPressHandler(this, 17)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        binding.listBinding.toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.listBinding.title.text = this@StarredActivity.resources.getString(R.string.starred_act_title)
            binding.listBinding.title.setTextColor(ContextCompat.getColor(this@StarredActivity, R.color.black_color))
            setNavigationIcon(PremiumChecker(this@StarredActivity).getNavigationIcon())
            setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        }

        // Bound to this lifecycle, so the dispatcher drops the callback when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Ads need both a validated network and a non-premium user. If either check fails, the
        // container is hidden and no interstitial is requested.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !PremiumChecker(this).isPremium()) {
            val screenName = getScreenName(this)
            AdManager.prepare()
            val isBannerEnabled = FirebaseHelper.getBooleanConfig("enable_banner_ad")
            loadBannerAd(
                this,
                screenName = screenName,
                isEnabled = isBannerEnabled,
                adContainer = binding.adsLay,
                callback = StarredBindingLambda(this, 1),
                descriptionCallback = StarredBindingLambda(this, 2),
            )
            val interstitialScreenName = getScreenName(this)
            AdManager.prepare()
            showInterstitialAd(
                this,
                screenName = interstitialScreenName,
                isEnabled = FirebaseHelper.getBooleanConfig("enable_starred_backpress_interstitial")
            )
        } else
            binding.adsLay.run { if (visibility != View.GONE) visibility = View.GONE }
        // Built after the ad branch but before the list is bound and observed, so updates reaching
        // the observer already find an adapter in place.
        starredMessageAdapter = StarredMessagesAdapter(this@StarredActivity, starredConvList, dateFormatter, StarredAction(this, 2))

        // One layout manager serves both the scroll listener and the RecyclerView, so the listener
        // reads positions from the manager actually attached.
        val layoutManager = LinearLayoutManager(baseContext);
        binding.messageList.addOnScrollListener(
            RecyclerScrollListener(
                layoutManager,
                this,
                4
            )
        )

        binding.messageList.layoutManager = layoutManager
        binding.messageList.adapter = starredMessageAdapter

        // Loading starts before the observer below is attached.
        starredViewModel.observeStarredMessages(this)

        starredViewModel.updateStarredConv.observe(this, FunctionObserver(StarredAction(this, 1)))
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        /** The toolbar's navigation click: the same as Back. */
        @JvmStatic
        fun handleBackPress(activity: StarredActivity) {
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
        fun getAdItemList(activity: StarredActivity): MutableMap<Int, Starred> = activity.adItemList

        @JvmStatic
        fun getStarredMessageAdapter(activity: StarredActivity): StarredMessagesAdapter = activity.starredMessageAdapter

        @JvmStatic
        fun getStarredConvList(activity: StarredActivity): ArrayList<Starred> = activity.starredConvList

        /** The same list, under the name the scroll listener uses. */
        @JvmStatic
        fun getStarredList(activity: StarredActivity): ArrayList<Starred> = activity.starredConvList

        @JvmStatic
        fun getFirstTimeCall(activity: StarredActivity): Boolean = activity.isFirstTimeCall

        @JvmStatic
        /** Marks the first list rebuild done, so later rebuilds reuse loaded ads. */
        fun setFirstTimeCall(activity: StarredActivity) {
            activity.isFirstTimeCall = true
        }
    }

    /**
     * Routes the home item to the shared back handler but still returns the superclass result
     * rather than true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                onBackPressedCallback.handleOnBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
