package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adconfig.getProFeatureList
import sms.app.messages.app.message.box.message.me.adconfig.getScreenName
import sms.app.messages.app.message.box.message.me.ads.AdManager
import sms.app.messages.app.message.box.message.me.binding.CustomMenuBinding
import sms.app.messages.app.message.box.message.me.callback.ComposeWindowCallback
import sms.app.messages.app.message.box.message.me.chips.KeyValuePair
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.compose.ChipsSetupTask
import sms.app.messages.app.message.box.message.me.compose.ComposeClickAction
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener
import sms.app.messages.app.message.box.message.me.compose.LoadMessagesCoroutine
import sms.app.messages.app.message.box.message.me.compose.RecipientsRefreshTask
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.dialog.showProFeatureDialog
import sms.app.messages.app.message.box.message.me.extensions.setVisibleIf
import sms.app.messages.app.message.box.message.me.extensions.showKeyboard
import sms.app.messages.app.message.box.message.me.interstitial.showInterstitialAd

/**
 * Compose screen for a new or existing thread. It reads its setup from intent extras and also acts
 * as the callback for attachment events.
 */
class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    lateinit var activeConversationManager: ActiveConversationManager
    private var contentId = 0L
    private var emojiKeyHeight = 0f
    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null
    private var isForward = false
    private var isFromActionSendTo = false
    private var isFromContact = false
    private var isFromNotification = false
    private var isFromStar = false
    private lateinit var popupMenuBinding: CustomMenuBinding
    private var popupWindow: PopupWindow? = null
    private var subs: List<SubscriptionInfoCompat> = ArrayList()
    private var threadId = 0L
    private var forwardMessage = ""
    private var forwardImages: List<Uri> = ArrayList()
    private var attachmentsList = ArrayList<Attachment>()
    private var searchQuery = ""
    private var selectedChip = HashMap<String, KeyValuePair>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set before handleIntent, because handleIntent reads and updates
        // binding views.
        setContentView(binding.root)

        //check is app is premium or free
        val isAdFree = PremiumChecker(this).isPremium()
        // The ad-free flag is pushed to the ad module before handleIntent runs, so the ad
        // decisions made there already see it.
        AdModuleController.with().setIsAppAdFree(isAdFree)

        val intent = intent
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        if (PremiumChecker(this).isPremium() && intent.getBooleanExtra("from_widget", false)
            && !PremiumChecker(this).isPremium()
        ) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                AdModuleController.with().setCanShowOpenAd(false)
            }
        }

        val w = window
        // The existing window callback is handed to the wrapper instead of being discarded.
        w.callback = ComposeWindowCallback(w.callback, this)
        // getDimension returns pixels as a float, already scaled for the device.
        emojiKeyHeight = resources.getDimension(R.dimen._250sdp)

        // A missing threadId falls back to 0, and 0 is also what onDestroy writes to mean no
        // active thread.
        threadId = intent.getLongExtra("threadId", 0L)
        contentId = intent.getLongExtra("contentId", 0L)
        searchQuery = intent.getStringExtra("query") ?: ""
        forwardMessage = intent.getStringExtra("forwardMessage") ?: ""
        forwardImages = intent.getParcelableArrayListExtra<Uri>("messageImgUri") ?: ArrayList()
        isFromContact = intent.getBooleanExtra("isFromContact", false)
        isFromActionSendTo = intent.getBooleanExtra("isFromActionSendTo", false)
        isFromStar = intent.getBooleanExtra("isFromStar", false)
        isForward = intent.getBooleanExtra("isForward", false)
        isFromNotification = intent.getBooleanExtra("isFromNotification", false)

        if (intent.hasExtra("chips")) {
            // The cast is unchecked. A non-HashMap extra falls back to an empty map, but the key
            // and value types are not verified.
            @Suppress("UNCHECKED_CAST")
            selectedChip =
                (intent.getSerializableExtra("chips") as? HashMap<String, KeyValuePair>) ?: hashMapOf()
        }

        // Chips are set up on the main scope, while recipients refresh on the background scope.
        if (selectedChip.isNotEmpty()) {
            getMainScope().launch(block = ChipsSetupTask(this@ComposeActivity))
            getBackgroundScope().launch(block = RecipientsRefreshTask(this@ComposeActivity))
        }

        //forwardMessage
        if (forwardMessage.isNotEmpty() || forwardImages.isNotEmpty()) {
            binding.message.setText(forwardMessage)

            forwardImages.forEach {
                attachmentsList.add(Attachment.Image(it))
            }
            // The safe call makes this a no-op while the adapter is still null.
            imagesAttachmentsAdapter?.submitList()
            binding.message.showKeyboard()
            updateAttachmentsButton()
            binding.attachments.setVisibleIf(attachmentsList.isEmpty().not())
        }

        getBackgroundScope().launch(block = LoadMessagesCoroutine(this, threadId))
        val list = subscriptionManagerCompat.getActiveSubscriptions()
        subs = list
        // Label example: no subscriptions gives "compose_no_sim", and two give "compose_2".
        AppAnalytics.logEventWithDefaults(
            "compose_sim",
            "sim",
            "compose_${if (list.size == 0) "no_sim" else list.size}"
        )

        /**
         * Intertial ad triggering.
         */
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // The interstitial is only attempted on a validated network for non-premium users.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !(PremiumChecker(
                this
            ).isPremium())
        ) {
            val screenName = getScreenName(this)
            AdManager.getInstance()
            showInterstitialAd(
                this,
                screenName,
                "capp",
                FirebaseHelper.getConfigValue("enable_conversation_backpress_interstitial")
            )
        }
    }

    fun onSendClick() {
        // Non-premium users see the pro dialog only when "sched" is in the pro feature list.
        // Otherwise the schedule picker opens directly.
        if (!PremiumChecker(this).isPremium() && getProFeatureList().contains("sched")) {
            showProFeatureDialog(this, "compose_sched", "sched", ComposeClickAction(this, 2))
        } else {
            openScheduleDatePicker()
        }
    }

    fun updateScheduledState(scheduleTime: Long) {
        // Any nonzero time locks the attach and send buttons, and zero unlocks them.
        if (scheduleTime.toInt() != 0) {
            // Visibility is written only when it actually changes.
            if (binding.scheduledGroup.visibility != View.VISIBLE)binding.scheduledGroup.visibility = View.VISIBLE
            binding.attachButton.isEnabled = false
            binding.inputBar.actionButton.isEnabled = false
            // 128 is about half of the 0–255 alpha range, so the attach button looks disabled.
            binding.attachButton.imageAlpha = 128
        } else {
            if (binding.scheduledGroup.visibility != View.GONE)binding.scheduledGroup.visibility = View.GONE
            binding.attachButton.isEnabled = true
            binding.inputBar.actionButton.isEnabled = true
            binding.attachButton.imageAlpha = 255
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.compose_screen_menu, menu)

        updateMenuVisibility()

        popupMenuBinding = CustomMenuBinding.inflate(layoutInflater)
        val popupView = popupMenuBinding.root

        // Create the PopupWindow
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The popup needs a background drawable so that outside touches can dismiss it on
            // older platform versions.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true

        // The integer codes 1, 2 and 3 tell ComposeClickListener which item was tapped.
        popupMenuBinding.shareItem.setOnClickListener(
            ComposeClickListener(this, 1)
        )
        popupMenuBinding.forwardItem.setOnClickListener(
            ComposeClickListener(this, 2)
        )
        popupMenuBinding.dividerBottom.setOnClickListener(
            ComposeClickListener(this, 3)
        )

        // This runs every time the menu is created, so invalidating the options menu also reloads
        // the messages.
        loadMessages(threadId, true)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signal that no thread is active anymore
        activeConversationManager.threadId = 0L
    }

}
