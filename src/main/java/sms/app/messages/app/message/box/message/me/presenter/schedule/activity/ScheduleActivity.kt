/*
 * Lists the user's scheduled messages and starts the flow for scheduling a new one. onCreate wires
 * the view binding, toolbar, back handling and optional banner and interstitial ads. It also sets
 * up a RecyclerView whose adapter shares scheduledMessagesList with the view model observer that
 * refills it. The add button calls requestExactAlarmPermission. On API 31 and above without
 * exact-alarm access, that opens the system settings screen and checks notification permission on
 * return before reaching openContactPicker. openContactPicker starts ContactActivity and finishes
 * this activity, so every path to a new message leaves this screen.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.activity

import android.app.AlarmManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrabex.common.utilities.ads.AdModuleController
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleMessageAdapter
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager
import sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder
import sms.app.messages.app.message.box.message.me.binding.FabListBinding
import sms.app.messages.app.message.box.message.me.blocking2.RecyclerScrollListener
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as DateRangePickerContract
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.scheduledialog.ScheduleDialog
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel.ScheduleMessagesViewModel
import sms.app.messages.app.message.box.message.me.schedule4.InjectableScheduleActivity
import sms.app.messages.app.message.box.message.me.schedule4.ScheduleActivityCallback
import sms.app.messages.app.message.box.message.me.scheduling.ScheduleAdCallback
import sms.app.messages.app.message.box.message.me.tasks.TaskRunner
import sms.app.messages.app.message.box.message.transition.BackPressHandler

class ScheduleActivity : InjectableScheduleActivity() {
    /**
     * The injected fields must be set before onCreate builds the adapter with dateFormatter.
     * Otherwise the lateinit access throws.
     */
    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var scheduledMessageManager: ScheduledMessageManager

    @Inject
    lateinit var scheduledRepoHolder: ScheduledRepoHolder

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * The adapter holds this same list instance, so updates must change it in place. Assigning a
     * new list to the field would leave the adapter showing the old one.
     */
    internal var scheduledMessagesList = ArrayList<ScheduledMessage>()

    internal lateinit var scheduleMessagesAdapter: ScheduleMessageAdapter
    /**
     * Lazy, so layoutInflater is first used when setContentView asks for binding.root in onCreate.
     */
    internal val binding by lazy { FabListBinding.inflate(layoutInflater) }

    /** The binding for the Java lambdas: an internal property's getter has a mangled name there. */
    fun getBinding(): FabListBinding = binding

    private val scheduleMessagesViewModel by viewModels<ScheduleMessagesViewModel>()

    /**
     * Never assigned in this class. Calling dialogOf before some other code sets it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialog: ScheduleDialog
    internal var isFirstTimeCall = false
    /**
     * System back and the toolbar home button both go through this one callback, built with code
     * 10.
     */
    private val onBackPressedCallback = BackPressHandler(this, 10)

    companion object {
        const val INITIAL_CODE = 0

        /** What the add button does: exact-alarm access first where needed, then the contact picker. */
        @JvmStatic
        fun requestExactAlarmPermission(activity: ScheduleActivity) {
            activity.requestExactAlarmPermission()
        }

        /** The options dialog of the last tapped scheduled message. */
        @JvmStatic
        fun dialogOf(activity: ScheduleActivity): ScheduleDialog = activity.dialog
    }

    private fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
        setSupportActionBar(toolbar)
    }

    internal var adItemList = mutableMapOf<Int, ScheduledMessage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar)
        binding.emptyText.text = resources.getString(R.string.scheduled_messages)
        setEdgeToEdgeEnabled(true)
        onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback
        )


        binding.emptyText.setTextColor(ContextCompat.getColor(this, R.color.black_color))
        PremiumChecker(this)
        val icon = PremiumChecker(this).getNavigationIcon()
        binding.toolbar.navigationIcon = icon

        // The labelled run lets a started banner load return early. Premium users, no validated
        // network or a false enable_banner_ad flag all fall through to hiding flBottomAds.
        run bannerAds@{
            if (!PremiumChecker(this).isPremium()) {
                val systemService = getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = systemService.getNetworkCapabilities(systemService.activeNetwork)
                // 16 is NET_CAPABILITY_VALIDATED
                if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                    FirebaseHelper.ensureInitialized()
                    if (FirebaseHelper.getBoolean("enable_banner_ad")) {
                        val screenName = this.getScreenName()
                        FirebaseHelper.ensureInitialized()
                        val enabled = FirebaseHelper.getBoolean("enable_banner_ad")
                        // The ad container is flBottomAds, and the two ScheduleAdCallback
                        // instances, codes 1 and 2, are handed to the ad loader.
                        loadBannerAd(
                            this,
                            screenName,
                            null,
                            enabled,
                            binding.flBottomAds,
                            false,
                            null,
                            false,
                            ScheduleAdCallback(this, 1),
                            ScheduleAdCallback(this, 2)
                        )
                        return@bannerAds
                    }
                }
            }
            if (binding.flBottomAds.visibility != View.GONE) {
                binding.flBottomAds.visibility = View.GONE
            }
        }
        // Separately from the banner, a non-premium user on a validated network gets an
        // interstitial request on opening, unless the open_from_reward_ad preference is set. The
        // enable_schedule_backpress_interstitial remote flag is passed as isEnabled.
        if (!PremiumChecker(this).isPremium()) {
            val systemService = getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = systemService.getNetworkCapabilities(systemService.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(16) &&
                !preferences.getBooleanFlag(
                    "open_from_reward_ad",
                )
            ) {
                val screenName = this.getScreenName()
                FirebaseHelper.ensureInitialized()
                showInterstitialAd(
                    this,
                    screenName,
                    isEnabled =
                        FirebaseHelper.getBoolean("enable_schedule_backpress_interstitial")
                )
            }
        }


        binding.addButton.setOnClickListener {
            requestExactAlarmPermission()
        }

        // The adapter is built on scheduledMessagesList itself and reports back through
        // ScheduleActivityCallback with code 2.
        scheduleMessagesAdapter =
            ScheduleMessageAdapter(
                this,
                scheduledMessagesList,
                dateFormatter,
                ScheduleActivityCallback(this, 2)
            )

        val manager = LinearLayoutManager(this)
        binding.itemList.layoutManager = manager
        binding.itemList.adapter = scheduleMessagesAdapter
        // The scroll listener receives the same layout manager the list uses, with code 3.
        binding.itemList.addOnScrollListener(RecyclerScrollListener(manager, this, 3))
        // Each emission replaces the whole list in place and redraws every row. An empty emission
        // leaves the list empty.
        scheduleMessagesViewModel.updatedScheduleMessage.observe(this) {
            scheduledMessagesList.clear()
            scheduledMessagesList.addAll(it)
            scheduleMessagesAdapter.notifyDataSetChanged()
        }
        // Loading starts only after the observer above is attached.
        scheduleMessagesViewModel.observeScheduleMessages(this)

    }

    /**
     * Exact-alarm access is requested only on API 31+ when AlarmManager reports
     * canScheduleExactAlarms() as false. A null AlarmManager makes the comparison null == false,
     * which is false, so it goes straight to the picker.
     */
    private fun requestExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // For API level 31 and above
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
            if (alarmManager?.canScheduleExactAlarms() == false) {
                // For non-premium users on a validated network,
                // setPreventOpenAdForSystemDialogAndShare is called before the settings screen
                // opens.
                if (!PremiumChecker(this).isPremium()) {
                    val systemService = getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = systemService.getNetworkCapabilities(systemService.activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
                val intent =
                    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:${packageName}"))
                // TaskRunner code 22 runs 1000 ms after this point, on the current looper, while
                // the settings screen is being launched.
                Handler(Looper.myLooper()!!).postDelayed(TaskRunner(this, 22), 1000)
                requestScheduleAlarmPermissionLauncher.launch(intent)
            } else {
                openContactPicker()
            }
        } else {
            openContactPicker()
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The result is ignored: whatever the user chose in
     * settings, the flow moves on to the notification check.
     */
    private val requestScheduleAlarmPermissionLauncher =
        registerForActivityResult(DateRangePickerContract()) {
            if (permissionManager.checkPostNotificationPermission()) {
                openContactPicker()
            } else {
                // If the user refuses notification permission, the callback gets false and the
                // user stays on this list without the picker opening.
                permissionManager.requestPostNotificationPermission {
                    if (it) {
                        openContactPicker()
                    }
                }
            }
        }

    /**
     * Goes straight to the picker and skips the notification-permission check that the
     * settings-result path makes.
     */
    fun onExactAlarmAllowed() = openContactPicker()

    /**
     * Logs scheduleClick, opens ContactActivity and finishes this screen, so going back from the
     * picker does not return here.
     */
    fun openContactPicker() {
        preferences.logEvent("scheduleClick", true)
        val intent = Intent(this, ContactActivity::class.java)
        startActivity(intent, null)
        finish()
    }

    /**
     * The toolbar home button runs the same back callback as the system back button. super is
     * still called and its result returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedCallback.handleOnBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
