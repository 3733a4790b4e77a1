package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import java.util.HashMap
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.callbacks.SimSelectionLambda
import sms.app.messages.app.message.box.message.me.keyvalue.KeyValuePair
import sms.app.messages.app.message.box.message.me.extensions.hideKeyboard
import sms.app.messages.app.message.box.message.me.extensions.simIndicator
import sms.app.messages.app.message.box.message.me.extensions.updateVisibility
import sms.app.messages.app.message.box.message.me.data.SimInfo
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.binding.SimDialogBinding
import sms.app.messages.app.message.box.message.me.sim.SimListAdapter
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener
import sms.app.messages.app.message.box.message.me.compose.ComposeRunnable
import sms.app.messages.app.message.box.message.me.compose.LaunchIntentFunction
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.utils.setupWindowInsets
import sms.app.messages.app.message.box.message.me.utils.trimString
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity

// This excerpt holds the SIM selection dialog, the contact and conversation launches,
// menu visibility and search-result navigation of the compose screen.
// Members used here but declared elsewhere in the class:
// fun getPreferences(): AppPreference
// fun getBinding(): ConversationDetailsBinding
// fun getSubscriptionManagerCompat(): SubscriptionManagerCompat
// fun scrollToMessage(contentId: Long)
// fun updateSearchResultsText()
class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    private lateinit var messagesList: ArrayList<Message>

    private lateinit var attachmentsList: ArrayList<Attachment>

    private lateinit var searchResults: ArrayList<Message>

    private var isFromSelected = false

    private lateinit var searchQuery: String

    private var conversationData: Conversation? = null

    private var searchScrollToPosition = false

    private var isFromStar = false

    private var isFromContact = false

    private var isFromActionSendTo = false

    private var threadId = 0L
    private var subId = -1

    private var isSelectionToolbar = false

    private val simInfoList = ArrayList<SimInfo>()

    private var isSendClick = false

    private var subs: List<SubscriptionInfoCompat>? = null

    private var isNativeAdShowAtBottom: Boolean = false

    private var searchCount = 0

    private var totalResult = 0

    private var contentId = 0L

    private var searchSelection = -1L

    lateinit var dateFormatter: DateFormatter

    private var alertDialog: AlertDialog? = null

    private var simDialogAdapter: SimListAdapter? = null

    private lateinit var activityResultLaunch: DefaultAppLauncher

    private lateinit var conversationDetailLauncher: DefaultAppLauncher


    fun updateSimInfo(subInfos: () -> Unit) {
        val binding = binding
        // Dismiss any open SIM dialog first, so it cannot keep showing a list that is about to be
        // rebuilt.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        if (subs == null) {
            subs = subscriptionManagerCompat.getActiveSubscriptions()
        }
        // On Android O and later, ready subscriptions replace whatever was loaded above. If none
        // are ready, the code falls back to the active list, so an empty ready list never hides an
        // active SIM.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            subs = subscriptionManagerCompat.getReadySubscriptions()
            if (subs!!.isEmpty()) {
                subs = subscriptionManagerCompat.getActiveSubscriptions()
            }
        }

        if (subs != null) {
            // The SIM picker is shown only when more than one subscription exists. With one or
            // none, subId comes straight from the list and the picker stays hidden.
            if (subs!!.size > 1) {
                binding?.flSim?.updateVisibility(true, View.GONE)
                val savedSlot = preferences.getInt(-1, "selected_sim")
                val savedColor = preferences.getColor("selected_sim_color")
                // The saved slot is 1-based and -1 means nothing is saved. A value of subs.size +
                // 1 also shows "?". For example, with two SIMs a saved 3 shows "?" and a saved 2
                // shows "2".
                val savedSlotText = if (savedSlot == -1 || savedSlot == subs!!.size + 1) "?" else savedSlot.toString()
                binding.searchText.text = savedSlotText
                binding.sim.imageTintList = ColorStateList.valueOf(
                    if (savedColor == 1) 0xFF3478F6.toInt() else savedColor
                )

                simInfoList.clear()
                subs!!.forEachIndexed { index, info ->
                    if (index == savedSlot - 1) {
                        subId = subs!![index].subscriptionId
                    }
                    binding.sim.contentDescription =
                        this.getString(
                            R.string.compose_sim_cd,
                            "${info.displayName}".trimString()
                        )
                    binding.flSim.setOnClickListener(
                        ComposeClickListener(this, 0)
                    )

                    val carrierName = info.simOperator.toString()
                    val slot = info.simSlotIndex + 1
                    val subscriptionId = subs!![index].subscriptionId

                    // Subscriptions with an empty operator are skipped, so simInfoList can be
                    // shorter than subs. Its positions may then not line up with subs indices.
                    if (carrierName.isNotEmpty()) {
                        simInfoList.add(
                            SimInfo(
                                simIndicator(index),
                                subId = subscriptionId,
                                carrierName = carrierName,
                                slot = slot.toString()
                            )
                        )
                    }
                }

            } else {
                subs!!.forEach { info ->
                    binding?.sim?.contentDescription =
                        this.getString(
                            R.string.compose_sim_cd,
                            "${info.displayName}".trimString()
                        )
                    // With several entries here, the last one wins. With none, subId keeps its
                    // previous value.
                    subId = info.subscriptionId
                }
                binding?.flSim?.updateVisibility(false, View.GONE)

            }
            // The callback runs only when a subscription list could be obtained.
            subInfos()
        }
    }


    fun openContactPicker(
        isFinish: Boolean,
        chips: ArrayList<Recipient>,
        isFromNew: Boolean
      ) {
        val binding = binding
        binding.message.hideKeyboard()
        // Chips are keyed by address. If two chips share an address, associate keeps the later
        // lookup key.
        val chipsHashMap = HashMap(chips.associate { recipient ->
            val pair = KeyValuePair(recipient.address, recipient.contact?.lookupKey)
            pair.getKey() to pair.getValue()
        })
        // From a new conversation, the picker replaces this screen and gets no chips. Otherwise it
        // is launched for a result, carrying the current chips.
        if (isFromNew) {
            val intent = Intent(this, ContactActivity::class.java)
            LaunchIntentFunction(intent)
            startActivity(intent, null)
            finish()

        } else {
            val newIntent =
                Intent(this, ContactActivity::class.java).putExtra("sharing", isFinish)
                    .putExtra("chips", chipsHashMap).putExtra("isFromNew", true)

            activityResultLaunch.launch(newIntent)
        }

    }

    fun openConversationInfo() {
        AppAnalytics.logPrefixedEvent("top_info", "click", "compose", false)
        Intent(this, ConversationInfoActivity::class.java).putExtra("threadId", threadId)
            .also { conversationDetailLauncher.launch(it) }
    }


    fun showSimDialog() {
        val binding = SimDialogBinding.inflate(layoutInflater)
        // A fresh dialog is built on every call. It is stored in alertDialog so updateSimInfo can
        // dismiss it.
        alertDialog =
            AlertDialog.Builder(this, R.style.SimDialogTheme).setView(binding.root).create()
        simDialogAdapter = SimListAdapter(
            this,
            simInfoList,
            preferences,
            SimSelectionLambda(this, 3)
        )
        binding.simList.adapter = simDialogAdapter
        setupWindowInsets(this)
        val window = alertDialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        // With bottom gravity, y is an offset up from the bottom edge.
        layoutParams?.y = 150
        window?.attributes = layoutParams
        isSendClick = true
        alertDialog?.show()
    }

    fun scrollToTargetMessage() {
        val list = messagesList.toMutableList()
        if (isFromStar || isFromSelected) {
            // indexOfLast picks the latest position when a contentId appears more than once.
            val targetIndex = list.indexOfLast { it.contentId == contentId }
            if (targetIndex != -1) binding.rvMessageList.scrollToPosition(targetIndex)
            if (isFromSelected) isFromSelected = false

        } else {
            if (searchResults.isNotEmpty() && searchScrollToPosition) {
                val firstMessage = searchResults.first()
                val targetIndex =
                    list.indexOfLast { it.contentId == firstMessage.contentId }
                binding.rvMessageList.scrollToPosition(targetIndex)
                // The reset makes the jump to the first search result happen only once per search.
                searchScrollToPosition = false
                if (isFromSelected) isFromSelected = false
            } else if (!isSelectionToolbar) {
                // This must run on a thread with a Looper, or the !! throws. The runnable fires
                // after one second.
                Handler(Looper.myLooper()!!).postDelayed(ComposeRunnable(this, 0), 1000)
            }
        }
    }

    fun updateMenuVisibility(isFromBlockContact: Boolean) {
        // Branch order matters. A blocked contact with no messages must be matched before the
        // general empty case, or it would get the add action and an enabled input.
        when {
            isFromBlockContact && messagesList.isEmpty() -> {
                if (binding.messagesEmpty.visibility != View.VISIBLE) binding.messagesEmpty.visibility = View.VISIBLE
                if (binding.rvMessageList.visibility != View.VISIBLE) binding.rvMessageList.visibility = View.VISIBLE
                binding.toolbar.menu.findItem(R.id.add)?.isVisible = false
                binding.toolbar.menu.findItem(R.id.call)?.isVisible = true
                binding.toolbar.menu.findItem(R.id.info)?.isVisible = false
                binding.inputLayout.isEnabled = false
            }

            messagesList.isEmpty() -> {
                // Handle the case where there are no messages
                if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom) {
                    if (binding.messagesEmpty.visibility != View.GONE) binding.messagesEmpty.visibility = View.GONE
                } else if (messagesList.isEmpty()) {
                    if (binding.messagesEmpty.visibility != View.VISIBLE) binding.messagesEmpty.visibility = View.VISIBLE
                }
                if (binding.rvMessageList.visibility != View.VISIBLE) binding.rvMessageList.visibility = View.VISIBLE
                binding.toolbar.menu.findItem(R.id.call)?.isVisible = false
                binding.toolbar.menu.findItem(R.id.info)?.isVisible = false

                if (isFromActionSendTo) {
                    binding.toolbar.menu.findItem(R.id.add)?.isVisible = false
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible = true
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible = true
                    binding.inputLayout.isEnabled = true
                } else {
                    binding.toolbar.menu.findItem(R.id.add)?.isVisible = true
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible = false
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible = false
                    binding.inputLayout.isEnabled = false
                }
            }

            else -> {
                // Handle the case where there are messages
                if (binding.messagesEmpty.visibility != View.GONE) binding.messagesEmpty.visibility = View.GONE
                if (binding.rvMessageList.visibility != View.VISIBLE) binding.rvMessageList.visibility = View.VISIBLE

                if (!isFromContact) {
                    binding.chips.updateVisibility(false, View.GONE)
                    binding.toolbarTitle.updateVisibility(true, View.GONE)

                    binding.toolbar.menu.findItem(R.id.add)?.isVisible = false
                    // Call is offered only outside search and selection mode, with the compose bar
                    // visible and exactly one recipient.
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible =
                        searchQuery.isEmpty() && binding.composeBar.isVisible && !isSelectionToolbar && conversationData?.recipients?.size == 1
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible =
                        searchQuery.isEmpty() && !isSelectionToolbar
                    binding.inputLayout.isEnabled = true
                } else {
                    // When opened from contacts, the input stays disabled and only add can appear.
                    binding.toolbar.menu.findItem(R.id.add)?.isVisible = !isSelectionToolbar
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible = false
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible = false
                    binding.inputLayout.isEnabled = false
                }
            }
        }
    }

    fun selectNextSearchResult() {
        if (searchResults.isEmpty()) {
            return
        }

        val list = searchResults.toMutableList()

        // If the selected id is no longer in the results, i is -1. The next index is then 0, so
        // the first result is chosen.
        val i = if (searchSelection != -1L) list.indexOfFirst {
            it.contentId == searchSelection
        } else totalResult - 1

        // Worked numbers with 5 results: with nothing selected, index 4 is chosen and the count is
        // 5. With index 1 selected, index 2 is chosen and the count is 3.
        val indexOfFirst = if (searchSelection != -1L) i + 1 else list.size - 1
        var selectedContentId = -1L

        when {
            indexOfFirst < 0 -> selectedContentId = list.firstOrNull()?.contentId ?: -1L
            indexOfFirst < list.size -> selectedContentId = list[indexOfFirst].contentId
            else -> selectedContentId = list.lastOrNull()?.contentId ?: -1L
        }

        searchSelection = selectedContentId
        // An empty list returned earlier, so -1 here only guards results that carry a -1 id.
        if (selectedContentId != -1L) {
            scrollToMessage(selectedContentId)
            searchCount =
                if (indexOfFirst < 0) list.size else if (indexOfFirst < list.size) indexOfFirst + 1 else 1
            updateSearchResultsText()
        }
    }

}
