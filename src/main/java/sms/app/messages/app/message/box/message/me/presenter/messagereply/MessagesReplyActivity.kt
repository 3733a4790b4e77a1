/*
 * Runs a small quick-reply window for one SMS thread: it reads the thread id from the launching
 * intent, launches ConversationTitleLoader and LoadConversationCoroutine on backgroundScope, and
 * lets the user send a reply, pick a SIM, expand or collapse the message list, and call, delete,
 * mark read or open the full conversation from a popup menu. The launched coroutine and listener
 * classes read and write the activity's fields and call its steps through the companion's static
 * functions, which is how conversationData and convTitle get filled in. onCreate wires the input,
 * SIM key and send button, and onCreateOptionsMenu then builds the popup whose buttons the
 * companion's click functions reuse. Sending checks permissions first and closes the window once
 * they are granted.
 */
package sms.app.messages.app.message.box.message.me.presenter.messagereply

import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.Locale
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutine.dpToPx
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.binding.CardItemBinding
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding3
import sms.app.messages.app.message.box.message.me.base.BackupProgress
import sms.app.messages.app.message.box.message.me.reply.ReplyOptionClickListener
import sms.app.messages.app.message.box.message.me.conversation.EventModel as BaseEvent
import sms.app.messages.app.message.box.message.me.conversation.DismissEvent
import sms.app.messages.app.message.box.message.me.extensions.requestFocusAndShowKeyboard
import sms.app.messages.app.message.box.message.me.extensions.setTextColorRes
import sms.app.messages.app.message.box.message.me.extensions.setVisibilityState
import sms.app.messages.app.message.box.message.me.graphics.tint
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.ads.inlist.getViewRect
import sms.app.messages.app.message.box.message.ads.inlist.hasAllPermissions
import sms.app.messages.app.message.box.message.ads.inlist.openConversation
import sms.app.messages.app.message.box.message.ads.inlist.requestPermissions
import sms.app.messages.app.message.box.message.ads.inlist.requestSmsPermissions
import sms.app.messages.app.message.box.message.ads.inlist.trimString
import sms.app.messages.app.message.box.message.me.text.StringConcat
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.reply.ConversationTitleLoader
import sms.app.messages.app.message.box.message.me.reply.DeleteThreadAction
import sms.app.messages.app.message.box.message.me.reply.IgnoreMessageAction
import sms.app.messages.app.message.box.message.me.reply.IgnoreMessageTripleAction
import sms.app.messages.app.message.box.message.me.reply.LoadConversationCoroutine
import sms.app.messages.app.message.box.message.me.reply.MarkThreadReadAction
import sms.app.messages.app.message.box.message.me.reply.ReplyActivityBase
import sms.app.messages.app.message.box.message.me.reply.ResolveCallAddressAction
import sms.app.messages.app.message.box.message.me.messages.MessageRepository as SmsRepository
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel

/**
 * Also an AttachmentCallback handed to MessageListAdapter; its three list callbacks have empty
 * bodies, so only handleEvents, the menu and the listeners set in onCreate react to anything.
 */
class MessagesReplyActivity : ReplyActivityBase(), AttachmentCallback {
    /**
     * None of these lateinit fields is assigned in this class; each must be set before onCreate,
     * which reads subscriptionManagerCompat, and before the send click, which reads
     * permissionManager.
     */
    lateinit var dateFormatter: DateFormatter
    lateinit var phoneNumberUtils: PhoneNumberHelper
    lateinit var subscriptionManagerCompat: SimCardManager
    lateinit var conversationRepository: MessageRepository
    lateinit var smsRepository: SmsRepository
    lateinit var messageFormatter: ConversationMarker
    lateinit var permissionManager: PermissionManager

    /**
     * Read by setupToolbar and written through the companion's setConvTitle.
     */
    internal var convTitle: String? = null
    /**
     * Null until set through setConversationData; every handler reads it with safe calls, so an
     * unloaded conversation means no recipients and an empty address list.
     */
    internal var conversationData: Conversation? = null
    /**
     * True while the list is expanded; the expand and collapse menu items, the input's touch
     * listener and loadMessages' first argument all follow it.
     */
    internal var expanded = false
    /**
     * Assigned only when a permission request with code 2 comes back without every grant.
     */
    private lateinit var managePermissions: PermissionRequester

