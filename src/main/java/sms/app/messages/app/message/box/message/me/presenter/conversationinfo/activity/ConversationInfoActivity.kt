/*
 * Shows the details of one conversation thread. onCreate reads the thread id from the intent and
 * sets up the toolbar. It loads a banner ad only on a validated network for non-premium users, and
 * it builds a ConversationInfoAdapter whose click callbacks are helper objects pointing back at
 * this activity. List data is loaded by syncRecipients, which launches LoadConversationItems
 * through CoroutineLauncher; refresh and recipient events rerun it. The companion turns private
 * state and actions into static calls and holds a message-clicked flag that all instances share.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.conversationinfo.ConversationInfoAdapter
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.config.ConfigManager
import sms.app.messages.app.message.box.message.conversationinfo.actions.BaseConversationInfoActivity
import sms.app.messages.app.message.box.message.conversationinfo.actions.ConversationActionRunnable as BlockActionCallback
import sms.app.messages.app.message.box.message.conversationinfo.actions.ConversationInfoCallback
import sms.app.messages.app.message.box.message.conversationinfo.actions.InterstitialHelper as ConversationInfoFactory
import sms.app.messages.app.message.box.message.conversationinfo.actions.ConversationSpanSizeLookup
import sms.app.messages.app.message.box.message.conversationinfo.actions.LoadConversationItems
import sms.app.messages.app.message.box.message.conversationinfo.actions.RecipientActionHandler
import sms.app.messages.app.message.box.message.conversationinfo.actions.ResolveThreadId
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.AppCoroutineScope
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.delegates.ViewBindingLazy
import sms.app.messages.app.message.box.message.me.binding.ListContainerBinding
import sms.app.messages.app.message.box.message.me.dialogs.FieldDialog
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.dialogs.DialogUtils
import sms.app.messages.app.message.box.message.me.conversation.BackEvent
import sms.app.messages.app.message.box.message.me.conversation.EventModel as Event
import sms.app.messages.app.message.box.message.me.conversation.RecipientsEvent
import sms.app.messages.app.message.box.message.me.conversation.RefreshEvent
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.functions.ClickHandler
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.openNotificationSettings
import sms.app.messages.app.message.box.message.me.ads2.AdLoader
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.listener.ClickRouter
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel.ConversationInfoViewModel

class ConversationInfoActivity : BaseConversationInfoActivity() {
    private lateinit var conversationInfoAdapter: ConversationInfoAdapter
    /**
     * Stays 0 until onCreate runs, and also when the intent carries no threadId extra.
     */
    private var threadId: Long = DEFAULT_ZERO.toLong()
    /**
     * Created on first access, which is the setContentView call in onCreate.
     */
    val binding by ViewBindingLazy<ListContainerBinding>(ConversationInfoFactory(this, 0))
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val convInfoViewModel: ConversationInfoViewModel by viewModels()
    private val nameDialog by ViewBindingLazy<FieldDialog>(ConversationInfoFactory(this, 3))
    lateinit var conversationRepository: MessageRepository

    /**
     * An interstitial is requested first, gated by a remote config flag. Both branches then wrap
     * the current threadId in a one-element list.
     */
    fun showBlockDialog(isBlocked: Boolean) {
        val adUnitId = getScreenName()
        AdManager.loadAds()
        AdLoader.showInterstitialAd(this, adUnitId, null, ConfigManager.getConfigBoolean("enable_block_dialog_ok_interstitial"))
        val currentThreadId = threadId
        // The two branches differ only in the block or unblock strings and in the second argument
        // given to BlockActionCallback.
        if (isBlocked) {
            val recipients = CommonUtils.singletonListOf(currentThreadId)
            DialogHelper(this).reset()
            val dialogHelper = DialogHelper(this)
            val title = getString(R.string.blocking_unblock_title)
            val message = getString(R.string.unblocked_messages_are)
            val positive = getString(R.string.blocking_unblock_title)
            val negative = getString(R.string.button_cancel)
            dialogHelper.showDialog(this, title, message, positive, negative, BlockActionCallback(this, recipients, 4), null)
        } else {
            val recipients = CommonUtils.singletonListOf(currentThreadId)
            DialogHelper(this).reset()
            val dialogHelper = DialogHelper(this)
            val title = getString(R.string.blocking_block_title)
            val message = getString(R.string.blocked_messages_are)
            val positive = getString(R.string.blocking_block_title)
            val negative = getString(R.string.button_cancel)
            dialogHelper.showDialog(this, title, message, positive, negative, BlockActionCallback(this, recipients, 1), null)
        }
    }

    /**
     * The same condition picks both the analytics label and the action. A non-premium user whose
     * pro feature list contains "cust_noti" logs "custom_notifications_pro" and sees the upgrade
     * dialog. Anyone else logs "custom_notifications" and goes straight to the notification
     * settings for threadId.
     */
    fun onCustomNotificationsClick() {
        AppAnalytics.logEvent(
            if (!PremiumChecker(this).isPremium() && getProFeatureList().contains("cust_noti"))
                "custom_notifications_pro" else "custom_notifications",
            "click", "conver_info", false
        )
        if (!PremiumChecker(this).isPremium() && getProFeatureList().contains("cust_noti")) {
            DialogUtils.showUpgradeDialog(this, "compose_info_cn", "conver_info", ConversationInfoCallback(this, 8))
        } else {
            openNotificationSettings(threadId, true)
        }
    }

    /**
     * The dialog binding is created on first use. Its field text is set before show, so it opens
     * with the current name.
     */
    fun showNameDialog(name: String) {
        val dialog = nameDialog
        dialog.setFieldText(name)
        dialog.show()
    }

    fun onMessageClick(address: String, recipient: Recipient) {
        AppAnalytics.logEvent("message", "click", "conver_info", false)
        // The flag lives in the companion, so it stays true across instances until
        // resetMessageClicked clears it.
        isMessageClicked = true
        Log.i("MessageAppLog", "message click: $address ---- $recipient")
        val clickHandler = ClickHandler(this, recipient, address, 9)
        // ResolveThreadId receives the address and the ClickHandler, which carries the recipient,
        // and runs as a coroutine.
        CoroutineLauncher.launch(AppCoroutineScope.get(), null, ResolveThreadId(this, address, clickHandler, null))
    }

    /**
     * When no recipients are passed, a new empty list is used; onCreate, refresh and the companion
     * wrapper all rely on this. Only RecipientsEvent supplies its own list.
     */
    fun syncRecipients(threadId: Long, recipients: List<Recipient> = ArrayList(), onComplete: ConversationInfoCallback) {
        CoroutineLauncher.launch(AppCoroutineScope.get(), null, LoadConversationItems(this, threadId, recipients, onComplete, null))
    }

    override fun handleEvents(event: Event) {
        when (event) {
            is RefreshEvent -> {
                try {
                    syncRecipients(threadId, onComplete = ConversationInfoCallback(this, 4))
                } catch (e: Exception) {
                    "handleEvents: ContactSyncProgressEvent ${e.message}"
                }
            }
            is RecipientsEvent -> {
                try {
                    // The cast checks only that the value is a List. Element types are erased, so
                    // they are not verified here.
                    syncRecipients(threadId, event.recipientsList as List<Recipient>, ConversationInfoCallback(this, 5))
                } catch (e: Exception) {
                    "handleEvents: SyncRecipientsEvent ${e.message}"
                }
            }
            is BackEvent -> {
                val view = binding.admobBanner
                // Writing only when the banner is not already GONE avoids setting the visibility
                // twice.
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
            else -> {}
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The first read of binding inflates the views, so every later binding access in onCreate
        // works on the content that is shown.
        setContentView(binding.rootView)
        threadId = intent.getLongExtra("threadId", DEFAULT_ZERO.toLong())
        binding.footerInclude.also {
            setSupportActionBar(it.toolbar)
            showBackButton(true)
            val title = resources.getString(R.string.msg_view_details)
            it.title.text = title
        }
        val navIcon = PremiumChecker(this)
        binding.footerInclude.toolbar.setNavigationIcon(navIcon.navIcon)

        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).also {
            // With no active network, the capabilities come back null and the else branch hides
            // the banner.
            val networkCapabilities = it.getNetworkCapabilities(it.activeNetwork)

            // 16 = NET_CAPABILITY_VALIDATED
            if (networkCapabilities != null && networkCapabilities.hasCapability(16) && !PremiumChecker(this).isPremium()) {
                val adUnitId = getScreenName()
                AdManager.loadAds()
                // Besides the checks above, the banner still depends on the "enable_banner_ad"
                // config flag passed in here.
                AdLoader.loadBannerAd(
                    this,
                    adUnitId,
                    null,
                    ConfigManager.getConfigBoolean("enable_banner_ad"),
                    binding.admobBanner,
                    false, null, false,
                    ConversationInfoFactory(this, 1),
                    ConversationInfoFactory(this, 2)
                )

            } else {
                val view = binding.admobBanner
                if (view.visibility != View.GONE) {
                    view.visibility = View.GONE
                }
            }
        }

        binding.footerInclude.toolbar.setNavigationOnClickListener(ClickRouter(this, 11))

        // Registering with this activity as owner ties the handler to its lifecycle.
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))

        // Each helper object must implement the function type it is cast to. Otherwise the cast
        // throws ClassCastException here, while the adapter is being built.
        conversationInfoAdapter =
            ConversationInfoAdapter(
                context = this,
                callClick = ConversationInfoCallback(this, 12) as (String) -> Unit,
                messageClick = RecipientActionHandler(this, 0) as (String, Recipient) -> Unit,
                messageSingleClick = ConversationInfoFactory(this, 5) as () -> Unit,
                conversationInfoClick = RecipientActionHandler(this, 1) as (String, Recipient) -> Unit,
                addEditClick = ConversationInfoCallback(this, 13) as (Long) -> Unit,
                groupNameClick = ConversationInfoCallback(this, 14) as (String) -> Unit,
                copyClick = ConversationInfoCallback(this, 15) as (String) -> Unit,
                notificationClick = ConversationInfoFactory(this, 6) as () -> Unit,
                archiveClick = ConversationInfoCallback(this, 16) as (Boolean) -> Unit,
                blockClick = ConversationInfoCallback(this, 9) as (Boolean) -> Unit,
                deleteClick = ConversationInfoFactory(this, 4) as () -> Unit,
                thumbnailClick = ConversationInfoCallback(this, 10) as (Long) -> Unit
            )
        // The adapter field is assigned first, so getConversationInfoAdapter no longer returns
        // null by the time this load is launched.
        syncRecipients(threadId, onComplete = ConversationInfoCallback(this, 11))
        with(binding.recyclerView) {
            adapter = conversationInfoAdapter
            // The grid has 3 columns. ConversationSpanSizeLookup decides how many of them each row
            // item takes, with 3 meaning full width.
            layoutManager = GridLayoutManager(context, 3).apply {
                spanSizeLookup = ConversationSpanSizeLookup(this@with)
            }
            adapter = this.adapter
        }
    }
    companion object {
        const val DEFAULT_ZERO = 0
        var strTitle: String = ""
        /**
         * Companion state is shared by every instance in the process and is not saved with
         * instance state.
         */
        var isMessageClicked = false

        // Accessors for the screen's Java callbacks.
        @JvmStatic
        fun getConvInfoViewModel(activity: ConversationInfoActivity): ConversationInfoViewModel = activity.convInfoViewModel

        /**
         * The isInitialized check returns null before onCreate assigns the adapter, instead of
         * throwing UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getConversationInfoAdapter(activity: ConversationInfoActivity): ConversationInfoAdapter? =
            if (activity::conversationInfoAdapter.isInitialized) activity.conversationInfoAdapter else null

        @JvmStatic
        fun getThreadId(activity: ConversationInfoActivity): Long = activity.threadId

        @JvmStatic
        fun onMessageClick(activity: ConversationInfoActivity, address: String, recipient: Recipient) = activity.onMessageClick(address, recipient)

        @JvmStatic
        fun openCustomNotifications(activity: ConversationInfoActivity) = activity.onCustomNotificationsClick()

        @JvmStatic
        fun showBlockDialog(activity: ConversationInfoActivity, isBlocked: Boolean) = activity.showBlockDialog(isBlocked)

        @JvmStatic
        fun showNameDialog(activity: ConversationInfoActivity, name: String) = activity.showNameDialog(name)

        /**
         * Omits recipients, so the load starts from an empty list.
         */
        @JvmStatic
        fun syncRecipients(activity: ConversationInfoActivity, threadId: Long, onComplete: ConversationInfoCallback) =
            activity.syncRecipients(threadId, onComplete = onComplete)

        @JvmStatic
        fun getMessageClicked(): Boolean = isMessageClicked

        @JvmStatic
        fun resetMessageClicked() {
            isMessageClicked = false
        }
    }

    /** The screen's preference store, for its Java steps. */
    fun getPrefs() = appPrefs
}
