/*
 * Shows and edits the actions bound to left and right swipes. onCreate reads both saved action
 * numbers from prefs, fills each label from the settings_swipe_actions array and each icon from
 * getActionIcon, then decides what the ad container shows. Tapping either change row opens an
 * option dialog through showActionDialog. A pick is saved under swipeRight or swipeLeft, copied
 * into the matching field, label and icon, and handed to the injected SwipeItemCallback. One
 * action number, 0 to 5, both indexes the string array and selects the icon.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.swipe

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.ads.AdsManager
import sms.app.messages.app.message.box.message.me.databinding.ActivitySwipeSettingsBinding
import sms.app.messages.app.message.box.message.me.dialog2.OptionDialog as ActionDialog
import sms.app.messages.app.message.box.message.me.dialog2.MenuAdapter as MenuItemAdapter
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.swipe.InjectableSwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.ads.inlist.getScreenHeight
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName

class SwipeSettingsActivity : InjectableSwipeSettingsActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view used
     * later is read from this one binding.
     */
    val binding: ActivitySwipeSettingsBinding by lazy { ActivitySwipeSettingsBinding.inflate(layoutInflater) }
    /**
     * Hold the action numbers shown on screen; 1 is only the value before onCreate loads the saved
     * ones, and each dialog pick updates the matching field.
     */
    private var leftAction = 1
    private var rightAction = 1
    private lateinit var swipeActionDialog: ActionDialog
    private val prefs: PreferenceStore get() = appPrefs
    /**
     * showActionDialog calls this from every dialog pick, so it must be injected before a dialog
     * can be opened or the lateinit read throws.
     */
    lateinit var settingsPresenter: SwipeItemCallback
        @Inject set

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarContainer.toolbar)
        setComparisonsActive(true)
        binding.toolbarContainer.toolbarTitle.setText(
            resources.getString(R.string.settings_swipe_actions))
        binding.toolbarContainer.toolbarTitle.setTextColor(ContextCompat.getColor(this,
            R.color.black_color))
        binding.toolbarContainer.toolbar.setNavigationIcon(PremiumChecker.getBackIconResId())

        // The toolbar back arrow goes through the same callback the companion exposes, which
        // finishes the activity.
        binding.toolbarContainer.toolbar.setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }
        binding.rightChange.setOnClickListener { showActionDialog(R.id.rightChange) }
        binding.leftChange.setOnClickListener { showActionDialog(R.id.leftChange) }

        // Both sides are loaded before any view is filled, since the label and icon steps below
        // read these fields.
        rightAction = prefs.readIntWithDefault(1, "swipeRight")
        leftAction = prefs.readIntWithDefault(1, "swipeLeft")
        binding.rightAction.text = getActionLabel(rightAction)
        binding.leftAction.text = getActionLabel(leftAction)
        for ((imageView, action) in mapOf(
            binding.rightIcon to rightAction,
            binding.leftIcon to leftAction
        )) {
            val drawableId = getActionIcon(action)
            // Action 0, or any number outside 1 to 5, gives drawable 0, which hides the icon
            // instead of showing an empty image.
            imageView.isVisible = drawableId != 0
            imageView.setImageResource(drawableId)
        }

        // show ads to non premium users while a validated connection is available
        if (!PremiumChecker(this).isPremium()) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network the capabilities are null and this counts as offline; a
            // network that is up but not validated is offline too.
            val onInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            if (onInternet) {
                // The interstitial load is skipped when prefs flag the screen as opened from a
                // reward ad; the banner or native choice below still runs.
                if (!prefs.readBoolean("open_from_reward_ad")) {
                    val screenName = getScreenName()
                    AdManager.ensureInitialized()
                    AdsManager.loadInterstitialAd(this, screenName,
                        isEnabled = FirebaseHelper.isFeatureEnabled("enable_swipe_backpress_interstitial"))
                }
                // A height of 1920 takes the large-ad path, while 1280 or less takes the plain
                // banner path.
                if (getScreenHeight() > 1280) {
                    // Only the remote values big_native and square_banner place an ad; any other
                    // value leaves the container as the layout set it.
                    when (FirebaseInitializer.getRemoteString("big_native_ad_type")) {
                        "big_native" -> {
                            AdManager.ensureInitialized()
                            val nativeEnabled = FirebaseHelper.isFeatureEnabled("enable_native_ad")
                            val nativeUnit = AdsManager.getNativeAdUnit(this)
                            AdsManager.showNativeAd(this, "swipe", nativeEnabled, false, nativeUnit,
                                adContainer = binding.adsLay)
                        }
                        "square_banner" -> {
                            AdsManager.showBannerAd(this, "swipe",
                                admobUnit = resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
                                isEnabled = false, adContainer = binding.adsLay, onInternet = true)
                        }
                        else -> {
                        }
                    }
                } else {
                    val screenName = getScreenName()
                    AdManager.ensureInitialized()
                    val bannerEnabled = FirebaseHelper.isFeatureEnabled("enable_banner_ad")
                    // The container is made visible only once a banner loads and is hidden again
                    // if loading fails.
                    AdsManager.showBannerAd(this, screenName,
                        isEnabled = bannerEnabled, adContainer = binding.adsLay, onInternet = false,
                        onAdLoaded = { binding.adsLay.visibility = View.VISIBLE },
                        onAdFailed = { binding.adsLay.visibility = View.GONE })
                }
                // Returning here skips the hide step below, so when online the container keeps
                // whatever visibility the ad calls give it.
                return
            }
        }
        // Reached for premium users and for anyone without a validated connection.
        if (binding.adsLay.visibility != View.GONE) {
            binding.adsLay.visibility = View.GONE
        }
    }

    /**
     * itemId picks the side: R.id.rightChange means right, and any other id means left.
     */
    fun showActionDialog(itemId: Int) {
        val isRight = itemId == R.id.rightChange
        val preference = if (isRight) "swipeRight" else "swipeLeft"
        val action = prefs.readInt(preference)
        val actions = resources.getStringArray(R.array.settings_swipe_actions)
        // A new dialog is built on each call and replaces the previous one in the field.
        swipeActionDialog = ActionDialog(this,
                MenuItemAdapter(this), prefs, { position: Int ->
                    prefs.writeInt(position, preference)
                    if (isRight) {
                        rightAction = position
                        binding.rightAction.text = actions[position]
                    } else {
                        leftAction = position
                        binding.leftAction.text = actions[position]
                    }
                    val icon = if (isRight) binding.rightIcon else binding.leftIcon
                    val drawableId = getActionIcon(position)
                    icon.isVisible = drawableId != 0
                    icon.setImageResource(drawableId)
                    // The list's swipe callback is shared with home: it takes the new action at once
                    settingsPresenter.updateSwipeActions(if (isRight) position else null, if (isRight) null else position)
                })
        swipeActionDialog.adapter.loadMenuItems(R.array.settings_swipe_actions, -1)
        swipeActionDialog.show(this, resources.getString(R.string.change_action), action, false)
        // Both previews get a new layout pass 100 ms after the dialog opens, posted on each
        // preview view's own queue.
        binding.leftSwipePreview.postDelayed({ binding.leftSwipePreview.requestLayout() }, 100)
        binding.rightSwipePreview.postDelayed({ binding.rightSwipePreview.requestLayout() }, 100)
    }

    /**
     * Actions 0 to 5 index the array directly; any other number, such as 9 or -1, falls back to
     * the label of action 1.
     */
    fun getActionLabel(action: Int): String {
        val list = resources.getStringArray(R.array.settings_swipe_actions)
        return when (action) {
            ACTION_NONE -> list[0]
            1 -> list[1]
            2 -> list[2]
            3 -> list[3]
            4 -> list[4]
            5 -> list[5]
            else -> list[1]
        }
    }

    /**
     * ACTION_NONE and unknown numbers give 0, which callers treat as no icon and use to hide the
     * image view.
     */
    fun getActionIcon(action: Int): Int {
        return when (action) {
            1 -> R.drawable.ic_swipe_archived
            2 -> R.drawable.ic_swipe_delete
            3 -> R.drawable.ic_call_white_24dp
            4 -> R.drawable.ic_check_white_24dp
            5 -> R.drawable.ic_markunread_black_24dp
            else -> 0
        }
    }

    companion object {
        const val ACTION_NONE = 0

        /** Back navigation of the screen, for its Java click listener. */
        @JvmStatic
        fun dispatchBackPressed(activity: SwipeSettingsActivity) = activity.onBackPressedCallback.handleOnBackPressed()
    }

    /**
     * Created with the instance, before onCreate runs, so the toolbar listener above can use it;
     * handling back only finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}