    internal var messagesAdapter: MessageListAdapter? = null

    private var popupMenuBinding: CardItemBinding? = null
    private var popupWindow: PopupWindow? = null
    /**
     * The SIM subscriptions chosen in onCreate; stays null only if both subscription lists come
     * back null.
     */
    private var subs: List<SubscriptionInfoCompat>? = null
    /**
     * Taken from the launching intent's "threadId" extra, 0 when the extra is absent.
     */
    internal var threadId: Long = 0L

    /**
     * Inflated on first access, so the same views serve setContentView and every later lookup.
     */
    val binding by lazy { ConversationBinding3.inflate(layoutInflater) }

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes of the window.
     */
    val composeViewModel: ComposeMessageViewModel by viewModels()

    internal var messagesList: ArrayList<Message> = ArrayList()

    /**
     * Subscription the reply is sent with; stays -1 when no subscription is found in onCreate.
     */
    private var subId: Int = -1

    /**
     * The three permissions a send needs on top of the SMS check; onRequestPermissionsResult
     * reuses them with request code 2.
     */
    private val list = listOf(
        android.Manifest.permission.SEND_SMS,
        android.Manifest.permission.READ_PHONE_STATE,
        android.Manifest.permission.CALL_PHONE
    )

    /**
     * Launches the load on backgroundScope, passing this activity and both flags; the handlers
     * pass invalidateAndNotify as true when collapsing and false when expanding, and forceReload
     * as true only after a DismissEvent.
     */
    fun loadMessages(
        invalidateAndNotify: Boolean,
        forceReload: Boolean
    ) {
        backgroundScope.launch(block = LoadConversationCoroutine(this, invalidateAndNotify, forceReload, null))
    }

    fun updateMenuItems() {
        // Exactly one of the two items is visible: expand while collapsed, collapse while
        // expanded; findItem with ?. makes this a no-op before the menu is inflated.
        binding.toolbar.menu.findItem(R.id.expand)?.isVisible = !expanded
        binding.toolbar.menu.findItem(R.id.collapse)?.isVisible = expanded
    }

    /**
     * Builds the adapter around whatever conversationData holds at this moment, then starts a load
     * with invalidateAndNotify set, and only then attaches the adapter to the RecyclerView.
     */
    internal fun setupMessagesAdapter() {
        // The two IgnoreMessage instances are cast to the function types the adapter's constructor
        // takes; the cast fails at runtime if an instance does not match that type.
        messagesAdapter = MessageListAdapter(
            this,
            conversationData,
            dateFormatter,
            subscriptionManagerCompat,
            phoneNumberUtils,
            this,
            true,
            IgnoreMessageAction.instance as (Message, Long) -> Unit,
            IgnoreMessageTripleAction.instance as (Long, Int, Message) -> Unit
        )
        loadMessages(true, false)

        binding.apply {
            messages.setHasFixedSize(true)
            messages.setItemViewCacheSize(messages.childCount)
            messages.adapter = messagesAdapter
        }
    }

    internal fun scrollToBottom() {
        // Prefers the adapter's list and falls back to messagesList while there is no adapter;
        // with three messages this scrolls to position 2, and with none the position is -1.
        val size = messagesAdapter?.messageList?.size ?: messagesList.size
        binding.messages.scrollToPosition(size - 1)
    }

