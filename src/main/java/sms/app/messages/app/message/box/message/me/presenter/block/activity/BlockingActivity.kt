/*
 * Shows the blocked conversations in a paged list and lets the user delete or unblock a selection
 * of them. onCreate sets up the toolbar and the ads, which run only when the device is online and
 * the user is not premium. It then builds the adapter over the shared blockedConvList and starts
 * observing the view model. Each LiveData emission refills that list with only blocked
 * conversations, inserts any pending ad placeholders and pushes the list to the adapter. The
 * adapter's selection callback switches the toolbar between normal and selection mode; back and
 * the close icon clear a selection before they can finish the screen. The companion's static
 * accessors give Java helpers access to the private state.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.activity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.binding.PreferencesBinding
import sms.app.messages.app.message.box.message.me.blocking2.BlockingActivityBase
import sms.app.messages.app.message.box.message.me.blocking2.BlockingClickListener
import sms.app.messages.app.message.box.message.me.blocking2.ConversationActionLambda
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.conversation.BackEvent
import sms.app.messages.app.message.box.message.me.conversation.EventModel as BaseEvent
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel
import sms.app.messages.app.message.box.message.me.presenter.home.viewmodel.HomeViewModel
import sms.app.messages.app.message.box.message.me.selection.BlockedConversationAdapter
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.util.loadAdImage
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser
import sms.app.messages.app.message.box.message.ads.inlist.ads_is_enabled as showToUser
import sms.app.messages.app.message.box.message.me.conversationinfo.boldTitle
import sms.app.messages.app.message.box.message.me.conversationinfo.setColorSummery
import sms.app.messages.app.message.box.message.me.conversationinfo.setColorTitle
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.setWidget

class BlockingActivity : BlockingActivityBase() {

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val REQUEST_CODE_DEFAULT = 0

        /** Whether the screen is in selection mode, where back only clears the selection. */
        @JvmStatic
        fun isSelectionToolbar(activity: BlockingActivity): Boolean = activity.isSelectionToolbar

        // Accessors for the screen's Java callbacks and scroll listener.
        @JvmStatic
        fun getBlockedConvList(activity: BlockingActivity): ArrayList<Conversation> = activity.blockedConvList

        /**
         * Returns the same list object as getBlockedConvList, so changes through either accessor
         * affect the list the adapter was built on.
         */
        @JvmStatic
        fun getConversationList(activity: BlockingActivity): ArrayList<Conversation> = activity.blockedConvList

        /**
         * The map is keyed by list position and is filled each time ad placeholders are inserted
         * into the list.
         */
        @JvmStatic
        fun getAdItemList(activity: BlockingActivity): MutableMap<Int, Conversation> = activity.adItemList

        /**
         * Positions handed in here are turned into ad placeholders by the next emission in
         * observeBlockedConversations, which then empties this list.
         */
        @JvmStatic
        fun getAdIdsList(activity: BlockingActivity): ArrayList<Long> = activity.adIdsList

        @JvmStatic
        fun getBlockedMessagesAdapter(activity: BlockingActivity): BlockedConversationAdapter = activity.blockedMessagesAdapter

        @JvmStatic
        fun getHomeViewModel(activity: BlockingActivity): HomeViewModel = activity.homeViewModel

        @JvmStatic
        fun isFirstTimeCall(activity: BlockingActivity): Boolean = activity.isFirstTimeCall

        /**
         * This can only set the flag; nothing in this class sets it back to false.
         */
        @JvmStatic
        fun setFirstTimeCall(activity: BlockingActivity) {
            activity.isFirstTimeCall = true
        }

        @JvmStatic
        fun handleBackPress(activity: BlockingActivity) = activity.handleBackPress()
    }

    /**
     * Setter-injected, so it must be set before onCreate builds the adapter; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionManagerCompat: SimCardManager @Inject set
    lateinit var dateFormatter: DateFormatter @Inject set
    /**
     * Created in onCreate; the scroll listener, clearSelection and the menu handlers all need it
     * to be initialised first.
     */
    private lateinit var blockedMessagesAdapter: BlockedConversationAdapter
    private var isFirstTimeCall = false
    /**
     * Lazy, so the first access, in onCreate's setContentView, inflates the layout and every later
     * access gets the same views.
     */
    val binding by lazy { PreferencesBinding.inflate(layoutInflater) }
    /**
     * Owned by this activity and passed to the adapter at construction, so the observer refills it
     * in place instead of replacing it.
     */
    private var blockedConvList = ArrayList<Conversation>()
    private val blockingViewModel by viewModels<BlockViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()
    /**
     * True while at least one row is selected; back handling and the toolbar depend on it.
     */
    private var isSelectionToolbar = false
    private var adItemList = mutableMapOf<Int, Conversation>()
    private val adIdsList = arrayListOf<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            initToolbar(toolbar)
            setIsBackButton(true)
            val screenTitle = resources.getString(R.string.blocked_messages_title)
            toolbarTitle.text = screenTitle
            toolbarTitle.setTextColor(ContextCompat.getColor(this@BlockingActivity, R.color.black_color))
            val backIcon = PremiumChecker(this@BlockingActivity).getBackIconRes()
            toolbar.setNavigationIcon(backIcon)
        }
        // Counts as online only if the active network's capabilities report a validated
        // connection; if there is no active network, the null capabilities make isOnline false.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOnline = cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED
        ) ?: false
        if (isOnline && !PremiumChecker(this).isPremium()) {
            val interstitialScreenName = getScreenName()
            FirebaseHelper.ensureInitialized()
            // The interstitial flag comes from remote config; FirebaseHelper.ensureInitialized is
            // called before each config read.
            showInterstitialAd(
                this,
                interstitialScreenName,
                null,
                FirebaseHelper.getConfigBoolean("enable_block_backpress_interstitial")
            )
            val bannerScreenName = getScreenName()
            FirebaseHelper.ensureInitialized()
            loadBannerAd(
                this,
                bannerScreenName,
                null,
                FirebaseHelper.getConfigBoolean("enable_banner_ad"),
                binding.adsLay,
                onSuccess = {
                    this@BlockingActivity.apply {
                        // The banner can finish loading after the activity is closing, so the
                        // callback leaves the views alone in that case.
                        if (isDestroyed || isFinishing) return@loadBannerAd
                        if (binding.adsLay.visibility != View.VISIBLE)
                            binding.adsLay.visibility = View.VISIBLE
                    }
                },
                onFailedToLoad = {
                    this@BlockingActivity.apply {
                        if (isDestroyed || isFinishing) return@loadBannerAd
                        if (binding.adsLay.visibility != View.GONE)
                            binding.adsLay.visibility = View.GONE
                    }
                }
            )
        } else if (binding.adsLay.visibility != View.GONE)
            binding.adsLay.visibility = View.GONE

        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }
        // The integer 1 is passed unchanged to BlockingClickListener.
        binding.preferenceView.setOnClickListener(BlockingClickListener(this, 1))

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The two callback arguments are ignored; after each selection change the subtitle is set
        // to the adapter's item count, and the toolbar is in selection mode whenever selectedCount
        // is non-zero.
        blockedMessagesAdapter = BlockedConversationAdapter(
            this,
            blockedConvList,
            subscriptionManagerCompat,
            dateFormatter
        ) { _, _ ->
            updateSubtitle(blockedMessagesAdapter.itemCount)
            updateToolbarMode(blockedMessagesAdapter.selectedCount() != 0)
        }
        binding.rvConversations.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvConversations.layoutManager = linearLayoutManager
        binding.rvConversations.adapter = blockedMessagesAdapter

        // Requests the next page once the end of the list comes into view
        binding.rvConversations.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Pages hold 20 items, and page is current divided by 20, rounded up. For example,
            // with 40 items and the last fully visible row at 37, page is 2 and 40 − 37 = 3 < 5,
            // so page 2 is requested. With 45 items the page would be 3. Loading stops once more
            // than 200 items are held.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val current = blockedMessagesAdapter.getItemCount()
                if (current > 200) {
                    return
                }
                // findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible,
                // and that value passes this check.
                if (current < last) {
                    return
                }
                var number: Int = current % 20
                number = if (number > 0) {
                    1
                } else {
                    0
                }
                val page = current / 20 + number
                if (current - last < 5) {
                    blockingViewModel.getBlockedConversations(
                        page
                    )
                }
            }
        })

        // Runs after the adapter exists, because the observer calls
        // blockedMessagesAdapter.updateData.
        observeBlockedConversations()

        binding.apply {
            preferenceView.initView()
            // The header is styled as a pro feature when "block" is in the pro feature list and
            // the user is not premium: a drop background, white bold text and no divider.
            // Otherwise it gets a white background, normal colours and a divider.
            val isProFeature = getProFeatureList().contains("block")
            if (isProFeature && !PremiumChecker(this@BlockingActivity).isPremium()) {
                if (showToProUser() && PremiumChecker(this@BlockingActivity).isPremium()) {
                    if (ivPro.visibility != View.VISIBLE) ivPro.visibility = View.VISIBLE
                } else if (!showToUser() || PremiumChecker(this@BlockingActivity).isPremium()) {
                    if (ivPro.visibility != View.GONE) ivPro.visibility = View.GONE
                } else {
                    if (ivPro.visibility != View.VISIBLE) ivPro.visibility = View.VISIBLE
                }
                loadAdImage(this@BlockingActivity, ivPro)
                if (divider.visibility != View.GONE) divider.visibility = View.GONE
                headerLayout.setBackgroundResource(R.drawable.rect_blue_drop)
                preferenceView.setColorSummery(
                    ContextCompat.getColor(this@BlockingActivity, R.color.white)
                )
                preferenceView.setColorTitle(
                    ContextCompat.getColor(this@BlockingActivity, R.color.white)
                )
                preferenceView.boldTitle = true
            } else {
                if (showToProUser() && PremiumChecker(this@BlockingActivity).isPremium()) {
                    if (ivPro.visibility != View.VISIBLE) ivPro.visibility = View.VISIBLE
                } else if (!showToUser() || PremiumChecker(this@BlockingActivity).isPremium()) {
                    if (ivPro.visibility != View.GONE) ivPro.visibility = View.GONE
                } else {
                    if (ivPro.visibility != View.VISIBLE) ivPro.visibility = View.VISIBLE
                }
                loadAdImage(this@BlockingActivity, ivPro)
                if (divider.visibility != View.VISIBLE) divider.visibility = View.VISIBLE
                headerLayout.setBackgroundColor(
                    ContextCompat.getColor(this@BlockingActivity, R.color.white_color)
                )
                preferenceView.setColorSummery(
                    ContextCompat.getColor(this@BlockingActivity, R.color.contactSubtitle)
                )
                preferenceView.setColorTitle(
                    ContextCompat.getColor(this@BlockingActivity, R.color.black_color)
                )
                preferenceView.boldTitle = false
            }
        }
        // Reads the "drop" flag from the preference store and defaults to false if it is absent.
        binding.preferenceView.setWidget(prefs.getBoolean("drop", false))
    }

    override fun handleEvents(event: BaseEvent) {
        super.handleEvents(event)
        when (event) {
            is BackEvent -> {
                // Premium is checked again on each BackEvent, so becoming premium elsewhere
                // restyles the header when this event arrives.
                if (PremiumChecker(this).isPremium()) {
                    updatePremiumState()
                }
            }
        }
    }

    /**
     * Applies the same header styling as the non-pro branch in onCreate, hides the pro badge and
     * calls observeBlockedConversations again.
     */
    private fun updatePremiumState() {
        binding.apply {
            observeBlockedConversations()
            if (ivPro.visibility != View.GONE) ivPro.visibility = View.GONE
            headerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this@BlockingActivity,
                    R.color.white_color
                )
            )
            preferenceView.setColorSummery(
                ContextCompat.getColor(
                    this@BlockingActivity,
                    R.color.contactSubtitle
                )
            )
            preferenceView.setColorTitle(
                ContextCompat.getColor(
                    this@BlockingActivity,
                    R.color.black_color
                )
            )
            preferenceView.boldTitle = false
        }
    }

    /**
     * Shared by the toolbar navigation icon and the companion; when nothing is selected it runs
     * the callback, which finishes the activity.
     */
    private fun handleBackPress() {
        if (isSelectionToolbar.not()) {
            onBackPressedCallback.handleOnBackPressed()
        } else {
            clearSelection()
        }
    }

    /**
     * Clearing the selection is expected to fire the adapter callback, which leaves selection
     * mode; refreshItems then redraws the rows.
     */
    fun clearSelection() {
        blockedMessagesAdapter.clearSelection()
        blockedMessagesAdapter.refreshItems()
    }

    /**
     * Shows the empty state immediately from the current list contents, then refreshes it after
     * each emission.
     */
    fun observeBlockedConversations() {
        updateEmptyState()
        blockingViewModel.updatedConversations
            .observe(
                this@BlockingActivity
            ) {
                // Each emission replaces the whole list, so rows that stop being blocked drop out
                // on the next update.
                blockedConvList.clear()
                blockedConvList.addAll(it)

                val filteredList = mutableListOf<Conversation>()
                for (i in blockedConvList) {
                    if (i.blocked) {
                        filteredList.add(i)
                    }
                }
                blockedConvList.clear()
                filteredList.let {
                    blockedConvList.addAll(it)
                }

                // Ad placeholders are inserted at their stored positions
                if (adIdsList.isNotEmpty()) {
                    // Each stored value is both the insert position and the placeholder's
                    // conversationId. For example, 3 puts an "AD" row at index 3 and records it in
                    // adItemList[3]. When an index is past the end, add throws and that position
                    // is skipped.
                    adIdsList.forEach {
                        val ad = Conversation(isAd = "AD", conversationId = it, pinned = true)
                        try {
                            blockedConvList.add(it.toInt(), ad)
                            adItemList[it.toInt()] = ad
                        } catch (e: Exception) {
                            // A position past the end of the list is skipped
                        }
                    }
                    // Cleared after one pass, so the placeholders are inserted only once, on the
                    // first emission after positions are added.
                    adIdsList.clear()
                }

                blockedMessagesAdapter.updateData(blockedConvList)
                updateEmptyState()
            }

        // Starts the view model's loading with this activity as owner; the observer above has to
        // be attached first to receive its results.
        blockingViewModel.observeConversations(this@BlockingActivity)
    }

    fun updateSubtitle(size: Int) {
        binding.toolbarSubtitle.text = size.toString()
        binding.toolbarSubtitle.setTextColor(ContextCompat.getColor(this, R.color.color_app_theme))

    }

    /**
     * Net effect: selection mode shows a close icon, the delete and unblock items and only the
     * subtitle. Normal mode shows the back icon and only the title, and hides both menu items.
     */
    fun updateToolbarMode(selectionMode: Boolean) {
        isSelectionToolbar = selectionMode
        binding.apply {
            if (isSelectionToolbar) {
                toolbar.setNavigationIcon(R.drawable.ic_close)
                // The ?. skips menu items that are not in the menu yet, for example before
                // onCreateOptionsMenu has inflated it.
                toolbar.menu.findItem(R.id.delete)?.isVisible = true
                toolbar.menu.findItem(R.id.un_block)?.isVisible = true
                if (toolbarTitle.visibility != View.VISIBLE) toolbarTitle.visibility = View.VISIBLE
                if (toolbarTitle.visibility != View.GONE) toolbarTitle.visibility = View.GONE
                if (toolbarSubtitle.visibility != View.VISIBLE) toolbarSubtitle.visibility = View.VISIBLE
            } else {
                val backIcon = PremiumChecker(this@BlockingActivity).getBackIconRes()
                toolbar.setNavigationIcon(backIcon)
                toolbar.menu.findItem(R.id.delete)?.isVisible = false
                toolbar.menu.findItem(R.id.un_block)?.isVisible = false
                if (toolbarTitle.visibility != View.VISIBLE) toolbarTitle.visibility = View.VISIBLE
                if (toolbarSubtitle.visibility != View.VISIBLE) toolbarSubtitle.visibility = View.VISIBLE
                if (toolbarSubtitle.visibility != View.GONE) toolbarSubtitle.visibility = View.GONE
            }
        }
    }

    /**
     * Returns Unit when the list is empty and the RecyclerView otherwise; callers in this class
     * ignore the result.
     */
    fun updateEmptyState(): Any =
        binding.run {
            if (blockedConvList.isEmpty()) {
                if (rvConversations.visibility != View.GONE) rvConversations.visibility = View.GONE
                if (tvNoBlockList.visibility != View.VISIBLE) tvNoBlockList.visibility = View.VISIBLE
                tvNoBlockList.text = resources.getString(R.string.blocked_messages_empty)
                Unit
            } else {
                if (tvNoBlockList.visibility != View.GONE) tvNoBlockList.visibility = View.GONE
                if (rvConversations.visibility != View.VISIBLE) rvConversations.visibility = View.VISIBLE
                rvConversations
            }
        }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.block_screen_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                AppAnalytics.logEvent("delete", "long_click", "block", false)
                // The selected list is passed as-is to the delete action, with action code 0, once
                // the user confirms.
                val list = blockedMessagesAdapter.getSelectedConversationList()
                // The count picks the plural form and fills the message, for example 1 gives the
                // singular form and 3 the plural.
                val convCount = list.size
                DialogHelper(this).showDialogWithCallbacks(
                    this,
                    getString(R.string.dialog_delete_title),
                    resources.getQuantityString(
                        R.plurals.dialog_delete_message,
                        convCount,
                        convCount
                    ),
                    getString(R.string.button_delete),
                    getString(R.string.button_cancel),
                    positiveAction = {
                        ConversationActionLambda(this, list, 0).invoke()
                    },
                    negativeAction = null)
            }

            R.id.un_block -> {
                val list = ArrayList<Conversation>()
                // The unblock handler copies the selection into a new list before the dialog
                // opens, so the confirmed action works on the rows that were selected when the
                // menu item was tapped.
                list.addAll(blockedMessagesAdapter.getSelectedConversationList())
                DialogHelper(this).showDialogWithCallbacks(
                    this,
                    getString(R.string.blocking_unblock_title),
                    getString(R.string.unblocked_messages_are),
                    getString(R.string.blocking_unblock_title),
                    getString(R.string.button_cancel),
                    positiveAction = {
                        unblockSelectedConvs(list)
                    },
                    negativeAction = null)
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs the shared conversation action with code 2 on the confirmed list.
     */
    private fun unblockSelectedConvs(list: ArrayList<Conversation>) =
        ConversationActionLambda(this, list, 2).invoke()

    /**
     * Enabled from construction; while a selection exists it consumes back to clear the selection,
     * and otherwise it finishes the activity.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isSelectionToolbar) {
                clearSelection()
            } else {
                finish()
            }
        }
    }

    /** The screen's preference store, for its Java steps. */
    fun getPrefs() = appPrefs
}
