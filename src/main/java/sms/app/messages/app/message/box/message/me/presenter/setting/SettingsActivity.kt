/*
 * Runs the settings screen: it shows stored preferences from PreferenceStore as row summaries and
 * switches, and handles row taps in onClick by view id. onCreate wires the listeners, loads ads
 * only on a validated network for non-premium users, and marks rows as pro from the remote feature
 * list; onResume rereads the preferences each time the screen returns. Message sync is tracked by
 * two flags, isConvSyncing and isMsgSyncing, which stop a second sync from starting and block
 * auto-delete while one runs. On Android S and later, delayed sending passes through the
 * exact-alarm settings screen before the delay is saved. The companion publishes the open screen
 * and exposes private steps as JvmStatic functions for the Java-side wrappers.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.selrabex.common.utilities.ads.AdModuleController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.loadInterstitialAd
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDialog
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDeps as AutoDeleteManager
import androidx.activity.OnBackPressedCallback as BackPressedCallback
import sms.app.messages.app.message.box.message.me.binding.SettingsPreferencesBinding
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as DateRangePickerContract
import sms.app.messages.app.message.box.message.me.conversation.AppEvent
import sms.app.messages.app.message.box.message.me.conversation.BackEvent
import sms.app.messages.app.message.box.message.me.conversation.OpenEvent
import sms.app.messages.app.message.box.message.me.conversation.SelectionEvent
import sms.app.messages.app.message.box.message.me.conversation.TextState
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository as TaskMarker
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import androidx.core.app.ActivityCompat
import sms.app.messages.app.message.box.message.me.notification.NotificationChannelHelper
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.feedback4.ExitDialogPrefsWriter
import sms.app.messages.app.message.box.message.me.settings.RedirectorSettings
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.getIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.openChromeTab
import sms.app.messages.app.message.box.message.ads.inlist.openNotificationSettings
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.ads.inlist.getProIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser as showToUserFlag
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser as showToUserFlag2
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.me.dialog2.MenuAdapter
import sms.app.messages.app.message.box.message.me.dialog2.MenuItem2 as MenuOption
import sms.app.messages.app.message.box.message.me.dialog2.OptionDialog
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.premium.ProFeatureGate
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetActivity
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.settings.SettingsActivityBase
import sms.app.messages.app.message.box.message.me.settings.SettingsCallback
import sms.app.messages.app.message.box.message.me.settings.SettingsClickListener
import sms.app.messages.app.message.box.message.me.settings.SettingsResultListener
import sms.app.messages.app.message.box.message.me.settings.SettingsActionLambda
import androidx.activity.result.ActivityResult
import sms.app.messages.app.message.box.message.me.sync.observeSyncErrors
import sms.app.messages.app.message.box.message.me.sync.observeSyncProgress

@AndroidEntryPoint
class SettingsActivity : SettingsActivityBase(), View.OnClickListener {
    /**
     * Position preselected in the text size dialog; onClick reads it from "textSize" (default 1)
     * before showing, and onResume resets it to 1.
     */
    private var clickSize: Int = 0
    /**
     * Index of the stored MMS size id within mms_sizes_ids, or -1 from indexOfFirst when the
     * stored id is not in the array.
     */
    private var clickMms: Int = 0
    /**
     * Each of these dialogs is rebuilt on every tap of its row; reading one before its first tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var textSizeDialog: OptionDialog
    private lateinit var mmsSizeDialog: OptionDialog
    private lateinit var sendDelayDialog: OptionDialog
    /**
     * Label shown on the ninth row; updateMmsSizeSummary replaces it only when the stored id is
     * found in the ids array.
     */
    private var maxMmsSizeSummary: String = "100KB"
    /**
     * Starts at 100, but the MMS size tap overwrites it with the stored "mmsSize" value, whose
     * default there is 300.
     */
    private var maxMmsSizeId: Int = 100
    /**
     * Day count last read from "autoDelete"; 0, 1, 7, 30 and 365 get fixed labels, other counts a
     * plural string.
     */
    private var selectedDays = 0
    /**
     * Index into the delayed-sending arrays. applySendDelay keeps the chosen index here while the
     * exact-alarm screen is open, so onExactAlarmResult can save it afterwards.
     */
    private var selectedDelay: Int = 0
    /**
     * Cached active subscriptions; null means updateSimVisibility reloads them before deciding
     * whether the default SIM row is shown.
     */
    private var subs: List<SubscriptionInfoCompat>? = null
    /**
     * Stays empty unless the remote "home_top_game_or_language" JSON carries a "gamezone_link"
     * string.
     */
    private var gameZoneLink: String = ""
    /**
     * A getter, so every contains() check calls getProFeatureList again instead of reading a
     * stored list.
     */
    private val proFeatures: ArrayList<String> get() = getProFeatureList()
    val preferences: PreferenceStore get() = appPrefs
    private val iconUrl: String get() = getIconUrl()
    private val proIconUrl: String get() = getProIconUrl()

    /**
     * Inflated on first access, which is setContentView in onCreate; any later access reuses the
     * same views.
     */
    val binding: SettingsPreferencesBinding by lazy {
        SettingsPreferencesBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use from SettingsCallback index 5; the `as` cast throws ClassCastException if
     * that callback returns anything other than a FieldDialog.
     */
    val signatureDialog: FieldDialog by lazy {
        SettingsCallback(this, 5).invoke() as FieldDialog
    }

    /**
     * Built on first use from SettingsCallback index 0 and cast to AutoDeleteDialog, with the same
     * cast rule as signatureDialog.
     */
    private val autoDeleteDialog: AutoDeleteDialog by lazy {
        SettingsCallback(this, 0).invoke() as AutoDeleteDialog
    }

    /**
     * Only two event types have an effect here: TextState refreshes the SIM row and BackEvent
     * hides the ad container; every other AppEvent is ignored.
     */
    override fun handleEvents(event: AppEvent) {
        when (event) {
            is TextState -> {
                // SIM state changed: reload the active subscriptions
                subs = null
                subs = subscriptionManagerCompat.getActiveSubscriptions()
                updateSimVisibility()
            }

            else -> {
                // A BackEvent hides the banner container; the visibility check avoids setting a
                // value the view already has.
                if (event is BackEvent) {
                    if (binding.adsLay.visibility != View.GONE) {
                        binding.adsLay.visibility = View.GONE
                    }
                }
            }
        }
    }

    val settingViewModel: SettingViewModel by viewModels()

    /**
     * Permissions asked for before a sync. onRequestPermissionsResult checks only the first five,
     * so READ_PHONE_STATE is requested but does not decide whether the sync starts.
     */
    private val list = listOf(
        Manifest.permission.READ_SMS,
        Manifest.permission.SEND_SMS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.RECEIVE_MMS,
        Manifest.permission.READ_PHONE_STATE
    )
    /**
     * Created only in onRequestPermissionsResult, when a required permission is still missing, and
     * used straight away to show the rationale dialog.
     */
    private lateinit var managePermissions: PermissionRequester

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var subscriptionManagerCompat: SimCardManager

    @Inject
    lateinit var autoDeleteManager: AutoDeleteManager

    /**
     * Set together by startSync. The contacts callback clears isConvSyncing and the progress
     * completion clears isMsgSyncing; while either is true, sync and auto-delete are refused.
     */
    private var isConvSyncing = false
    private var isMsgSyncing = false

    @Inject
    lateinit var syncRepository: TaskMarker

    /** The sync row's action; SettingsClickListener 1 runs it. */
    private lateinit var syncRowClick: View.OnClickListener


    /**
     * The order of steps matters: the content view and the subscription list must be ready before
     * updateSimVisibility, and the remote link and stored delay are read before the summaries that
     * use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here, so every later binding
        // access in onCreate works on attached views.
        setContentView(binding.root)
        // Loading the subscriptions now means the updateSimVisibility call below uses this list
        // and does not fetch it a second time.
        subs = subscriptionManagerCompat.getActiveSubscriptions()
        // Publishes this instance for getInstance; onDestroy clears it only while it still points
        // at this screen.
        settingsActivity = this
        // Tied to this activity's lifecycle, so the callback is removed on destroy; its handler
        // finishes the screen.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val toolbarBinding = binding.listBinding
        setSupportActionBar(toolbarBinding.toolbar)
        setComparisonsActive(true)
        val title = toolbarBinding.toolbarTitle
        title.text = getString(R.string.title_settings)
        title.setTextColor(ContextCompat.getColor(this, R.color.black_color))
        val icon = PremiumChecker.getBackIconResId()
        with(toolbarBinding.toolbar) {
            setNavigationIcon(icon)
            // SettingsClickListener index 0 reaches handleClick in the companion, which runs the
            // same finish as the system back press.
            setNavigationOnClickListener(SettingsClickListener(this@SettingsActivity, 0))
        }
        updateSimVisibility()
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Ads are loaded only when the active network reports NET_CAPABILITY_VALIDATED and the
        // user is not premium; with no active network the capabilities are null and the comparison
        // to true fails.
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true && !PremiumChecker(this).isPremium()) {
            loadInterstitialAd(
                this,
                this.getScreenName(),
                isEnabled = FirebaseHelper.getBoolean("enable_settings_backpress_interstitial")
            )
            // The banner container becomes visible only once an ad has loaded and is hidden again
            // if loading fails.
            loadBannerAd(
                this, this.getScreenName(),
                isEnabled = FirebaseHelper.getBoolean("enable_banner_ad"),
                container = binding.adsLay,
                onAdLoaded = {
                    binding.adsLay.visibility = View.VISIBLE
                },
                onAdFailed = {
                    binding.adsLay.visibility = View.GONE
                })
        } else {
            // Offline or premium: the banner container is hidden so no empty space stays on
            // screen.
            if (binding.adsLay.visibility != View.GONE) {
                binding.adsLay.visibility = View.GONE
            }
        }
        // An empty remote value skips parsing and the link keeps its initial value. A malformed
        // JSON string, or one without "gamezone_link", keeps it too.
        val data = FirebaseInitializer.getRemoteString("home_top_game_or_language")
        if (data.isNotEmpty()) try {
            val jsonData = JSONObject(data)
            val bannerTitle = jsonData.getString("gamezone_link")
            gameZoneLink = bannerTitle
        } catch (e: JSONException) {
        }

        // Defaults to 0, which updateSendDelaySummary turns into labels[0] when timing[0] is
        // empty.
        selectedDelay = preferences.readIntWithDefault(0, "sendDelay")


        updateSendDelaySummary(selectedDelay)
        updateAutoDeleteSummary()

        // The subscription-management row and its divider are visible only to premium users.
        if (PremiumChecker(this).isPremium()) {
            if (binding.settingManageSubscription.visibility != View.VISIBLE) {
                binding.settingManageSubscription.visibility = View.VISIBLE
            }
            if (binding.dvdSubscription.visibility != View.VISIBLE) {
                binding.dvdSubscription.visibility = View.VISIBLE
            }
        } else {
            if (binding.settingManageSubscription.visibility != View.GONE) {
                binding.settingManageSubscription.visibility = View.GONE
            }
            if (binding.dvdSubscription.visibility != View.GONE) {
                binding.dvdSubscription.visibility = View.GONE
            }
        }
        with(binding) {
            preferenceTenth.setOnClickListener(this@SettingsActivity)
            preferenceNineteenth.setOnClickListener(this@SettingsActivity)
            preferenceSecond.setOnClickListener(this@SettingsActivity)
            preferenceEighteenth.setOnClickListener(this@SettingsActivity)
            preferenceNinth.setOnClickListener(this@SettingsActivity)
            syncRowClick = View.OnClickListener {
                // Ask to become the default SMS app, then for the permissions, then sync
                if (!permissionManager.isDefaultSms()) {
                    this@SettingsActivity.requestDefaultSmsApp(defaultAppLauncher)
                } else if (PermissionChecker(this@SettingsActivity).hasSmsPermissions() &&
                    PermissionChecker(this@SettingsActivity).hasContactsPermission()
                ) {
                    // A tap while either sync flag is still true does nothing, so two syncs never
                    // overlap from this row.
                    if (!isConvSyncing && !isMsgSyncing) {
                        startSync()
                    }
                } else {
                    // Request code 0 is not checked in onRequestPermissionsResult, so the result
                    // is handled the same way whatever code arrives.
                    ActivityCompat.requestPermissions(this@SettingsActivity, list.toTypedArray(), 0)
                }
            }
            // The sync row goes through SettingsClickListener index 1, which reaches
            // handleAlternateClick and runs syncRowClick.
            preferenceSeventeenth.setOnClickListener(SettingsClickListener(this@SettingsActivity, 1))
            preferenceEleventh.setOnClickListener(this@SettingsActivity)
            preferenceFirst.setOnClickListener(this@SettingsActivity)
            preferenceFifth.setOnClickListener(this@SettingsActivity)
            preferenceSixth.setOnClickListener(this@SettingsActivity)
            preferenceEighth.setOnClickListener(this@SettingsActivity)
            preferenceSixteenth.setOnClickListener(this@SettingsActivity)
            preferenceFifteenth.setOnClickListener(this@SettingsActivity)
            preferenceTwelfth.setOnClickListener(this@SettingsActivity)
            preferenceTwentieth.setOnClickListener(this@SettingsActivity)
            preferenceThird.setOnClickListener(this@SettingsActivity)
            preferenceSeventh.setOnClickListener(this@SettingsActivity)
            settingManageSubscription.setOnClickListener(this@SettingsActivity)
            preferenceThirteenth.setOnClickListener(this@SettingsActivity)
            defaultSim.setOnClickListener(this@SettingsActivity)

            // Premium with the flag off clears all six badges. The two other branches are
            // identical, so a premium user with the flag on still gets badges from the feature
            // list; for example, a list holding only "widget" marks just the twentieth row.
            if (!showToUserFlag() && PremiumChecker(this@SettingsActivity).isPremium()) {
                preferenceFifth.setPro(false)
                preferenceTwentieth.setPro(false)
                preferenceSixth.setPro(false)
                preferenceThird.setPro(false)
                preferenceSixteenth.setPro(false)
                preferenceFifteenth.setPro(false)
            } else if (showToUserFlag() && !PremiumChecker(this@SettingsActivity).isPremium()) {
                preferenceFifth.setPro(proFeatures.contains("delayed_send"))
                preferenceTwentieth.setPro(proFeatures.contains("widget"))
                preferenceSixth.setPro(proFeatures.contains("del_conf"))
                preferenceSixteenth.setPro(proFeatures.contains("swipe_actions"))
                preferenceFifteenth.setPro(proFeatures.contains("signature"))
                preferenceThird.setPro(proFeatures.contains("del_old_msg"))
            } else {
                preferenceFifth.setPro(proFeatures.contains("delayed_send"))
                preferenceTwentieth.setPro(proFeatures.contains("widget"))
                preferenceSixth.setPro(proFeatures.contains("del_conf"))
                preferenceSixteenth.setPro(proFeatures.contains("swipe_actions"))
                preferenceFifteenth.setPro(proFeatures.contains("signature"))
                preferenceThird.setPro(proFeatures.contains("del_old_msg"))
            }

            // Premium with the flag on and a non-empty iconUrl gets iconUrl; non-premium with a
            // non-empty proIconUrl gets proIconUrl; every other case gets null.
            val proImageUrl = if (showToUserFlag2() && iconUrl.isNotEmpty() &&
                PremiumChecker(this@SettingsActivity).isPremium()
            ) {
                iconUrl
            } else if (proIconUrl.isNotEmpty() && !PremiumChecker(this@SettingsActivity).isPremium()) {
                proIconUrl
            } else {
                null
            }
            // A null choice reaches the rows as an empty string, because setProImageUrl takes a
            // non-null value.
            binding.preferenceFifth.setProImageUrl(proImageUrl ?: "")
            binding.preferenceTwentieth.setProImageUrl(proImageUrl ?: "")
            binding.preferenceSixth.setProImageUrl(proImageUrl ?: "")
            binding.preferenceSixteenth.setProImageUrl(proImageUrl ?: "")
            binding.preferenceFifteenth.setProImageUrl(proImageUrl ?: "")
            binding.preferenceThird.setProImageUrl(proImageUrl ?: "")

        }
    }

    /**
     * Reads "autoDelete" (default 0) into selectedDays and shows a fixed label for 0, 1, 7, 30 and
     * 365. Any other count, for example 14, uses the plural resource with 14 as both the quantity
     * and the argument.
     */
    fun updateAutoDeleteSummary() {
        selectedDays = preferences.readIntWithDefault(0, "autoDelete")
        binding.preferenceThird.setSummary(
            when (selectedDays) {
                0 -> resources.getString(R.string.settings_auto_delete_never)
                1 -> resources.getString(R.string.settings_auto_delete_daily)
                7 -> resources.getString(R.string.settings_auto_delete_weekly)
                30 -> resources.getString(R.string.settings_auto_delete_monthly)
                365 -> resources.getString(R.string.settings_auto_delete_yearly)
                else -> resources.getQuantityString(
                    R.plurals.settings_auto_delete_summary, selectedDays,
                    selectedDays
                )
            }
        )

    }

    /**
     * Persists the index, keeps the field in step with it and refreshes the row. Both outcomes of
     * the exact-alarm flow end here.
     */
    fun saveSendDelay(selectedDelay: Int) {
        preferences.writeInt(selectedDelay, "sendDelay")
        this.selectedDelay = selectedDelay
        updateSendDelaySummary(selectedDelay)
    }

    /**
     * Builds "label time" from the two arrays at the same index. For example, index 2 with timing
     * of size 4 shows labels[2] followed by timing[2]. A negative or too-large index, or an empty
     * timing entry, shows labels[0]; labels needs at least as many entries as timing.
     */
    fun updateSendDelaySummary(selectedDelay: Int) {
        val labels = resources.getStringArray(R.array.delayed_sending_labels_summary)
        val timing = resources.getStringArray(R.array.delayed_sending_timing)
        val time = if (selectedDelay >= 0 && selectedDelay <= timing.size - 1) timing[selectedDelay] else ""

        binding.preferenceFifth.setSummary(
            if (time.isEmpty()) labels[0] else "${labels[selectedDelay]} $time"
        )


    }

    /**
     * Reads "textSize" (default 1); values outside 0 to 3 fall back to index 1, and text_sizes
     * must hold at least four entries.
     */
    fun updateTextSizeSummary() {
        val res = resources
        val textSizes = res.getStringArray(R.array.text_sizes)
        binding.preferenceNineteenth.setSummary(
            when (preferences.readIntWithDefault(1, "textSize")) {
                0 -> textSizes[0]
                1 -> textSizes[1]
                2 -> textSizes[2]
                3 -> textSizes[3]
                else -> textSizes[1]
            }
        )

    }

    /**
     * Only isConvSyncing drives the indicator, so it hides once the contacts part finishes, even
     * while isMsgSyncing is still true.
     */
    fun updateSyncingProgress() {
        binding.syncingProgress.visibility = if (isConvSyncing) View.VISIBLE else View.GONE
    }

    /**
     * Dispatches on the tapped view's id; a null view or an id with no branch does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.night -> {
                AppAnalytics.logPrefixedEvent("theme_mode", "click", "sett", false)
                startActivity(Intent(this, ThemeModeActivity::class.java), null)
            }
            // Each tap builds a new dialog whose choice is handled by SettingsActionLambda index
            // 10, and preselects the stored text size.
            R.id.textSize -> {
                textSizeDialog = OptionDialog(
                    this, MenuAdapter(this), preferences, SettingsActionLambda(this, 10)
                )
                textSizeDialog.adapter.loadMenuItems(R.array.text_sizes, -1)
                clickSize = preferences.readIntWithDefault(1, "textSize")
                textSizeDialog.show(
                    this,
                    resources.getString(R.string.settings_text_size_title),
                    clickSize,
                    false
                )

            }
            // Flips "autoColor" (default true), shows the new state, and posts OpenEvent on the
            // default EventBus for subscribers; analytics records the new state.
            R.id.autoColor -> {
                val prefAutoColor = preferences.readBooleanWithDefault("autoColor", true)
                preferences.writeBoolean("autoColor", prefAutoColor.not())
                binding.preferenceSecond.setWidgetView(!prefAutoColor)
                EventBus.getDefault().post(OpenEvent())
                val param2 = !prefAutoColor
                if (param2) {
                    AppAnalytics.logPrefixedEvent(
                        "automatic_contact_color",
                        "enable",
                        "sett",
                        false
                    )
                } else {
                    AppAnalytics.logPrefixedEvent(
                        "automatic_contact_color",
                        "disable",
                        "sett",
                        false
                    )
                }
            }
            // Flips "systemFont", mirrors the stored value into ExitDialogPrefsWriter and
            // RedirectorSettings, posts SelectionEvent, then restarts this screen.
            R.id.systemFont -> {
                val oldValue = preferences.readBooleanWithDefault("systemFont", false)
                preferences.writeBoolean("systemFont", !oldValue)
                binding.preferenceEighteenth.setWidgetView(!oldValue)
                if (!oldValue) {
                    AppAnalytics.logPrefixedEvent(
                        "system_font",
                        "enable",
                        "sett",
                        false
                    )
                } else {
                    AppAnalytics.logPrefixedEvent(
                        "system_font",
                        "disable",
                        "sett",
                        false
                    )
                }
                // Reading the value back after the write passes the new setting, not the old one,
                // to both stores.
                ExitDialogPrefsWriter(this).saveSystemFont(preferences.readBoolean("systemFont"))
                RedirectorSettings(this).setSystemFont(preferences.readBoolean("systemFont"))
                EventBus.getDefault().post(SelectionEvent())

                // Recreate the screen without animation so the new font applies
                finish()
                overridePendingTransition(0, 0)
                // Starts again with the intent that opened this screen, after finish, so the new
                // screen is built with the changed font.
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            R.id.mmsSize -> {
                mmsSizeDialog = OptionDialog(
                    this, MenuAdapter(this), preferences, SettingsActionLambda(this, 8)
                )
                // The dialog's choice is handled by SettingsActionLambda index 8.
                mmsSizeDialog.adapter.loadMenuItems(R.array.mms_sizes, R.array.mms_sizes_ids)

                val mmsSizesIds = resources.getIntArray(R.array.mms_sizes_ids)
                maxMmsSizeId = preferences.readIntWithDefault(300, "mmsSize")
                // Pairs each label with the id at the same index and finds the stored id among
                // them. For example, with ids [100, 300] and a stored 300 the index is 1. The ids
                // array must be at least as long as the labels, or mapIndexed throws.
                clickMms = resources.getStringArray(R.array.mms_sizes)
                    .mapIndexed { index, label -> MenuOption(label, mmsSizesIds[index]) }
                    .map { it.actionId }
                    .indexOfFirst { it == maxMmsSizeId }
                mmsSizeDialog.show(
                    this,
                    resources.getString(R.string.settings_mms_size_title),
                    clickMms,
                    false
                )
            }
            R.id.about -> {
                AppAnalytics.logPrefixedEvent("gen_about_us", "click", "sett", false)
                startActivity(Intent(this, AboutActivity::class.java), null)
            }
            // Without "delayed_send" in the feature list the dialog opens directly. Otherwise
            // every user, premium or not, goes through ProFeatureGate, which opens the dialog from
            // its lambda; only the analytics name depends on premium.
            R.id.delayed -> {
                if (!proFeatures.contains("delayed_send")) {
                    AppAnalytics.logPrefixedEvent("gen_delay_sending", "click", "sett", false)
                    showSendDelayDialog()
                } else {
                    AppAnalytics.logPrefixedEvent(
                        if (PremiumChecker(this).isPremium())
                            "gen_delay_sending" else "gen_delay_sending_pro",
                        "click",
                        "sett",
                        false
                    )
                    ProFeatureGate.show(
                        this,
                        "settings_del_send",
                        "gen_delay_sending"
                    ) {
                        showSendDelayDialog()
                    }
                }

            }
            // A non-premium user with "del_conf" gated toggles the setting only inside the gate's
            // lambda, and no enable or disable event is logged on that path. Everyone else toggles
            // at once and logs the new state.
            R.id.delivery -> {
                if (!PremiumChecker(this).isPremium() && proFeatures.contains("del_conf"))
                    AppAnalytics.logPrefixedEvent("gen_delivery_confirmation_pro", "click", "sett", false)
                if (!PremiumChecker(this).isPremium() && proFeatures.contains("del_conf")) {
                    ProFeatureGate.show(this, "settings_del_conf", "gen_deliv_confirm") {
                        val prefDelivery = preferences.readBooleanWithDefault(
                            "message_delivery_confirmations",
                            false
                        )
                        preferences.writeBoolean("message_delivery_confirmations", !prefDelivery)
                        binding.preferenceSixth.setMessageDeliveredSwitch(!prefDelivery)
                    }
                } else {
                    val prefDelivery = preferences.readBooleanWithDefault(
                        "message_delivery_confirmations", false
                    )
                    preferences.writeBoolean("message_delivery_confirmations", !prefDelivery)
                    binding.preferenceSixth.setMessageDeliveredSwitch(!prefDelivery)

                    AppAnalytics.logPrefixedEvent(
                        "gen_delivery_confirmation",
                        if (!prefDelivery) "enable" else "disable",
                        "sett",
                        false
                    )
                }
            }
            R.id.languages -> {
                AppAnalytics.logPrefixedEvent("gen_app_lang", "click", "sett", false)
                startActivity(Intent(this, AppLanguageActivity::class.java), null)
            }
            // When swipe actions are gated, a premium user opens the screen directly and a
            // non-premium user goes through ProFeatureGate first.
            R.id.swipeActions -> {
                if (!proFeatures.contains("swipe_actions")) {
                    AppAnalytics.logPrefixedEvent("gen_swipe_actions", "click", "sett", false)
                    startActivity(Intent(this, SwipeSettingsActivity::class.java), null)
                } else {
                    AppAnalytics.logPrefixedEvent(
                        if (!PremiumChecker(this).isPremium())
                            "gen_swipe_actions_pro" else "gen_swipe_actions",
                        "click",
                        "sett",
                        false
                    )
                    if (!PremiumChecker(this).isPremium()) {
                        ProFeatureGate.show(
                            this,
                            "settings_swipe_action",
                            "swipe"
                        ) {
                            startActivity(Intent(this, SwipeSettingsActivity::class.java), null)
                        }
                    } else {
                        startActivity(Intent(this, SwipeSettingsActivity::class.java), null)
                    }
                }
            }
            // The !! needs a stored "signature" string; if readString returns null here, opening
            // the dialog throws NullPointerException.
            R.id.signature -> {
                if (!PremiumChecker(this).isPremium() && proFeatures.contains("signature"))
                    AppAnalytics.logPrefixedEvent("gen_sign_pro", "click", "sett", false)
                if (PremiumChecker(this).isPremium() || !proFeatures.contains("signature")) {
                    val dialog = signatureDialog
                    dialog.setFieldText(preferences.readString("signature")!!)
                    dialog.show()
                } else {
                    ProFeatureGate.show(this, "settings_signature", "gen_sign") {
                        val dialog = signatureDialog
                        dialog.setFieldText(preferences.readString("signature")!!)
                        dialog.show()
                    }
                }
            }
            R.id.feedback -> {
                AppAnalytics.logPrefixedEvent("gen_app_feedback", "click", "sett", false)
                AppAnalytics.showFeedback(
                    this, preferences,
                    resources.getString(R.string.app_name_message), "2.1.4"
                )
            }

            R.id.setting_manage_subscription -> {
                AppAnalytics.logPrefixedEvent("gen_manage_subscription", "click", "sett", false)
                // startActivity throws when no app can handle the VIEW intent, and any exception
                // turns into a toast instead of a crash.
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    )
                } catch (e: Exception) {
                    this.showToast(
                        resources.getString(R.string.play_store_not_available)
                    )
                }
            }

            // Opens gameZoneLink, which is still empty when the remote JSON gave no link, only on
            // a validated network; a failure to open becomes a toast.
            R.id.play_game -> {
                AppAnalytics.logPrefixedEvent("games", "click", "sett", false)
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    try {
                        this.openChromeTab(gameZoneLink)
                    } catch (e: Exception) {
                        this.showToast("Browser not found!")
                    }
                } else {
                    this.showToast(resources.getString(R.string.no_internet))
                }
            }
            R.id.widgetPro -> {
                AppAnalytics.logPrefixedEvent(
                    if (!PremiumChecker(this).isPremium()
                        && proFeatures.contains("widget")
                    )
                        "gen_widget_guide_pro" else "gen_widget_guide", "click", "sett", false
                )
                // Uses the same condition as the analytics name above: non-premium users with
                // "widget" gated go through ProFeatureGate, everyone else opens WidgetActivity
                // directly.
                if (!PremiumChecker(this).isPremium()
                    && proFeatures.contains("widget")
                ) {
                    ProFeatureGate.show(
                        this,
                        "settings_sc_widget",
                        "widget"
                    ) {
                        startActivity(Intent(this, WidgetActivity::class.java), null)
                    }
                } else {
                    startActivity(Intent(this, WidgetActivity::class.java), null)
                }
            }
            R.id.autoDelete -> {
                // Auto-delete is refused while either sync flag is set; the return leaves onClick
                // with nothing logged and no dialog shown.
                if (isConvSyncing || isMsgSyncing) {
                    this.showToast(resources.getString(R.string.sync_progress_wait))
                    return
                }
                AppAnalytics.logPrefixedEvent(
                    if (!PremiumChecker(this).isPremium() && proFeatures.contains("del_old_msg")) "gen_auto_delete_pro" else "gen_auto_delete",
                    "click",
                    "sett",
                    false
                )
                if (!PremiumChecker(this).isPremium() &&
                    proFeatures.contains("del_old_msg")
                ) {
                    ProFeatureGate.show(
                        this,
                        "settings_del_old_msg",
                        "gen_auto_delete"
                    ) {
                        showAutoDeleteDialog()
                    }
                } else {
                    showAutoDeleteDialog()
                }
            }
            R.id.notifications -> {
                AppAnalytics.logPrefixedEvent("gen_notifications", "click", "sett", false)
                this.openNotificationSettings(0L, false)
            }
            // Without the overlay permission, the system overlay screen is opened and the setting
            // is stored as true once the permission is granted. With the permission, the tap flips
            // the stored setting.
            R.id.quickReply -> {
                if (!Settings.canDrawOverlays(this)) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    // Runs setPreventOpenAdForSystemDialogAndShare after 1000 ms on this thread's
                    // looper; the !! needs a Looper on the calling thread, which the main thread
                    // has.
                    Handler(Looper.myLooper()!!).postDelayed({
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }, 1000L)

                    startActivity(intent)
                    // Polls once a second on the background scope until canDrawOverlays is true,
                    // then stores true so onResume shows the switch on.
                    getBackgroundScope().launch {
                        // Wait until the overlay permission is granted
                        while (!Settings.canDrawOverlays(this@SettingsActivity)) {
                            delay(1000L)
                        }
                        preferences.writeBoolean("notification_quick_reply", true)
                    }
                } else {
                    // With nothing stored, the default is true only below Android N.
                    val prefNotification = preferences.readBooleanWithDefault(
                        "notification_quick_reply",
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    )
                    if (prefNotification) {
                        preferences.writeBoolean("notification_quick_reply", false)
                        binding.preferenceThirteenth.setWidgetView(false)
                        // Turning quick reply off also calls cancelAll on
                        // NotificationChannelHelper.
                        NotificationChannelHelper(this).cancelAll()
                        AppAnalytics.logPrefixedEvent("quick_reply", "disable", "sett", false)
                    } else {
                        preferences.writeBoolean("notification_quick_reply", true)
                        binding.preferenceThirteenth.setWidgetView(true)
                        AppAnalytics.logPrefixedEvent("quick_reply", "enable", "sett", false)
                    }
                }
            }
            R.id.default_sim -> {
                AppAnalytics.logPrefixedEvent("set_default_sim", "click", "sett", false)
                startActivity(Intent(this, DefaultSimActivity::class.java), null)
            }
        }
    }

    /**
     * Reloads the subscriptions only when the cache is null. The default SIM row and its divider
     * are shown only for two or more active subscriptions; a null, empty or single-item list hides
     * them.
     */
    fun updateSimVisibility() {
        if (subs == null) {
            subs = subscriptionManagerCompat.getActiveSubscriptions()
        }
        val subscriptionList =
            subs
        if (subscriptionList != null && subscriptionList.size > 1) {
            if (binding.defaultSim.visibility != View.VISIBLE) {
                binding.defaultSim.visibility = View.VISIBLE
            }
            if (binding.dvdSim.visibility != View.VISIBLE) {
                binding.dvdSim.visibility = View.VISIBLE
            }

        } else {
            if (binding.defaultSim.visibility != View.GONE) {
                binding.defaultSim.visibility = View.GONE
            }
            if (binding.dvdSim.visibility != View.GONE) {
                binding.dvdSim.visibility = View.GONE
            }

        }
    }


    /**
     * Preselects the stored "autoDelete" preset (default 0) before showing the lazily built
     * dialog.
     */
    fun showAutoDeleteDialog() {
        val selectedPreset = preferences.readIntWithDefault(0, "autoDelete")
        autoDeleteDialog.selectPreset(selectedPreset)
        autoDeleteDialog.show()
    }

    /**
     * Both flags are set before any work starts, so taps on the sync row and auto-delete are
     * refused from here on. Contacts sync clears isConvSyncing and the progress observer clears
     * isMsgSyncing when it completes.
     */
    fun startSync() {
        isConvSyncing = true
        isMsgSyncing = true
        updateSyncingProgress()
        AppAnalytics.logPrefixedEvent("gen_sync_messages", "click", "sett", false)

        // syncAll and syncContactsOnly are started one after the other; this method does not wait
        // for either to finish before returning.
        syncRepository.syncAll()
        syncRepository.syncContactsOnly {
            isConvSyncing = false
            // The sync calls back on its worker thread: the indicator is refreshed on the main scope
            SettingsCallback(this, 7).invoke()
        }
        // The first lambda refreshes the indicator on progress; the second clears isMsgSyncing,
        // which the indicator does not read.
        observeSyncProgress(syncRepository, {
            updateSyncingProgress()
        }, {
            isMsgSyncing = false
        })
        // Errors are observed, but the handler is empty, so a failed sync shows nothing here.
        observeSyncErrors(syncRepository) { }

    }

    /**
     * The stored delay is the preselected row; the dialog's choice reaches applySendDelay as an
     * Int, and a value of another type would make the cast throw.
     */
    fun showSendDelayDialog() {
        selectedDelay = preferences.readIntWithDefault(0, "sendDelay")
        sendDelayDialog = OptionDialog(
            this, MenuAdapter(this), preferences
        ) {
            applySendDelay(it as Int)
        }
        sendDelayDialog.adapter.loadMenuItems(R.array.delayed_sending_labels, -1)
        sendDelayDialog.markFromDelaySending()
        sendDelayDialog.show(
            this,
            resources.getString(R.string.settings_delayed_title_dialog),
            selectedDelay,
            false
        )
    }

    /**
     * Handles the result of the exact-alarm settings screen. The chosen delay is kept only on
     * Android S or later, when exact alarms can now be scheduled, whatever the screen returns.
     * In every other case the delay is saved as 0, so a refused permission resets delayed sending
     * instead of leaving a delay that cannot be scheduled.
     */
    private val requestAlarmPermissionLauncher =
        registerForActivityResult(
            DateRangePickerContract(), SettingsResultListener(this, 0)
        )
    /**
     * selectedDelay here is the value applySendDelay stored before launching; the ActivityResult
     * itself is not read.
     */
    private fun onExactAlarmResult(result: ActivityResult) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarms = ContextCompat.getSystemService(this, AlarmManager::class.java)
                if (alarms != null && alarms.canScheduleExactAlarms()) {
                    saveSendDelay(selectedDelay)
                    return
                }
            }
            saveSendDelay(0)
        }

    /**
     * On S and later the choice is saved at once only when exact alarms can already be scheduled
     * or no AlarmManager was returned; otherwise it is kept in selectedDelay and the exact-alarm
     * screen is opened. Earlier versions save it at once.
     */
    private fun applySendDelay(selectedDelay: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.selectedDelay = selectedDelay
            val service = ContextCompat.getSystemService(this, AlarmManager::class.java)
            // Delayed sending needs exact alarms: ask for the permission first
            if (service != null && !service.canScheduleExactAlarms()) {
                // For non-premium users on a validated network,
                // setPreventOpenAdForSystemDialogAndShare is called now and again after 1000 ms,
                // around the system settings screen.
                if (!PremiumChecker(this).isPremium()) {
                    val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
                val intent =
                    Intent(
                        "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                        Uri.parse("package:$packageName")
                    )
                Handler(Looper.myLooper()!!).postDelayed({
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                }, 1000L)
                // The result arrives in onExactAlarmResult through SettingsResultListener index 0.
                requestAlarmPermissionLauncher.launch(intent)
            } else {
                saveSendDelay(selectedDelay)
            }
        } else {
            saveSendDelay(selectedDelay)
        }
    }

    /**
     * Ignores the request code and the arrays passed in, and checks the five SMS and contacts
     * permissions directly; sync starts only when all are granted, otherwise the rationale dialog
     * is shown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_MMS) == PackageManager.PERMISSION_GRANTED
        ) {
            // This path starts a sync without checking the sync flags first.
            startSync()
        } else {
            this.managePermissions = PermissionRequester(this, list, 0)
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                }
            }
            managePermissions.showRationaleDialog(false)
        }
    }

    /**
     * Registered during construction, as registerForActivityResult requires before the activity
     * reaches STARTED; its result reaches onSetDefaultAppResult through SettingsResultListener
     * index 1.
     */
    private val defaultAppLauncher = registerForActivityResult(
        DateRangePickerContract(), SettingsResultListener(this, 1)
    )
    /**
     * RESULT_OK starts a sync if none is running and logs success; any other code logs cancel. On
     * both paths, a non-premium user on a validated network gets setCanShowOpenAd(true).
     */
    private fun onSetDefaultAppResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!isConvSyncing && isMsgSyncing.not()) {
                startSync()
            }
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            AppAnalytics.logPrefixedEvent(
                "set_as_default_success",
                "click",
                "sett",
                false
            )
        } else {
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            AppAnalytics.logPrefixedEvent(
                "set_as_default_cancel",
                "click",
                "sett",
                false
            )
        }
    }


    /**
     * Looks up the stored "mmsSize" id (default 300) in mms_sizes_ids. For example, with ids [100,
     * 300] the label at index 1 is shown. An id that is not found gives -1, which leaves the
     * summary unchanged.
     */
    fun updateMmsSizeSummary() {
        val res = resources
        val mmsSizes = res.getStringArray(R.array.mms_sizes)
        val mmsSizesIds = res.getIntArray(R.array.mms_sizes_ids)
        val selectedSize = mmsSizesIds.indexOf(
            preferences.readIntWithDefault(
                300, "mmsSize"
            )
        )
        if (selectedSize != -1 && selectedSize < mmsSizes.size) {
            maxMmsSizeSummary = mmsSizes[selectedSize]
            binding.preferenceNinth.setSummary(maxMmsSizeSummary)
        }
    }

    /**
     * Java-facing entry points. Each one takes the screen explicitly and forwards to one of its
     * private steps.
     */
    companion object {
        const val SETTINGS_VERSION = 0
        /**
         * Holds the open screen; set in onCreate and cleared in onDestroy only when it still
         * refers to the screen being destroyed.
         */
        var settingsActivity: SettingsActivity? = null
            private set

        /** The settings screen while it is open (settingsActivity), for the Java menu adapters. */
        @JvmStatic
        fun getInstance(): SettingsActivity? = settingsActivity

        /** The delayed-send choice of the Java menu callback, applied on the given screen. */
        @JvmStatic
        fun applySendDelay(activity: SettingsActivity, selectedDelay: Int) = activity.applySendDelay(selectedDelay)

        /** SettingsClickListener 0: the toolbar arrow, which goes back like the system back press. */
        @JvmStatic
        fun handleClick(activity: SettingsActivity) = activity.onBackPressedCallback.handleOnBackPressed()

        /** SettingsClickListener 1: the sync row. */
        @JvmStatic
        fun handleAlternateClick(activity: SettingsActivity) =
            activity.syncRowClick.onClick(activity.binding.preferenceSeventeenth)

        /** SettingsResultListener 0: the exact-alarm settings screen returned. */
        @JvmStatic
        fun onExactAlarmResult(activity: SettingsActivity, result: ActivityResult) = activity.onExactAlarmResult(result)

        /** SettingsResultListener 1: the default-SMS-app request returned. */
        @JvmStatic
        fun onSetDefaultAppResult(activity: SettingsActivity, result: ActivityResult) =
            activity.onSetDefaultAppResult(result)
    }

    /**
     * Rereads every preference shown on the screen each time it returns, so changes made in child
     * screens or system settings appear without a restart.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            // "themeMode" defaults to 0. MODE_NIGHT_YES is 2 and MODE_NIGHT_NO is 1, so an unset
            // value shows the system mode label.
            preferenceTenth.setSummary(
                when (preferences.readIntWithDefault(0, "themeMode")) {
                    AppCompatDelegate.MODE_NIGHT_YES -> getString(R.string.night_mode)
                    AppCompatDelegate.MODE_NIGHT_NO -> getString(R.string.day_mode)
                    else -> getString(R.string.system_mode)
                }
            )
            val textSizes = resources.getStringArray(R.array.text_sizes)
            clickSize = 1
            preferenceNineteenth.setSummary(
                when (preferences.readIntWithDefault(1, "textSize")) {
                    0 -> textSizes[0]
                    1 -> textSizes[1]
                    2 -> textSizes[2]
                    3 -> textSizes[3]
                    else -> textSizes[1]
                }
            )
            preferenceSecond.setWidgetView(preferences.readBooleanWithDefault("autoColor", true))
            preferenceEighteenth.setWidgetView(
                preferences.readBooleanWithDefault(
                    "systemFont",
                    false
                )
            )
            preferenceSixth.setMessageDeliveredSwitch(
                preferences.readBooleanWithDefault("message_delivery_confirmations", false)
            )
            // A null signature leaves the summary as it was; an empty one shows the default
            // signature summary.
            val signature = preferences.readString("signature")
            if (signature != null) {
                binding.preferenceFifteenth.setSummary(
                    signature.takeIf { it.isNotEmpty() }
                        ?: resources.getString(R.string.settings_signature_summary)
                )
            }
            updateTextSizeSummary()
            updateMmsSizeSummary()
            updateSyncingProgress()
            // If the overlay permission was taken away, the stored quick-reply flag is reset to
            // false and the switch shows off.
            preferenceThirteenth.setWidgetView(
                if (Settings.canDrawOverlays(this@SettingsActivity)) {
                    preferences.readBooleanWithDefault("notification_quick_reply", false)
                } else {
                    preferences.writeBoolean("notification_quick_reply", false)
                    false
                }
            )
        }
    }

    /** Unpublishes this screen from the companion, unless a newer settings screen already replaced it. */
    override fun onDestroy() {
        super.onDestroy()
        if (settingsActivity === this) {
            settingsActivity = null
        }
    }

    /**
     * Enabled from the start. Both the system back press and the toolbar arrow (through
     * handleClick) only finish the activity.
     */
    private val onBackPressedCallback = object : BackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }
}