    // Alphanumeric senders cannot be replied to, so the input is replaced by the short code info
    internal fun showShortCodeViews() {
        // Runs only when the first recipient exists and is alphanumeric; otherwise the input views
        // are left as they are.
        if (!conversationData?.recipients.isNullOrEmpty()) {
            if (CommonUtils.isAlphaRecipient(conversationData?.recipients?.firstOrNull())) {
                // Each view is touched only when its visibility differs, so repeated calls change
                // nothing once the short-code layout is shown.
                binding.send.apply { if (visibility != View.GONE) visibility = View.GONE }
                binding.clMessageLy.apply { if (visibility != View.GONE) visibility = View.GONE }
                binding.cardBinding.llParentShortCodeOtpTrans.apply {
                    if (visibility != View.VISIBLE) visibility = View.VISIBLE
                }
                binding.cardBinding.cardViewSecure.apply { if (visibility != View.GONE) visibility = View.GONE }
                // Tapping the short-code notice explains why no reply can be sent.
                binding.cardBinding.btnShortCode.setOnClickListener(ReplyOptionClickListener(this, 1))
            }
        }
    }

    internal fun setupToolbar() {
        binding.apply {
            // Title comes from convTitle, so this is called after the title has been set; no up
            // arrow is shown.
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            toolbarTitle.setTextColorRes(R.color.white)
            toolbarTitle.text = convTitle
        }
    }

    /**
     * Empty body: adapter list updates, insertions and edit-mode changes change nothing in this
     * window.
     */
    override fun onListUpdated(
        selectedMessagesList: ArrayList<Message>
    ) {

    }

    override fun onItemsInserted(
        i: Int,
        selectedMessageList: ArrayList<Message>
    ) {

    }

    override fun onEditModeChanged(editMode: Boolean) {
    }

