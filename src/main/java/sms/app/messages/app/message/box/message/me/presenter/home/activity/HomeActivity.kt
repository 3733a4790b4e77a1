/*
 * Runs the main conversation list screen. onCreate builds the view binding, the list adapter, the
 * category chips, the drawer menu and the overflow popup. It then either starts a first full sync
 * or loads the stored conversations at once. Loading runs on the background scope, refills
 * conversationList on the UI thread and hands a copy to a HomeActionHandler callback, which
 * rebuilds what the adapter shows. Selection mode is driven by the adapter's selected list
 * together with the selectionToolbar flag, the toolbar menu items and the title. The companion's
 * static accessors let the helper classes read and change this instance's private state, so most
 * fields here are shared with code that runs outside the class.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import org.json.JSONObject
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import sms.app.messages.app.message.box.message.ads.inlist.insertContact
import sms.app.messages.app.message.box.message.ads.inlist.isDefaultSmsApp
import sms.app.messages.app.message.box.message.ads.inlist.openAppLanguage
import sms.app.messages.app.message.box.message.ads.inlist.openChromeTab
import sms.app.messages.app.message.box.message.ads.inlist.openConversation
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder
import sms.app.messages.app.message.box.message.me.backup.ResultHandler
import sms.app.messages.app.message.box.message.me.binding.MainDrawerBinding
import sms.app.messages.app.message.box.message.me.binding.PopupMenuBinding
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.conversation.EventModel
import sms.app.messages.app.message.box.message.me.conversation.ThreadLastMessagesEvent
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper
import sms.app.messages.app.message.box.message.me.dialogs.ExitDialog
import sms.app.messages.app.message.box.message.me.dialogs.RateUsFeedbackDialog
import sms.app.messages.app.message.box.message.me.homeactions.RatingSubmitAction
import sms.app.messages.app.message.box.message.me.simtasks.RateUsEventLogger
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.homeactions.BearerRequestHandler
import sms.app.messages.app.message.box.message.me.homeactions.ConversationActionTask
import sms.app.messages.app.message.box.message.me.reflection.CaptureLambda
import sms.app.messages.app.message.box.message.me.homeactions.DrawerClickHandler
import sms.app.messages.app.message.box.message.me.homeactions.HomeActionHandler
import sms.app.messages.app.message.box.message.me.homeactions.HomeBaseActivity
import sms.app.messages.app.message.box.message.me.homeactions.HomeClickListener
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda
import sms.app.messages.app.message.box.message.me.homeactions.HomeResultHandler
import sms.app.messages.app.message.box.message.me.homeactions.HomeScreenAction
import sms.app.messages.app.message.box.message.me.homeactions.HomeViewTask
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.homeactions.NavMenuSetup
import sms.app.messages.app.message.box.message.me.homeactions.SyncCompleteCoroutine
import sms.app.messages.app.message.box.message.me.model.KeyValuePair
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.navdrawer.MessageCategoryAdapter
import sms.app.messages.app.message.box.message.me.navdrawer.NavigationMenuAdapter
import sms.app.messages.app.message.box.message.me.api.ApiClient
import sms.app.messages.app.message.box.message.me.core.ApiConfig
import sms.app.messages.app.message.box.message.me.http.FeedbackCall
import sms.app.messages.app.message.box.message.me.http.FeedbackCallback
import sms.app.messages.app.message.box.message.me.http.FeedbackResponse2
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.GetUserToken
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.presenter.home.model.NavigationItemModel
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.scheduling.DelegatingRunnable
import sms.app.messages.app.message.box.message.me.swipe.SwipeItemCallback
import sms.app.messages.app.message.box.message.me.types.ValuePair
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import java.util.Calendar
import java.util.Date

/**
 * The conversation list: drawer, category chips, in-list rows, swipe and selection actions. The
 * work is spread over me/homeactions and me/navdrawer; this class holds the state they share.
 */
class HomeActivity : HomeBaseActivity() {

    // Injected by ActivityComponentImpl.injectHomeActivity
    lateinit var subscriptionManagerCompat: SimCardManager
    /**
     * Like the other injected fields, it is lateinit and is first read in onCreate, so injection
     * must be done by then or the read throws.
     */
    lateinit var notificationsListener: Listener
    lateinit var resultHandler: ResultHandler
    lateinit var scheduledRepoHolder: ScheduledRepoHolder
    lateinit var dateFormatter: DateFormatter
    lateinit var homeViewModel: HomeViewModel
    lateinit var swipeItemCallback: SwipeItemCallback
    lateinit var contactViewModel: ContactViewModel
    lateinit var messageSender: MessageSender
    lateinit var syncRepository: SyncRepository

    /**
     * Created in onCreate by HomeScreenAction kind 0 and used by nearly every view method, so none
     * of them may run before onCreate has assigned it.
     */
    lateinit var binding: MainDrawerBinding
    lateinit var conversationNewAdapter: ConversationListAdapter
    /**
     * Holds the same object as the injected swipeItemCallback; it is assigned in onCreate and is
     * what the ItemTouchHelper in setupListeners wraps.
     */
    lateinit var swipeCallback: SwipeItemCallback
    /**
     * Inflated once in onCreate and reused for every popup, which is why showPopupMenu detaches
     * its root before showing it again.
     */
    var popupMenuBinding: PopupMenuBinding? = null

    private var navMenuAdapter: NavigationMenuAdapter? = null
    private var categoryAdapter: MessageCategoryAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var navigationMenuItems: ArrayList<NavigationItemModel>? = null
    /**
     * The five category chips, each a KeyValuePair of the shown title and its string resource id;
     * chip positions 0 to 4 follow this order.
     */
    private val categoryList = ArrayList<KeyValuePair>()

