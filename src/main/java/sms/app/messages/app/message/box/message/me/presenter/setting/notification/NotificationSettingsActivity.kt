/*
 * Builds the notification preferences page in one of two modes. A nonzero "threadId" intent extra
 * selects one conversation, and 0 selects the global settings. onCreate reads that id and hides
 * the rows that do not apply to the mode or Android version. It loads a banner or native ad only
 * for non-premium users on a validated network, and wires each row to a click listener. Those
 * listeners reach the companion's static handlers, which read and write PreferenceStore and open
 * dialogs or the system channel settings. onResume then rebuilds every summary and toggle from the
 * store, so changes made elsewhere show up. The companion keeps the open instance in notActivity
 * for the Java menu adapters.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.notification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.selrabex.common.utilities.ads.AdModuleController
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyleCompact
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2 as showNativeAd
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding as PreferenceListBinding
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.delegates.ViewBindingLazy
import sms.app.messages.app.message.box.message.me.dialog2.MenuAdapter
import sms.app.messages.app.message.box.message.me.dialog2.OptionDialog
import sms.app.messages.app.message.box.message.me.extensions.toggleVisibility
import sms.app.messages.app.message.box.message.me.feedbackui.NotificationActionClickHandler
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.notificationcoroutines.ActionClickListener
import sms.app.messages.app.message.box.message.me.notificationcoroutines.InjectingActivity
import sms.app.messages.app.message.box.message.me.notificationcoroutines.NotificationLayoutInflater
import sms.app.messages.app.message.box.message.me.notificationcoroutines.QuickReplyClickListener
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.ads.inlist.getScreenHeight
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName

/**
 * In-app preference page for notifications.
 */
class NotificationSettingsActivity : InjectingActivity() {
    /**
     * Nothing is inflated until binding is first read, which happens at setContentView in
     * onCreate, so any earlier access would trigger inflation before the content view is set.
     */
    private val bindingDelegate = ViewBindingLazy<PreferenceListBinding>(NotificationLayoutInflater(0, this))
    val binding: PreferenceListBinding get() = bindingDelegate.value
    /**
     * 0 means no conversation, so the page is in global mode. It stays 0 when the intent lacks the
     * extra, and every preference read keyed by it then uses 0 as the key.
     */
    private var threadId: Long = 0L
    /**
     * A new picker is assigned on each showActionsDialog call, so this holds only the latest one.
     * Reading it before the first call throws, which is why getActionsDialog checks isInitialized.
     */
    private lateinit var actionsDialog: OptionDialog
    /**
     * Assigned by onPreviewsClick just before it is used, so nothing else may read it before the
     * first previews click.
     */
    private lateinit var previewModeDialog: OptionDialog
    /**
     * Declared as Listener, but onNotificationsClick casts it to NotificationHelper. An instance
     * of any other type would throw ClassCastException there. As a lateinit property, it must be
     * assigned before that handler runs.
     */
    lateinit var notificationManager: Listener
    /**
     * Every handler and onResume read this, so it must be assigned before onResume. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appPref: PreferenceStore

    /** appPref, under the name the Java click handlers use. */
    val appPreferences: PreferenceStore get() = appPref
    /**
     * The preview mode that was stored when the previews dialog opened, passed to show() as its
     * initial choice.
     */
    private var clickPreview : Int = 0

    /**
     * Triggered directly by onNavigationClick, so the toolbar arrow runs this same back handling.
     */
    private val onBackPressedCallback: BackPressedCallback = BackPressHandler(this, 14)