    /**
     * Only DismissEvent is handled, and any other event is ignored; it brings the keyboard back to
     * the input and reloads with forceReload set.
     */
    override fun handleEvents(event: BaseEvent) {
        when (event) {
            is DismissEvent -> {
                binding.message.requestFocusAndShowKeyboard()
                loadMessages(true, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before super.onCreate and setContentView add
        // content, so this line comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        // The "notification_quick_reply_dismiss" preference, true when unset, decides whether a
        // touch outside the window closes it.
        setFinishOnTouchOutside(appPrefs.readBooleanWithDefault("notification_quick_reply_dismiss", true))
        setContentView(binding.root)

        // No window background and no dimming, so the app behind stays visible and undimmed around
        // the card.
        window.setBackgroundDrawable(null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (intent != null) {
            threadId = intent.getLongExtra("threadId", 0L)
            // Runs only with an intent present, after threadId is read so the loader sees the
            // right thread.
            backgroundScope.launch(block = ConversationTitleLoader(this@MessagesReplyActivity, null))
        }

        // Active subscriptions are the starting choice; on Android O and later they are replaced
        // by the ready ones, falling back to active when that list is null or empty.
        if (subs == null) {
            subs = subscriptionManagerCompat.activeSubscriptions
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            subs = subscriptionManagerCompat.readySubscriptions

            if (subs.isNullOrEmpty()) {
                subs = subscriptionManagerCompat.activeSubscriptions
            }
        }

        subs?.run {
            // With two or more SIMs the SIM key is shown and the first subscription is picked;
            // each click advances currentIndex modulo size, so with two SIMs it goes 0, 1, 0.
            if (size > 1) {
                binding.flSim.setVisibilityState(true)

                var currentIndex = 0

                binding.textView.text = (currentIndex + 1).toString()

                subId = get(currentIndex).subscriptionId

                // setOnClickListener replaces the previous listener on each pass, so after the
                // loop one listener is set and the content description names the last
                // subscription.
                for (sub in this) {
                    binding.secondImageView.contentDescription = getString(R.string.compose_sim_cd, trimString("${sub.displayName}"))
                    // Each click switches to the next SIM
                    binding.flSim.setOnClickListener {
                        currentIndex = (currentIndex + 1) % size
                        val next = get(currentIndex)
                        subId = next.subscriptionId
                        binding.textView.text = (next.simSlotIndex + 1).toString()
                    }
                }
            } else {
                // With one subscription subId is its id; with none subId stays -1; either way the
                // SIM key is hidden.
                for (sub in this) {
                    binding.secondImageView.contentDescription = getString(R.string.compose_sim_cd, trimString("${sub.displayName}"))
                    subId = sub.subscriptionId
                }
                binding.flSim.setVisibilityState(false)
            }
        }

        // Send starts enabled only when the input already holds text; the watcher below keeps it
        // in step afterwards.
        binding.send.isEnabled =
            binding.message.text != null && binding.message.text?.length!! > 0

        binding.send.imageAlpha =
            if (binding.message.text != null && binding.message.text?.length == 0) {
                128
            } else {
                255
            }

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null and empty both count as no text, matching the initial state set above.
                val hasText = !s.isNullOrEmpty()
                binding.send.isEnabled = hasText
                binding.send.imageAlpha = if (hasText) 255 else 128
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning false leaves the touch to the EditText, so focus and cursor placement still
        // happen. When expanded, a tap collapses: the menu items and expanded get the collapsed
        // value.
        binding.message.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && expanded) {
                expanded = false
                binding.toolbar.menu.findItem(R.id.collapse).isVisible = false

                binding.toolbar.menu.findItem(R.id.expand).isVisible = true
                loadMessages(true, false)
            }
            false
        }

        binding.send.setOnClickListener {
            AppAnalytics.logPrefixedEvent("send_msg_btn", "click", "quick_reply", false)
            // One recipient gives that recipient's address; no recipients gives the last message's
            // address if it has one; two or more, or no conversation, give an empty list.
            val toNumbers = when (conversationData?.recipients?.size) {
                1 -> conversationData!!.recipients!!.map { recipient -> recipient.address }
                0 -> listOfNotNull(conversationData?.lastMessage?.address)
                else -> emptyList()
            }
            // The SMS check through PermissionChecker runs before the three-permission check, and
            // nothing is sent until both pass.
            if (!(permissionManager as PermissionChecker).isGranted) {
                requestSmsPermissions()
            } else if (!hasAllPermissions(this.list)) {
                requestPermissions(this.list)
            } else {
                when {
                    // A message is sent when there is exactly one recipient, or, with none, when
                    // the last message supplied one address; in every other case nothing is sent.
                    conversationData?.recipients?.size == 1 -> {
                        composeViewModel.sendMessage(
                            subId = subId,
                            threadId = this.threadId,
                            addresses = toNumbers,
                            body = binding.message.text.toString(),
                            source = "quick_reply",
                            onSendingFinished = {
                                binding.message.setText("")
                            }
                        )
                    }
                    toNumbers.size == 1 -> {
                        composeViewModel.sendMessage(
                            subId = subId,
                            threadId = this.threadId,
                            addresses = toNumbers,
                            body = binding.message.text.toString(),
                            source = "quick_reply",
                            onSendingFinished = {
                                binding.message.setText("")
                            }
                        )
                    }
                }
                // Called straight after sendMessage returns and also when nothing was sent, so the
                // window closes in either case.
                finish()
            }
        }

        // Logs the same event and launches the same action as the popup's call button.
        binding.cardBinding.cardClose.setOnClickListener {
            AppAnalytics.logPrefixedEvent("top_menu_call", "click", "quick_reply", false)
            popupWindow?.dismiss()
            backgroundScope.launch(block = ResolveCallAddressAction(this@MessagesReplyActivity, null))
        }
    }

    /**
     * The menu has to be inflated before updateMenuItems, since findItem returns null for items
     * not yet added.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.quick_reply_menu, menu)

        updateMenuItems()

        binding.apply {
            // From Android O the item takes a white tint list; below it the icon drawable is
            // tinted white directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val moduleMenuItem = toolbar.menu.findItem(R.id.menuMenu)
                moduleMenuItem?.iconTintList = ColorStateList.valueOf(Color.WHITE)
            } else {
                toolbar.menu?.let { menu ->
                    menu.findItem(R.id.menuMenu)?.let { item ->
                        item.icon?.let { drawable ->
                            drawable.tint(ContextCompat.getColor(this@MessagesReplyActivity, R.color.white))

                            toolbar.menu?.findItem(R.id.menuItemFilter)?.icon = drawable
                        }
                    }
                }
            }
        }

        // The popup is rebuilt each time the options menu is created, replacing popupWindow and
        // popupMenuBinding.
        popupMenuBinding = CardItemBinding.inflate(layoutInflater).apply {
            popupWindow = PopupWindow(
                root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A background drawable together with focusable and outsideTouchable lets a touch
                // outside the popup dismiss it.
                setBackgroundDrawable(BitmapDrawable())
            }

            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
        }

        popupMenuBinding?.run {
            menuCall.setOnClickListener {
                AppAnalytics.logPrefixedEvent("top_menu_call", "click", "quick_reply", false)
                popupWindow?.dismiss()
                backgroundScope.launch(block = ResolveCallAddressAction(this@MessagesReplyActivity, null))
            }

            menuDelete.setOnClickListener {
                AppAnalytics.logPrefixedEvent("top_menu_delete", "click", "quick_reply", false)
                popupWindow?.dismiss()
                backgroundScope.launch(block = DeleteThreadAction(this@MessagesReplyActivity, null))
            }

            // Opens the full conversation for threadId and closes this window after it.
            menuOpenConv.setOnClickListener {
                AppAnalytics.logPrefixedEvent("top_menu_op_conv", "click", "quick_reply", false)
                popupWindow?.dismiss()

                openConversation(
                    threadId = threadId
                )

                finish()
            }

            // The call button is made visible only when the first recipient is not alphanumeric;
            // otherwise it keeps its inflated visibility.
            if (!CommonUtils.isAlphaRecipient(conversationData?.recipients?.firstOrNull())) {
                menuCall.isVisible = true
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuMenu -> {
                try {
                    // The anchor is the toolbar's view for the menu item, and its rectangle gives
                    // the popup's x position.
                    val anchorView = findViewById<View>(R.id.menuMenu)
                    val anchorRect = getViewRect(anchorView)

                    val marginEnd = 15.dpToPx(this)

                    // Left-to-right places the popup at the anchor's left edge; right-to-left
                    // shifts it left by the popup's width, e.g. anchor left 900 and width 300 give
                    // x 600, and no content view gives width 0.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
                        val xPosition = anchorRect.left
                        popupWindow?.showAtLocation(anchorView, Gravity.START or Gravity.TOP, xPosition, 0)
                    } else {
                        val menuWidth = popupWindow?.contentView?.width ?: 0
                        val xPosition = anchorRect.left - menuWidth
                        popupWindow?.showAtLocation(anchorView, Gravity.START or Gravity.TOP, xPosition, 0)
                    }
                    // Posted so the margin is applied after the popup's content view has been laid
                    // out with its layout params.
                    popupWindow?.contentView?.post {
                        val params = popupWindow?.contentView?.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginEnd = marginEnd
                        popupWindow?.contentView?.layoutParams = params
                    }
                } catch (e: Exception) {
                    StringConcat.logError("initializePopupWindow: ", e.message, "TAG")
                }
            }

            R.id.read -> {
                AppAnalytics.logPrefixedEvent("top_menu_read", "click", "quick_reply", false)
                backgroundScope.launch(block = MarkThreadReadAction(this, null))
            }

            R.id.expand -> {
                AppAnalytics.logPrefixedEvent("top_menu_expand", "click", "quick_reply", false)
                expanded = true
                // Expanding loads with invalidateAndNotify false and focuses the input.
                loadMessages(false, false)
                binding.message.requestFocusAndShowKeyboard()
                updateMenuItems()
            }

            R.id.collapse -> {
                AppAnalytics.logPrefixedEvent("top_menu_collapse", "click", "quick_reply", false)
                expanded = false
                loadMessages(true, false)
                updateMenuItems()
            }
        }
        // Every handled item still returns whatever the superclass returns for it.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 2 is the request code PermissionRequester is given here with the same three
            // permissions.
            2 -> {
                var hasAllGranted = true
                // One denied permission is enough to stop the loop and show the rationale dialog.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasAllGranted = false
                        break
                    }
                }

                if (!hasAllGranted) {
                    managePermissions = PermissionRequester(this, list, 2)

                    // Only for non-premium users on a validated network is the ad module told not
                    // to show an open ad for the system dialog.
                    if (!PremiumChecker(this).isPremium) {
                        val connectivityManager =
                            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

                        val network = connectivityManager.activeNetwork
                        val capabilities = connectivityManager.getNetworkCapabilities(network)

                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                            AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                        }
                    }
                    managePermissions.showRationaleDialog(false)
                }
            }
        }
    }

    /**
     * The companion's functions take the activity as an argument and touch its internal or private
     * members directly.
     */
    companion object {
        const val INITIAL_INDEX = 0

        // The screen's state and steps, for the coroutine and listener classes of me.reply.
        @JvmStatic fun getThreadId(activity: MessagesReplyActivity) = activity.threadId

        /**
         * May return null while no conversation has been loaded.
         */
        @JvmStatic fun getConversationData(activity: MessagesReplyActivity) = activity.conversationData

        /**
         * Only stores the value; the list and views are refreshed by callers through the other
         * functions here.
         */
        @JvmStatic fun setConversationData(activity: MessagesReplyActivity, conversation: Conversation?) {
            activity.conversationData = conversation
        }

        @JvmStatic fun setConvTitle(activity: MessagesReplyActivity, title: String?) {
            activity.convTitle = title
        }

        /**
         * Returns the live list, so callers that change it change the activity's messagesList.
         */
        @JvmStatic fun getMessagesList(activity: MessagesReplyActivity) = activity.messagesList

        /**
         * Null until setupMessageList has run.
         */
        @JvmStatic fun getMessagesAdapter(activity: MessagesReplyActivity) = activity.messagesAdapter

        /**
         * Lets the load coroutine see which of the two list modes the window is in.
         */
        @JvmStatic fun isExpanded(activity: MessagesReplyActivity) = activity.expanded

        @JvmStatic fun setupToolbar(activity: MessagesReplyActivity) = activity.setupToolbar()

        @JvmStatic fun updateShortCodeViews(activity: MessagesReplyActivity) = activity.showShortCodeViews()

        /**
         * Also starts the first load, since setupMessagesAdapter calls loadMessages.
         */
        @JvmStatic fun setupMessageList(activity: MessagesReplyActivity) = activity.setupMessagesAdapter()

        @JvmStatic fun scrollToLastMessage(activity: MessagesReplyActivity) = activity.scrollToBottom()

        // After the list was refilled the window shows its newest message again.
        @JvmStatic fun collapseView(activity: MessagesReplyActivity) = activity.scrollToBottom()

        // The buttons' steps in the form ReplyOptionClickListener calls them: each runs the
        // listener the window set on that button.
        @JvmStatic fun onSendClick(activity: MessagesReplyActivity) = activity.binding.send.performClick()

        /**
         * These do nothing and return null while the popup has not been built by
         * onCreateOptionsMenu.
         */
        @JvmStatic fun onCallClick(activity: MessagesReplyActivity) = activity.popupMenuBinding?.menuCall?.performClick()

        @JvmStatic fun onDeleteClick(activity: MessagesReplyActivity) = activity.popupMenuBinding?.menuDelete?.performClick()

        @JvmStatic fun onOpenConversationClick(activity: MessagesReplyActivity) = activity.popupMenuBinding?.menuOpenConv?.performClick()

        /**
         * The SIM key's step as ReplyItemClickListener calls it: the next subscription of subs,
         * wrapping round, with index holding the position of the current one.
         */
        @JvmStatic fun cycleSubscription(index: BackupProgress, subs: List<*>, activity: MessagesReplyActivity, binding: ConversationBinding3) {
            // failedCount is used as the current index; with two SIMs and index 1 the next is (1 +
            // 1) % 2 = 0, and an empty subs makes the modulo throw.
            index.failedCount = (index.failedCount + 1) % subs.size
            // The cast fails at runtime if subs holds anything other than SubscriptionInfoCompat.
            val next = subs[index.failedCount] as SubscriptionInfoCompat
            activity.subId = next.subscriptionId
            // The key shows the SIM slot number counted from one, not the list position.
            binding.textView.text = (next.simSlotIndex + 1).toString()
        }
    }
}