    /** Every conversation loaded, archived ones included. */
    var conversationList = ArrayList<Conversation>()
    /**
     * Filled one conversation at a time on the UI thread while startSync runs; other classes reach
     * it through getConversationListTemp.
     */
    private val conversationListTemp = ArrayList<Conversation>()

    /**
     * Persisted under "select_cat_pos" and also used, as a string, as the category filter's
     * constraint.
     */
    private var selectCatPos = 0
    private var selectedCategory = ""
    private var searchQuery = ""
    /**
     * Replaced by setDateFilter. The default pair holds no Date objects, so filterByDateRange
     * returns lists unchanged for it.
     */
    private var checkedItem = ValuePair(0, "")
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Both notification fields come from the launch intent only; onNewIntent reads the new intent
     * directly instead of updating them.
     */
    private var fromNotification = false
    private var notificationThreadId = 0L
    /**
     * True from startSync until some other code calls resetSyncingInProcess; isSyncInProgress
     * exposes it.
     */
    private var syncingInProcess = false
    /**
     * Passed by value to NavigationMenuAdapter when the adapter is built, so later changes made
     * through setMessageSize do not reach the adapter's own copy.
     */
    private var messageSize = 0
    private var archiveMessageSize = 0
    private var archiveCount = 0
    private var archiveMode = false
    private var selectionToolbar = false
    private var doubleBackExit = false
    private var exitAdLoaded = false
    /**
     * The x offset given to showAtLocation for the popup; set from outside through
     * setPopupMarginEnd.
     */
    private var popupMarginEnd = 0
    /**
     * Registered once in onResume and unregistered in onDestroy, so it stays active while the
     * screen is paused.
     */
    private var conversationObserver: ConversationObserver? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Both launchers are registered in onCreate, because registerForActivityResult must be called
     * before the activity reaches the started state.
     */
    lateinit var defaultAppLauncher: ActivityResultLauncher<Intent>
    lateinit var exactAlarmLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any view is touched below.
        binding = HomeScreenAction(this, 0).invoke() as MainDrawerBinding
        setContentView(binding.root)
        swipeCallback = swipeItemCallback
        // HomeResultHandler kinds 0 and 1 handle the two launchers' results; the same class is
        // used with a different kind for each.
        exactAlarmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)
        defaultAppLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

        fromNotification = intent.getBooleanExtra("isFromNotification", false)
        notificationThreadId = intent.getLongExtra("threadId", 0L)
        selectCatPos = appPrefs.readInt("select_cat_pos")
        archiveMode = false
        // archiveUpdate is a static shared by every instance, so it is reset here to make a new
        // Home start in inbox mode.
        archiveUpdate = 0

        // Must be inflated before setupListeners, which wires the popup's rows and skips them when
        // this is null.
        popupMenuBinding = PopupMenuBinding.inflate(layoutInflater)
        setSupportActionBar(binding.headerInclude.toolbar)
        binding.headerInclude.toolbarTitle.text = getString(R.string.app_name_message)
        binding.headerInclude.toolbar.setNavigationOnClickListener { binding.drawerLayout.openDrawer(Gravity.START) }

        // The adapter starts empty and is filled only when a load or a sync hands conversations to
        // a HomeActionHandler.
        conversationNewAdapter = ConversationListAdapter(
            this, ArrayList(), dateFormatter,
            { HomeActionHandler(this, 7).invoke(it) },
            { conversation, position -> DrawerClickHandler(this, 0).invoke(conversation, position) },
            { HomeScreenAction(this, 5).invoke() }
        )
        binding.headerInclude.firstRecycler.layoutManager = LinearLayoutManager(this)
        binding.headerInclude.firstRecycler.adapter = conversationNewAdapter
        // The swipe callback reports to this screen's view model and redraws through its adapter.
        swipeCallback.setHomeViewModel(homeViewModel)
        swipeCallback.setAdapter(conversationNewAdapter)

        categoryList.clear()
        for (title in listOf(R.string.cat_all, R.string.cat_personal, R.string.cat_transaction, R.string.cat_otps, R.string.cat_offers)) {
            categoryList.add(KeyValuePair(getString(title), title))
        }
        // A stored position outside 0 to 4 is clamped to the nearest chip; for example, a stored 7
        // selects position 4.
        selectedCategory = categoryList[selectCatPos.coerceIn(0, categoryList.size - 1)].name
        // A chip click persists its position, then filters the list with that position as a
        // string, the same constraint getSearchQuery returns.
        categoryAdapter = MessageCategoryAdapter(this, categoryList, selectCatPos) { name, position ->
            selectCatPos = position
            selectedCategory = name
            appPrefs.writeInt(position, "select_cat_pos")
            conversationNewAdapter.filter.filter(position.toString())
        }
        binding.headerInclude.secondRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.headerInclude.secondRecycler.adapter = categoryAdapter

        // Built before the adapter, which takes the list with !!; the property is set on this same
        // line.
        navigationMenuItems = buildNavigationMenuItems()
        navMenuAdapter = NavigationMenuAdapter(this, navigationMenuItems!!, messageSize, archiveMessageSize, DrawerClickHandler(this, 1))
        CoroutineLauncher.launch(mainScope, null, NavMenuSetup(this, null), 3)

        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 7))
        // Bound to this activity's lifecycle, so swipe events are handled only while the screen is
        // at least started.
        homeViewModel.swipeEventData.observe(this) { event -> HomeActionHandler(this, 2).invoke(event) }
        binding.headerInclude.firstRecycler.addOnScrollListener(
            sms.app.messages.app.message.box.message.me.scroll.HomeScrollListener(this, 2)
        )

        // The first full sync runs only when no sync has been recorded and this app is the default
        // SMS app. This branch does not call setupListeners itself; the other branch wires the
        // views and loads the stored rows.
        if (!appPrefs.readBoolean("messages_synced_done") && isDefaultSmsApp()) {
            startSync()
        } else {
            setupListeners()
            loadConversationsPaged(this, HomeActionHandler(this, 1))
        }
        HomeScreenAction(this, 9).invoke()
        handleLauncherResult(this)
        // Skipped when the activity is recreated, so a rotation does not open the notified thread
        // a second time.
        if (savedInstanceState == null) openNotifiedThread(intent)
        // Once Home is up, the app-redirect check: type 15 has no case of its own, so the runnable
        // takes its redirect branch, which prompts when the app is not live in the store.
        Handler(Looper.getMainLooper()).post(DelegatingRunnable(15, this, appPrefs.readString("localeCountryCode")))
    }

    /** The notification re-enters this task root (singleTask) with its thread. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras, not the ones
        // from the first launch.
        setIntent(intent)
        openNotifiedThread(intent)
    }

    /**
     * A message notification's tap lands here (ConversationNotifier) and goes on to its thread, which
     * ComposeActivity opens as one that came from a notification.
     */
    private fun openNotifiedThread(intent: Intent) {
        val threadId = intent.getLongExtra("threadId", 0L)
        // Both the flag and a non-zero thread id are needed; a missing id reads as 0 and opens
        // nothing.
        if (intent.getBooleanExtra("isFromNotification", false) && threadId != 0L) {
            startActivity(Intent(this, ComposeActivity::class.java).putExtra("threadId", threadId).putExtra("isFromNotification", true))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only once per instance; the observer watches the contacts URI and its
        // descendants.
        if (conversationObserver == null) {
            val observer = HomeScreenAction(this, 2).invoke() as ConversationObserver
            contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
            conversationObserver = observer
        }
        // Rechecked on every resume, so the set-as-default banner appears as soon as the app loses
        // the default SMS role.
        if (!isDefaultSmsApp()) {
            checkDefaultAppAndPermissions()
        }
    }

    private fun buildNavigationMenuItems(): ArrayList<NavigationItemModel> {
        val premium = PremiumChecker(this).isPremium()
        // Passed only to the Scheduled and Backup rows: 0 for a premium user, 1 otherwise.
        val vip = if (premium) 0 else 1
        val items = ArrayList<NavigationItemModel>()
        // Positions are the drawer actions of DrawerClickHandler; 10 is the "Other" title row.
        // Arrow type 0 shows a count: message type 1 the archived count, 0 the unread count.
        val icon = R.drawable.p06_ic_drawer_item
        items.add(NavigationItemModel(R.drawable.ic_message, getString(R.string.drawer_messages), 0, 0, 0, 0))
        items.add(NavigationItemModel(R.drawable.ic_swipe_archived, getString(R.string.drawer_archived), 0, 0, 0, 1))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_scheduled), 0, vip))
        items.add(NavigationItemModel(R.drawable.ic_star_1, getString(R.string.drawer_starred)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_mark_all_read)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_block_list)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_theme)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_language)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_backup), 0, vip))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_settings)))
        // This row has icon 0 and third argument 1, unlike the action rows around it.
        items.add(NavigationItemModel(0, getString(R.string.drawer_other), 1))
        items.add(NavigationItemModel(R.drawable.ic_game_free, getString(R.string.drawer_game_zone)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_feedback)))
        items.add(NavigationItemModel(R.drawable.ic_rate_fill_3, getString(R.string.drawer_rate_us)))
        items.add(NavigationItemModel(icon, getString(R.string.drawer_more_apps)))
        return items
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_toolbar_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_filter_toolbar_menu -> HomeActionHandler(this, 9).invoke(item)
            R.id.home_more_toolbar_menu -> showPopupMenu()
            R.id.game_zone_toolbar_menu -> openGameZone()
            R.id.language_toolbar_menu -> openAppLanguage()
            R.id.pin, R.id.unpin -> pinSelected(item.itemId == R.id.pin)
            R.id.archive -> archiveSelected(true)
            R.id.unarchive -> archiveSelected(false)
            R.id.delete -> {
                // The selection is copied before clearConversations empties the adapter's list,
                // which deleteConversations would otherwise receive empty.
                val selected = ArrayList(conversationNewAdapter.getSelectedConversationList())
                deleteConversations(ArrayList(selected.map { it.id }), selected)
                clearConversations()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** A popup row click: closes the popup, then runs HomeClickListener kind. */
    private fun popupAction(kind: Int) = View.OnClickListener { view ->
        popupWindow?.dismiss()
        HomeClickListener(this, kind).onClick(view)
    }

    /** The overflow popup (home_screen_popup_menu): screen actions, or actions on the selection. */
    private fun showPopupMenu() {
        val popup = popupMenuBinding ?: return
        // Outside selection mode the popup shows screen actions, and archive mode swaps Mark all
        // read and Archived for Inbox. In selection mode only Select all and Unarchive are set
        // here.
        if (!selectionToolbar) {
            popup.menuGame.visibility = View.VISIBLE
            popup.menuLanguages.visibility = View.VISIBLE
            popup.menuMarkAllAsRead.visibility = if (archiveMode) View.GONE else View.VISIBLE
            popup.menuArchived.visibility = if (archiveMode) View.GONE else View.VISIBLE
            popup.menuInbox.visibility = if (archiveMode) View.VISIBLE else View.GONE
            popup.menuBackup.visibility = View.VISIBLE
            popup.menuScheduled.visibility = View.VISIBLE
            popup.menuSetting.visibility = View.VISIBLE
            popup.unarchiveMenu.visibility = View.GONE
            popup.read.visibility = View.GONE
            popup.unreadMenu.visibility = View.GONE
            popup.menuSelectAll.visibility = View.GONE
            popup.blockMenu.visibility = View.GONE
            popup.addMenu.visibility = View.GONE
        } else {
            HomeScreenAction(this, 5).invoke()
            popup.menuSelectAll.visibility = View.VISIBLE
            popup.unarchiveMenu.visibility = if (archiveMode) View.VISIBLE else View.GONE
        }
        (popup.root.parent as? ViewGroup)?.removeView(popup.root)
        val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow = window
        // Anchored at the window's top-end corner and moved down by the toolbar's height, so the
        // popup opens just below the toolbar.
        window.showAtLocation(binding.headerInclude.toolbar, Gravity.TOP or Gravity.END, popupMarginEnd, binding.headerInclude.toolbar.height)
    }

    private fun pinSelected(pin: Boolean) {
        val selected = ArrayList(conversationNewAdapter.getSelectedConversationList())
        // The flag is changed in memory at once, while the stored update runs on the background
        // scope; the reload below does not wait for it.
        for (conversation in selected) conversation.pinned = pin
        // The repository's setMessagesLocked is the update of the pinned flag.
        backgroundScope.launch {
            homeViewModel.conversationRepository.setMessagesLocked(selected.map { it.id }, pin)
        }
        clearConversations()
        reloadConversations()
    }

    private fun archiveSelected(archive: Boolean) {
        // Ids are taken before clearConversations empties the selection; ConversationActionTask
        // kind 4 archives and kind 5 unarchives.
        val ids = ArrayList<Any?>(conversationNewAdapter.getSelectedConversationList().map { it.id })
        clearConversations()
        ConversationActionTask(this, ids, if (archive) 4 else 5).invoke()
    }


    fun getViewModel(): HomeViewModel = homeViewModel

    fun getPrefs(): PreferenceStore = appPrefs

    val preferences: PreferenceStore
        get() = appPrefs

    fun conversationMenuHelper(): PreferenceStore = appPrefs

    fun getNotificationManager(): Listener = notificationsListener

    fun getAllConversations(): MutableList<Conversation> = conversationList

    fun isArchiveMode(): Boolean = archiveMode

    fun isArchiveMenu(): Boolean = archiveMode

    fun setupListeners() {
        binding.headerInclude.toolbarSearch.setOnClickListener { HomeActionHandler(this, 0).invoke(it) }
        binding.headerInclude.imageView.setOnClickListener(HomeClickListener(this, 0))
        binding.headerInclude.fab.setOnClickListener(HomeClickListener(this, 3))
        binding.headerInclude.button.setOnClickListener(HomeClickListener(this, 4))
        binding.headerInclude.compatTextView.setOnClickListener(HomeClickListener(this, 7))
        binding.menuInclude.root.setOnClickListener(HomeClickListener(this, 5))
        popupMenuBinding?.let { popup ->
            popup.menuGame.setOnClickListener(popupAction(1))
            popup.menuLanguages.setOnClickListener(popupAction(8))
            popup.menuMarkAllAsRead.setOnClickListener(popupAction(9))
            popup.menuArchived.setOnClickListener(popupAction(10))
            popup.menuInbox.setOnClickListener(popupAction(11))
            popup.menuBackup.setOnClickListener(popupAction(12))
            popup.menuScheduled.setOnClickListener(popupAction(13))
            popup.menuSetting.setOnClickListener(popupAction(14))
            popup.unarchiveMenu.setOnClickListener(popupAction(15))
            popup.read.setOnClickListener(popupAction(16))
            popup.menuSelectAll.setOnClickListener(popupAction(17))
            popup.blockMenu.setOnClickListener(popupAction(18))
            popup.unreadMenu.setOnClickListener(popupAction(19))
            // Saves the first recipient of the first selected thread as a contact; nothing is
            // inserted when there is none, and the selection is cleared either way.
            popup.addMenu.setOnClickListener {
                popupWindow?.dismiss()
                val address = conversationNewAdapter.getSelectedConversationList().firstOrNull()?.recipients?.firstOrNull()?.address
                if (address != null) insertContact(address)
                clearConversations()
            }
        }
        // Kept in itemTouchHelper so getItemSwipeCallBack can return the helper that is attached
        // to the list.
        val touchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper = touchHelper
        touchHelper.attachToRecyclerView(binding.headerInclude.firstRecycler)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    fun showMainList() {
        // The static flag is set before the reload because the filter that rebuilds the list reads
        // it.
        archiveUpdate = 0
        archiveMode = false
        binding.headerInclude.toolbarTitle.text = getString(R.string.app_name_message)
        reloadConversations()
    }

    fun showArchived() {
        archiveUpdate = 1
        archiveMode = true
        binding.headerInclude.toolbarTitle.text = getString(R.string.drawer_archived)
        reloadConversations()
    }

    /** Rebuilds the adapter's list from the loaded conversations for the current mode and category. */
    fun reloadConversations() {
        // The handler gets a copy, so later changes to conversationList do not change the list it
        // is working on.
        HomeActionHandler(this, 1).refreshConversations(ArrayList(conversationList))
    }

    fun clearConversations() {
        conversationNewAdapter.getSelectedConversationList().clear()
        // Always leaves selection mode with archived false, which hides every selection item in
        // the toolbar menu.
        setSelectionMode(false, false)
        conversationNewAdapter.notifyDataSetChanged()
    }

    fun setSelectionMode(enabled: Boolean, archived: Boolean) {
        selectionToolbar = enabled
        updateToolbarMenu(enabled, archived)
        if (!enabled) {
            // The title goes back to the name of the current view only when selection ends; while
            // selecting, updateCounterTitle shows the count instead.
            binding.headerInclude.toolbarTitle.text =
                getString(if (archiveMode) R.string.drawer_archived else R.string.app_name_message)
        }
    }

    fun updateSelectionCount(count: Int) {
        updateCounterTitle(count)
    }

    fun updateCounterTitle(count: Int) {
        // A count of 0 ends selection mode; any other count turns it on and shows the number as
        // the title, for example "3". The menu items are not changed here.
        if (count == 0) {
            setSelectionMode(false, archiveMode)
        } else {
            selectionToolbar = true
            binding.headerInclude.toolbarTitle.text = count.toString()
        }
    }

    fun updateToolbarMenu(selection: Boolean, archived: Boolean) {
        val menu = binding.headerInclude.toolbar.menu
        menu.findItem(R.id.pin)?.isVisible = selection
        // Unpin is always hidden; pinning uses the pin item alone. Example: selection on and not
        // archived shows pin, archive and delete.
        menu.findItem(R.id.unpin)?.isVisible = false
        menu.findItem(R.id.archive)?.isVisible = selection && !archived
        menu.findItem(R.id.unarchive)?.isVisible = selection && archived
        menu.findItem(R.id.delete)?.isVisible = selection
        if (selection) HomeScreenAction(this, 5).invoke()
    }

    fun markThreadAsRead(threadId: Long) {
        // Only the loaded conversations whose id matches are passed on; true is the read flag used
        // by launchUpdateMessages, and onHomeClickDefault passes false to mark threads unread.
        homeViewModel.launchUpdateMessages(this, ArrayList(conversationList.filter { it.id == threadId }), true)
    }

    fun markAllAsRead() {
        // After the action, every loaded conversation is zeroed in memory and the list is redrawn
        // at once, without a reload.
        HomeScreenAction(this, 8).invoke()
        for (conversation in conversationList) {
            conversation.unread = false
            conversation.unReadMessageCount = 0
        }
        conversationNewAdapter.notifyDataSetChanged()
    }

    /** Cancels the threads' notifications, deletes them here and in the phone's store, then drops their rows. */
    fun deleteConversations(ids: ArrayList<Long>, conversations: ArrayList<Conversation>) {
        CaptureLambda(this, conversations, ids, 7).invoke()
    }

    /**
     * Stores the phone's threads, sorted into categories, their messages and parts and the phone's
     * contacts, as Settings' sync does. A refresh (syncConversations' first argument) would skip the
     * categories and store every thread as category 0.
     */
    fun startSync() {
        // The flag and the visible progress layout mark a sync in progress.
        syncingInProcess = true
        binding.headerInclude.linearLayout.visibility = View.VISIBLE
        // Cleared so rows from an earlier sync do not stay alongside the new ones.
        conversationListTemp.clear()
        syncRepository.syncAll()
        syncRepository.syncContactsOnly { Unit }
        syncRepository.syncContacts({ Unit }, { _: Any? -> Unit })
        syncRepository.syncConversations(
            false,
            { conversation: Any? ->
                runOnUiThread { conversationListTemp.add(conversation as Conversation) }
                Unit
            },
            { CoroutineLauncher.launch(mainScope, null, SyncCompleteCoroutine(this, null), 3); Unit }
        )
    }

    suspend fun loadConversations(activity: HomeActivity) {
        // Differs from refreshConversations only in the handler kind, 1 here and 6 there, that
        // receives the loaded rows.
        loadConversationsPaged(activity, HomeActionHandler(activity, 1))
    }

    suspend fun refreshConversations(activity: HomeActivity) {
        loadConversationsPaged(activity, HomeActionHandler(activity, 6))
    }

    suspend fun loadAdsState(activity: HomeActivity) {
        // Kind 6 runs for a premium user and kind 7 for everyone else.
        HomeScreenAction(activity, if (PremiumChecker(activity).isPremium()) 6 else 7).invoke()
    }

    fun checkDefaultAppAndPermissions() {
        // Shows either the set-as-default banner or the normal content group, never both.
        if (!isDefaultSmsApp()) {
            binding.headerInclude.secondConstraint.visibility = View.VISIBLE
            binding.headerInclude.group.visibility = View.GONE
        } else {
            binding.headerInclude.secondConstraint.visibility = View.GONE
            binding.headerInclude.group.visibility = View.VISIBLE
        }
    }

    fun requestDefaultApp() {
        requestDefaultSmsApp(defaultAppLauncher)
    }

    fun markExitAdLoaded() {
        exitAdLoaded = true
    }

    fun loadRateUsAndExitAd() {
        exitAdLoaded = false
    }

    fun showSplashAd() {
        HomeScreenAction(this, 17).invoke()
    }

    fun openGameZone() {
        AppAnalytics.logPrefixedEvent("games", "click", "home", false)
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // Only a network that Android has validated counts as online; without one the user gets a
        // toast and nothing opens.
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) != true) {
            showToast(resources.getString(R.string.no_internet))
            return
        }
        // The remote string is JSON with a gamezone_link field; an empty string does nothing. A
        // parse error, a missing key or no browser all end in the same toast.
        val data = FirebaseInitializer.getRemoteString("home_top_game_or_language")
        if (data.isNotEmpty()) {
            try {
                openChromeTab(JSONObject(data).getString("gamezone_link"))
            } catch (e: Exception) {
                showToast("Browser not found!")
            }
        }
    }

    fun exitApp() {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity()
    }

    /** The rating dialog of a rate-us link; the rating goes to the rating API (RatingSubmitAction). */
    fun showRateUsDialog() {
        val ratingRequest = JsonObject()
        // The English locale keeps the day-month-year digits ASCII whatever the device language
        // is.
        ratingRequest.addProperty("entryDate", java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(Date()))
        RateUsFeedbackDialog(
            this,
            { RateUsEventLogger.exitEvent.invoke() },
            { RateUsEventLogger.submitEvent.invoke() },
            { RateUsEventLogger.dismissEvent.invoke() },
            isFromDeepLink = true,
            ratingApiCall = { review, rating, dialog -> RatingSubmitAction(ratingRequest, this, true).invoke(review, rating, dialog) }
        ).show()
    }

    fun openConversation(threadId: Long, fromComposer: Boolean = false, body: String? = null) {
        // A null body becomes an empty contactNames string, and fromComposer is passed on as
        // isFromActionSendTo.
        openConversation(threadId = threadId, isFromActionSendTo = fromComposer, contactNames = body ?: "")
    }

    /** An auto-delete pass (AutoDeleteCoroutine) names the threads it trimmed or emptied: the list is read again. */
    override fun handleEvents(event: EventModel) {
        // Every other event type is ignored here.
        if (event is ThreadLastMessagesEvent) loadConversationsPaged(this, HomeActionHandler(this, 6))
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the resolver stops calling an observer that
        // belongs to a destroyed screen.
        conversationObserver?.let { contentResolver.unregisterContentObserver(it) }
        conversationObserver = null
        super.onDestroy()
    }

    companion object {
        @JvmField
        val MAX_SOMETHING = 0

        @JvmField
        var initFlag = 0

        /** 1 while the archived list is shown (read by ConversationFilter), 0 otherwise. */
        @JvmField
        var archiveUpdate = 0

        @JvmStatic
        fun setArchiveUpdate(value: Int) {
            // Written by other classes as well as by showMainList and showArchived; it belongs to
            // the class, not to one instance.
            archiveUpdate = value
        }

        @JvmStatic
        fun getConversationNewAdapter(activity: HomeActivity): ConversationListAdapter? =
            if (activity::conversationNewAdapter.isInitialized) activity.conversationNewAdapter else null

        @JvmStatic
        fun getNavMenuAdapter(activity: HomeActivity): NavigationMenuAdapter? = activity.navMenuAdapter

        @JvmStatic
        fun navMenuAdapterOf(activity: HomeActivity): NavigationMenuAdapter? = activity.navMenuAdapter

        @JvmStatic
        fun getCategoryAdapter(activity: HomeActivity): MessageCategoryAdapter? = activity.categoryAdapter

        @JvmStatic
        fun getItemSwipeCallBack(activity: HomeActivity): ItemTouchHelper? = activity.itemTouchHelper

        @JvmStatic
        fun getNavigationMenuItems(activity: HomeActivity): ArrayList<NavigationItemModel>? = activity.navigationMenuItems

        @JvmStatic
        fun getPopupMenuBinding(activity: HomeActivity): PopupMenuBinding? = activity.popupMenuBinding

        @JvmStatic
        fun getSelectCatPos(activity: HomeActivity): Int = activity.selectCatPos

        @JvmStatic
        fun getSelectedCategory(activity: HomeActivity): String = activity.selectedCategory

        @JvmStatic
        fun getConversationListTemp(activity: HomeActivity): ArrayList<Conversation> = activity.conversationListTemp

        @JvmStatic
        /** The category filter's constraint (FilterConversationsJob, FilterAndRefreshJob): the chosen chip's position. */
        fun getSearchQuery(activity: HomeActivity): String = activity.selectCatPos.toString()

        @JvmStatic
        fun isSyncInProgress(activity: HomeActivity): Boolean = activity.syncingInProcess

        @JvmStatic
        fun resetSyncingInProcess(activity: HomeActivity) {
            activity.syncingInProcess = false
        }

        @JvmStatic
        fun isSelectionToolbar(activity: HomeActivity): Boolean = activity.selectionToolbar

        @JvmStatic
        fun isFromNotification(activity: HomeActivity): Boolean = activity.fromNotification

        @JvmStatic
        fun getNotificationThreadId(activity: HomeActivity): Long = activity.notificationThreadId

        @JvmStatic
        fun getCheckedItem(activity: HomeActivity): ValuePair = activity.checkedItem

        @JvmStatic
        fun getStartDate(activity: HomeActivity): Date? = activity.startDate

        @JvmStatic
        fun getEndDate(activity: HomeActivity): Date? = activity.endDate

        /** Stores the filter chosen in HomeFilterDialog: the checked option and its date range. */
        @JvmStatic
        fun setDateFilter(activity: HomeActivity, checkedItem: ValuePair, startDate: Date?, endDate: Date?) {
            activity.checkedItem = checkedItem
            activity.startDate = startDate
            activity.endDate = endDate
        }

        @JvmStatic
        fun getMessageSize(activity: HomeActivity): Int = activity.messageSize

        @JvmStatic
        fun setMessageSize(size: Int, activity: HomeActivity) {
            activity.messageSize = size
        }

        @JvmStatic
        fun getArchiveMessageSize(activity: HomeActivity): Int = activity.archiveMessageSize

        @JvmStatic
        fun setArchiveMessageSize(size: Int, activity: HomeActivity) {
            activity.archiveMessageSize = size
        }

        @JvmStatic
        fun setArchiveCount(count: Int, activity: HomeActivity) {
            activity.archiveCount = count
        }

        @JvmStatic
        fun setPopupMarginEnd(margin: Int, activity: HomeActivity) {
            activity.popupMarginEnd = margin
        }

        @JvmStatic
        fun resetDoubleBackExit(activity: HomeActivity) {
            activity.doubleBackExit = false
        }

        /**
         * Keeps the conversations whose date lies in the range the checked filter option stands
         * for; the range is carried by the checked item as (start, end) dates.
         */
        @JvmStatic
        fun filterByDateRange(list: List<Conversation>, checkedItem: ValuePair): List<Conversation> {
            // If either end is not a Date, the list comes back unchanged, which is also the case
            // for the default checked item.
            val start = checkedItem.key as? Date ?: return list
            val end = checkedItem.value as? Date ?: return list
            // The end is moved to 23:59:59 of its own day so conversations from that day are kept;
            // an end of 10:00 becomes 23:59:59 of the same day.
            val endOfDay = Calendar.getInstance().apply {
                time = end
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }.timeInMillis
            return list.filter { it.date in start.time..endOfDay }
        }

        /** Loads the stored conversations on the background scope and hands them to callback. */
        @JvmStatic
        fun loadConversationsPaged(activity: HomeActivity, callback: HomeActionHandler) {
            // The repository read runs on the background scope, and everything after it runs on
            // the UI thread.
            backgroundScope.launch {
                @Suppress("UNCHECKED_CAST")
                val all = activity.homeViewModel.conversationRepository.getAllConversations() as ArrayList<Conversation>
                activity.runOnUiThread {
                    // clear and addAll keep the same list object, so a list already returned by
                    // getAllConversations still sees the new rows; the callback gets a copy.
                    activity.conversationList.clear()
                    activity.conversationList.addAll(all)
                    callback.refreshConversations(ArrayList(all))
                }
            }
        }

        /**
         * The in-list ad rows of a list of size threads, worked out as Starred and Scheduled do: one at
         * list_ad_start_position (at the end of a shorter list), then one after every
         * list_ad_at_position rows; none for a premium user, offline or with the list ad switched off.
         */
        @JvmStatic
        fun listAdPositions(activity: HomeActivity, size: Int): List<Long> {
            val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            val online = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            val positions = ArrayList<Long>()
            // An empty list, a premium user, no validated network or a disabled native ad config
            // all give an empty result.
            if (size == 0 || PremiumChecker(activity).isPremium() || !online || !getNativeAdConfig().isEnabled) return positions
            // The first ad is never placed past the end. With start 3, step 5 + 1 = 6 and size 20,
            // the positions are 3, 9, 15 and 21.
            var position = minOf(FirebaseInitializer.getRemoteString("list_ad_start_position").toInt(), size)
            val step = FirebaseInitializer.getRemoteString("list_ad_at_position").toInt() + 1
            do {
                positions.add(position.toLong())
                position += step
            } while (position < size + positions.size)
            return positions
        }

        /** A swipe's archive action: archives an inbox row, unarchives a row of the archived view. */
        @JvmStatic
        fun archiveConversation(activity: HomeActivity, threadId: Long) {
            // The direction depends only on the screen's mode: in the inbox a swipe archives, in
            // the archived view it unarchives, using the same task kinds 4 and 5 as
            // archiveSelected.
            val archive = !activity.archiveMode
            AppAnalytics.logPrefixedEvent(if (archive) "swipe_actions_archive" else "swipe_actions_unarchive", "swipe", "home", false)
            ConversationActionTask(activity, arrayListOf<Any?>(threadId), if (archive) 4 else 5).invoke()
        }

        @JvmStatic
        fun blockConversations(activity: HomeActivity, conversations: List<*>) {
            // Entries that are not Conversation objects are dropped before any flag is set.
            val blocked = conversations.filterIsInstance<Conversation>()
            for (conversation in blocked) conversation.blocked = true
            // The repository's setConversationsArchived is the update of the blocked flag.
            backgroundScope.launch {
                activity.homeViewModel.conversationRepository.setConversationsArchived(blocked.map { it.id }, true)
            }
        }

        @JvmStatic
        fun handleAutoDeleteServiceStop(activity: HomeActivity) {
            // The flag is cleared before the progress dialog opens.
            activity.appPrefs.writeBoolean("autoDeleteServiceStop", false)
            ProgressDialogHelper.show(activity, activity.getString(R.string.delete_old_msg_progress_msg))
        }

        /**
         * Routes launch extras: a paywall source (widget 2, notification 3; the /PayWallActivity link's
         * 1 comes after DeepLinkRedirectActivity has opened the paywall itself).
         */
        @JvmStatic
        fun handleLauncherResult(activity: HomeActivity) {
            // A rate-us link that found the app closed (DeepLinkRedirectActivity) asks for the dialog here.
            if (activity.intent.getBooleanExtra("isDeepLinkRateUs", false)) activity.showRateUsDialog()
            val source = activity.intent.getIntExtra("isPremium", 0)
            // Sources 0, meaning the extra is absent, and 1 are skipped. Posting to the main
            // looper runs HomeRunnable after onCreate has returned.
            if (source > 1) {
                Handler(Looper.getMainLooper()).post(
                    sms.app.messages.app.message.box.message.me.homeactions.HomeRunnable(source, activity)
                )
            }
        }

        @JvmStatic
        fun showExitOrRateDialog(activity: HomeActivity) {
            // The dialog runs its second argument from the exit row (clExit) and its third from
            // the game row (gameBtnLay).
            ExitDialog(activity, HomeScreenAction(activity, 12), HomeScreenAction(activity, 11), HomeActionHandler(activity, 14)).show()
        }

        @JvmStatic
        fun sendDeviceInfo(activity: HomeActivity, callback: BearerRequestHandler) {
            val localLanguageCode: String? = activity.appPrefs.readString("localeCountryCode")
            val fcmToken: String? = activity.appPrefs.readString("fcm_token")
            val deviceId: String? = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            val postData = JsonObject()
            postData.addProperty("appName", activity.resources.getString(R.string.app_name_message))
            postData.addProperty("appVersion", "2.1.4")
            postData.addProperty("sdkVersion", android.os.Build.VERSION.SDK_INT.toString())
            postData.addProperty("device", android.os.Build.MANUFACTURER)
            // A missing or empty stored language code is sent as "en". Gson stores a null token or
            // device id as a JSON null.
            postData.addProperty("appLanguage", if (localLanguageCode.isNullOrEmpty()) "en" else localLanguageCode)
            postData.addProperty("fcmToken", fcmToken)
            postData.addProperty("deviceId", deviceId)
            // The token that comes back is stored as "feedback_token" by HomeLambda 0 and then
            // handed to callback.
            val tokenCallback = HomeLambda(0, activity, callback)
            ApiClient.createService(ApiConfig.getApiUrl()).fetchUserToken(ApiConfig.getTokenUrlEndpoint(), postData)
                .enqueue(object : FeedbackCallback {
                    override fun onResponse(feedbackCall: FeedbackCall<*>, response: FeedbackResponse2<*>) {
                        val token = (response.body() as? GetUserToken)?.token
                        // Only a successful response with a non-empty token is used; any other
                        // response is dropped without a log, while onFailure logs an analytics
                        // event.
                        if (response.isSuccessful && !token.isNullOrEmpty()) {
                            // Retrofit-style callbacks can arrive off the main thread, so the
                            // token handler is posted to the UI thread.
                            activity.runOnUiThread { tokenCallback.invoke(token) }
                        }
                    }

                    override fun onFailure(feedbackCall: FeedbackCall<*>, throwable: Throwable) {
                        AppAnalytics.logPrefixedEvent("feedback_token_failed", "api", "home", false)
                    }
                })
        }

        @JvmStatic
        fun onHomeClick3(activity: HomeActivity) {
            AppAnalytics.logPrefixedEvent("new_message", "click", "home", false)
            activity.startActivity(Intent(activity, ContactActivity::class.java))
        }

        @JvmStatic
        fun onHomeClick4(activity: HomeActivity) {
            AppAnalytics.logPrefixedEvent("set_as_default", "click", "home", false)
            activity.requestDefaultApp()
        }

        @JvmStatic
        fun onHomeClick7(activity: HomeActivity) {
            HomeViewTask(activity, 0).run()
        }

        @JvmStatic
        fun onHomeClick8(activity: HomeActivity) {
            activity.openAppLanguage()
        }

        @JvmStatic
        fun onHomeClick9(activity: HomeActivity) {
            activity.markAllAsRead()
        }

        @JvmStatic
        fun onHomeClick10(activity: HomeActivity) {
            activity.showArchived()
        }

        @JvmStatic
        fun onHomeClick11(activity: HomeActivity) {
            activity.showMainList()
        }

        @JvmStatic
        fun onHomeClick12(activity: HomeActivity) {
            HomeActionHandler(activity, 3).openScreen(true)
        }

        @JvmStatic
        fun onHomeClick13(activity: HomeActivity) {
            HomeActionHandler(activity, 4).openScreen(true)
        }

        @JvmStatic
        fun onHomeClick14(activity: HomeActivity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }

        @JvmStatic
        fun onHomeClick15(activity: HomeActivity) {
            activity.archiveSelected(false)
        }

        @JvmStatic
        fun onHomeClick16(activity: HomeActivity) {
            // Copied before clearConversations empties the selection; the in-memory unread flags
            // are cleared as well as the stored ones.
            val selected = ArrayList(activity.conversationNewAdapter.getSelectedConversationList())
            activity.homeViewModel.launchUpdateMessages(activity, selected, true)
            for (conversation in selected) conversation.unread = false
            activity.clearConversations()
        }

        @JvmStatic
        fun onHomeClick17(activity: HomeActivity) {
            val adapter = activity.conversationNewAdapter
            adapter.getSelectedConversationList().clear()
            // Rows marked "AD" are left out, so Select all picks only real conversations from the
            // currently filtered list.
            adapter.getSelectedConversationList().addAll(adapter.getFilterConversationList().filter { it.isAd != "AD" })
            adapter.notifyDataSetChanged()
            // The count shown is the number of non-ad rows selected, and a count of 0 leaves
            // selection mode.
            activity.updateCounterTitle(adapter.getSelectedConversationList().size)
        }

        @JvmStatic
        fun onHomeClick18(activity: HomeActivity) {
            val selected = ArrayList(activity.conversationNewAdapter.getSelectedConversationList())
            // The selection is blocked, then cleared, then the list is rebuilt from
            // conversationList.
            blockConversations(activity, selected)
            activity.clearConversations()
            activity.reloadConversations()
        }

        @JvmStatic
        fun onHomeClickDefault(activity: HomeActivity) {
            val selected = activity.conversationNewAdapter.getSelectedConversationList()
            // A copy goes to the view model, and the loop must run before clearConversations
            // empties the list it walks.
            activity.homeViewModel.launchUpdateMessages(activity, ArrayList(selected), false)
            for (conversation in selected) conversation.unread = true
            activity.clearConversations()
        }
    }

    /** The same view model, for Kotlin callers that ask for it by its getter name. */
    @JvmName("homeViewModelValue")
    fun getHomeViewModel(): HomeViewModel = homeViewModel
}