    companion object {
        @JvmStatic
        fun getThreadId(activity: NotificationSettingsActivity): Long = activity.threadId

        // Static and private set, so only this class changes it. It is set in onCreate and
        // onResume and cleared in onDestroy.
        var notActivity: Activity? = null
            private set

        /** The notification settings screen while it is open (notActivity), for the Java menu adapters. */
        @JvmStatic
        fun getActivity(): Activity? = notActivity

        const val NO_VALUE = 0

        @JvmStatic
        fun onNotificationsClick(activity: NotificationSettingsActivity) {
            // The analytics event is logged before the Android version check, so it is recorded
            // even when no settings screen opens.
            AppAnalytics.logEvent("notifications", "click", "gen_noti", false)
            DebugLog.log("(notificationsO) ThreadId: " + activity.threadId)
            val threadId = activity.threadId
            val notificationManager = activity.notificationManager
            // Notification channels exist only from Android O onward. Below that, nothing is
            // opened, and only the ad flag below can change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // In conversation mode, the channel is created first so that the system screen has
                // a channel to show. For threadId 0, the id comes from channelId(0) with no
                // creation step here.
                if (threadId != 0L) {
                    (notificationManager as NotificationHelper).createNotificationChannel2(threadId)
                }
                val channelId = (notificationManager as NotificationHelper).channelId(threadId)
                val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.CHANNEL_ID", channelId)
                    .putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                activity.startActivity(intent)
            }
            // Premium users, or a network without validated internet, skip the flag. A user who is
            // not premium and is online sets it, even below Android O.
            if (!PremiumChecker(activity).isPremium()) {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    // Leaving for the system settings screen must not trigger an app-open ad on return
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                }
            }
        }

        /** onNavigationClick, under the name the Java click listener uses. */
        @JvmStatic
        fun handleBackPressed(activity: NotificationSettingsActivity) = onNavigationClick(activity)

        /** onNotificationsClick, under the name the Java click listener uses. */
        @JvmStatic
        fun openChannelSettings(activity: NotificationSettingsActivity) = onNotificationsClick(activity)

        /** onPreviewsClick, under the name the Java click listener uses. */
        @JvmStatic
        fun showPreviewModeDialog(activity: NotificationSettingsActivity) = onPreviewsClick(activity)

        /** onWakeClick, under the name the Java click listener uses. */
        @JvmStatic
        fun toggleWakeScreen(activity: NotificationSettingsActivity) = onWakeClick(activity)

        /** The action picker while it exists, null before the first one is shown. */
        @JvmStatic
        fun getActionsDialog(activity: NotificationSettingsActivity): OptionDialog? =
            if (activity::actionsDialog.isInitialized) activity.actionsDialog else null

        @JvmStatic
        fun onNavigationClick(activity: NotificationSettingsActivity) {
            // handleOnBackPressed is an ordinary method, so calling it runs this callback whether
            // or not it is currently enabled or registered with the dispatcher.
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        @JvmStatic
        fun onWakeClick(activity: NotificationSettingsActivity) {
            val state: String
            // Stored value and switch widget are flipped together, so the screen matches the store
            // without waiting for onResume.
            if (activity.appPref.isNotificationWake(activity.threadId)) {
                activity.binding.eleventhPreference.setWidget(false)
                activity.appPref.setNotificationWake(activity.threadId, false)
                state = "enable"
            } else {
                activity.binding.eleventhPreference.setWidget(true)
                activity.appPref.setNotificationWake(activity.threadId, true)
                state = "disable"
            }
            AppAnalytics.logEvent("wake_screen", state, "gen_noti", false)
        }

        @JvmStatic
        fun onPreviewsClick(activity: NotificationSettingsActivity) {
            // A fresh dialog is built on every click, replacing any earlier previewModeDialog.
            activity.previewModeDialog = OptionDialog(activity, MenuAdapter(activity), activity.appPref,
                DestroyCallback(activity, 19))
            // Each call to getNotificationPreviews below re-reads the store. The selected item and
            // clickPreview therefore reflect the same stored value, such as 2 for both.
            activity.previewModeDialog.adapter.setData(R.array.notification_preview_options, -1)
            activity.previewModeDialog.adapter.setSelectedItem(activity.appPref.getNotificationPreviews(activity.threadId))
            activity.clickPreview = activity.appPref.getNotificationPreviews(activity.threadId)
            val title = activity.resources.getString(R.string.settings_notification_previews_title)
            activity.previewModeDialog.show(activity, title, activity.clickPreview, false)
        }
    }

    /**
     * Maps each of the three stored action slots to a label from notification_actions. Codes 0 to
     * 4 pick the label at that index. Any other value falls back to the slot's own default, which
     * is the first argument of its read. For example, a stored 9 in slot 2 shows actions[2]. The
     * array needs at least five entries, or an index of 4 throws.
     */
    fun updateActionSummaries() {
        val actions = resources.getStringArray(R.array.notification_actions)
        binding.action1.setSummary(
            when (appPref.readIntWithDefault(1, "notificationAction1")) {
                0 -> actions[0]
                1 -> actions[1]
                2 -> actions[2]
                3 -> actions[3]
                4 -> actions[4]
                else -> actions[1]
            }
        )
        binding.action2.setSummary(
            when (appPref.readIntWithDefault(2, "notificationAction2")) {
                0 -> actions[0]
                1 -> actions[1]
                2 -> actions[2]
                3 -> actions[3]
                4 -> actions[4]
                else -> actions[2]
            }
        )
        // The third slot defaults to index 0, while the first two default to 1 and 2.
        binding.action3.setSummary(
            when (appPref.readIntWithDefault(0, "notificationAction3")) {
                0 -> actions[0]
                1 -> actions[1]
                2 -> actions[2]
                3 -> actions[3]
                4 -> actions[4]
                else -> actions[0]
            }
        )
    }

    /** updateActionSummaries, under the name the action picker's handler calls. */
    fun setTextValueFromAction() = updateActionSummaries()

    /**
     * actionNumber tells the click handler which slot to save into. selectedAction is both the
     * highlighted row and the initial choice passed to show(). Here show() gets true as its last
     * argument, while the previews dialog passes false.
     */
    fun showActionsDialog(selectedAction: Int, actionNumber: Int) {
        actionsDialog = OptionDialog(this, MenuAdapter(this), appPref,
            NotificationActionClickHandler(actionNumber, this))
        actionsDialog.adapter.setData(R.array.notification_actions, -1)
        actionsDialog.adapter.setSelectedItem(selectedAction)
        val title = getString(R.string.action_button)
        actionsDialog.show(this, title, selectedAction, true)
    }

    /**
     * Stored preview modes 0 to 2 show the matching option. Any other value shows option 0, for
     * example 5 shows previewOptions[0].
     */
    fun setupPreviewModePreference() {
        val previewOptions = resources.getStringArray(R.array.notification_preview_options)
        binding.sixthPreference.setSummary(
            when (appPref.getNotificationPreviews(threadId)) {
                0 -> previewOptions[0]
                1 -> previewOptions[1]
                2 -> previewOptions[2]
                else -> previewOptions[0]
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding, so the layout is inflated here, before anything below touches a
        // view.
        setContentView(binding.rootView)
        // Published before the views are set up, so the Java adapters can find this page as soon
        // as it is created.
        notActivity = this

        if (intent != null) {
            // A missing extra yields 0, so the page opens in global mode.
            threadId = intent.getLongExtra("threadId", 0L)
        }

        when {
            threadId != 0L -> {
                // Conversation settings, show message specific preferences only
                with(binding) {
                    // Action buttons and quick-reply rows apply to all conversations, so a single
                    // conversation's page hides them.
                    listOf(actionsTitle, action1, action2, action3,
                        replyDivider, replyTitle, reply, replyTapDismiss, endDivider)
                        .forEach { if (it.visibility != View.GONE) it.visibility = View.GONE }

                    val isPremium = (PremiumChecker(this@NotificationSettingsActivity)).isPremium()
                    // The || short-circuits. For a premium user this is true without querying
                    // ConnectivityManager. For a non-premium user it is true when there is no
                    // active network (capabilities come back null) or when the network lacks
                    // validated internet.
                    val isInternetDead = isPremium || run {
                        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                        networkCapabilities == null ||
                            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }

                    // isInternetDead already includes isPremium, so in effect this reduces to
                    // !isInternetDead.
                    if (!isPremium && !isInternetDead) {
                        // Tall screens get the larger ad format chosen by remote config
                        val screenHeight = this@NotificationSettingsActivity.getScreenHeight()
                        // The threshold is strict. A height of 1281 goes to the remote-config
                        // choice, and 1280 falls to the plain banner below. If the remote string
                        // matches neither case, no ad is requested and adsLay keeps its current
                        // visibility.
                        if (screenHeight > 1280) {
                            when (FirebaseInitializer.getRemoteString("big_native_ad_type")) {
                                "big_native" -> {
                                    FirebaseHelper.ensureInitialized()
                                    val isNativeAdEnabled = FirebaseHelper.getBoolean("enable_native_ad")
                                    showNativeAd(
                                        this@NotificationSettingsActivity,
                                        "cust_noti",
                                        isNativeAdEnabled,
                                        false,
                                        buildNativeAdStyleCompact(this@NotificationSettingsActivity),
                                        nativeAdFrameLayout = adsLay
                                    )
                                }

                                "square_banner" -> loadBannerAd(
                                    this@NotificationSettingsActivity,
                                    "cust_noti",
                                    resources.getString(R.string.ADLIB_CONST_SQUARE_BANNER),
                                    false,
                                adsLay,
                                isSquareBanner = true
                                )
                            }
                        } else {
                            // Firebase is initialised before the flag is read.
                            FirebaseHelper.ensureInitialized()
                            val isBannerAdEnabled = FirebaseHelper.getBoolean("enable_banner_ad")
                            loadBannerAd(this@NotificationSettingsActivity,
                                "cust_noti",
                                isEnabled = isBannerAdEnabled,
                                container = binding.adsLay,
                                onAdLoaded = NotificationLayoutInflater(1, this@NotificationSettingsActivity),
                                onAdFailed = NotificationLayoutInflater(2, this@NotificationSettingsActivity))
                        }
                    } else {
                        // No ad will load, so the container is removed from the layout instead of
                        // leaving empty space.
                        if (adsLay.visibility != View.GONE) adsLay.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Global mode repeats the same premium and network test, with the same
                // short-circuit.
                val isPremium = (PremiumChecker(this@NotificationSettingsActivity)).isPremium()
                val isInternetDead = isPremium || run {
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    networkCapabilities == null ||
                        !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }

                if (!isPremium && !isInternetDead) {
                    // Unlike conversation mode, which always passes "cust_noti", the ad placement
                    // name here comes from getScreenName.
                    val screenName = this@NotificationSettingsActivity.getScreenName()
                    FirebaseHelper.ensureInitialized()
                    val isBannerAdEnabled = FirebaseHelper.getBoolean("enable_banner_ad")
                    loadBannerAd(this@NotificationSettingsActivity,
                        screenName,
                        isEnabled = isBannerAdEnabled,
                        container = binding.adsLay,
                        onAdLoaded = NotificationLayoutInflater(3, this@NotificationSettingsActivity),
                        onAdFailed = NotificationLayoutInflater(4, this@NotificationSettingsActivity))
                } else {
                    if (binding.adsLay.visibility != View.GONE) binding.adsLay.visibility = View.GONE
                }
            }
        }

        // From Android O, only the channel row is offered. Below O, only the legacy rows for
        // notifications, vibration and ringtone are offered, each with its divider. Those two sets
        // are never shown together.
        val android8_0 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        binding.notificationsO.toggleVisibility(android8_0, View.GONE)
        binding.notificationsO.setVisible(false)
        binding.notificationsDivider.toggleVisibility(!android8_0, View.GONE)
        binding.notifications.toggleVisibility(!android8_0, View.GONE)
        binding.notifications.setVisible(false)
        binding.sixthPreference.setVisible(false)
        binding.vibrationDivider.toggleVisibility(!android8_0, View.GONE)
        binding.vibration.toggleVisibility(!android8_0, View.GONE)
        binding.ringtoneDivider.toggleVisibility(!android8_0, View.GONE)
        binding.ringtone.toggleVisibility(!android8_0, View.GONE)

        // These three run in both modes, after conversation mode has already hidden the action
        // rows above.
        binding.action1.setVisible(false)
        binding.action2.setVisible(false)
        binding.action3.setVisible(false)

        with(binding.listBinding) {
            setSupportActionBar(toolbar)

            setComparisonsActive(true)

            val title = getString(R.string.title_notification_prefs)
            with(binding.listBinding.title) {
                setText(title)
                setTextColor(ContextCompat.getColor(this@NotificationSettingsActivity, R.color.black_color))
            }
            // The back icon resource comes from PremiumChecker rather than from a fixed drawable.
            val imagResource = PremiumChecker.getBackIconResId()
            toolbar.setNavigationIcon(imagResource)
        }

        with(binding) {
            // Each row gets a listener with a distinct index. The companion's handleBackPressed,
            // openChannelSettings, showPreviewModeDialog and toggleWakeScreen are the static entry
            // points for the toolbar, channel, previews and wake-screen clicks.
            listBinding.toolbar.setNavigationOnClickListener(ActionClickListener(0, this@NotificationSettingsActivity))
            notificationsO.setOnClickListener(ActionClickListener(1, this@NotificationSettingsActivity))
            sixthPreference.setOnClickListener(ActionClickListener(2, this@NotificationSettingsActivity))
            eleventhPreference.setOnClickListener(ActionClickListener(3, this@NotificationSettingsActivity))

            action1.setOnClickListener(ActionClickListener(4, this@NotificationSettingsActivity))
            action2.setOnClickListener(ActionClickListener(5, this@NotificationSettingsActivity))
            action3.setOnClickListener(ActionClickListener(6, this@NotificationSettingsActivity))
            // The two quick-reply rows share one listener type. The last argument tells them
            // apart, and they also receive the binding.
            reply.setOnClickListener(QuickReplyClickListener(this@NotificationSettingsActivity, binding, 0))
            replyTapDismiss.setOnClickListener(QuickReplyClickListener(this@NotificationSettingsActivity, binding, 1))
        }
    }

    override fun onDestroy() {
        // A newer instance that replaced the companion reference keeps it.
        if (notActivity === this) {
            notActivity = null
        }
        super.onDestroy()
    }

    /**
     * Runs on first display and on every return from a dialog-driven activity or the system
     * settings, so all the summaries below are rebuilt from the store each time.
     */
    override fun onResume() {
        super.onResume()
        // Back on top of a page that was left and destroyed, this page is the open one again.
        notActivity = this

        // Recomputed here because the preview and action pickers save to the store, and this is
        // where the page reads those values back.
        setupPreviewModePreference()
        updateActionSummaries()

        binding.eleventhPreference.setWidget(appPref.isNotificationWake(threadId))

        // Quick reply needs overlay permission. If the permission is gone, for example revoked in
        // system settings, the stored flag is reset to false. It then stays off until the user
        // turns it on again, even if permission comes back.
        val isQuickReplyEnabled = if (Settings.canDrawOverlays(this)) {
            appPref.readBooleanWithDefault("notification_quick_reply", false)
        } else {
            appPref.writeBoolean("notification_quick_reply", false)
            false
        }
        binding.reply.setWidget(isQuickReplyEnabled)

        // Update quick reply dismiss preference state
        binding.replyTapDismiss.setWidget(appPref.readBooleanWithDefault("notification_quick_reply_dismiss", true))
    }
}
