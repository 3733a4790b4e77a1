package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.app.AlertDialog
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter
import sms.app.messages.app.message.box.message.me.ads.AdsInitializer
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd2
import sms.app.messages.app.message.box.message.me.callback.BackPressedCallback
import sms.app.messages.app.message.box.message.me.chip.KeyValuePair
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.config.getConfigBoolean
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.hideKeyboard
import sms.app.messages.app.message.box.message.me.coroutines.setVisibleOrGone
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.helpers.forwardToContact
import sms.app.messages.app.message.box.message.me.helpers.getScreenName
import sms.app.messages.app.message.box.message.me.list.MessagesAdapter
import sms.app.messages.app.message.box.message.me.strings.combine
import kotlin.math.min

class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    // Formatters
    lateinit var messageDetailsFormatter: MessageFormatter
    lateinit var dateFormatter: DateFormatter

    // Data source
    private var messagesList = ArrayList<Message>()
    private var messagesSelectionList = ArrayList<Message>()
    /**
     * Holds at most 10 items when filled through onAttachmentsResult.
     */
    private var attachmentsList = ArrayList<Attachment>()

    // Ads
    private var adsAdapter: MessageAdAdapter? = null
    // UI State
    private var emojiKeyHeight = 0f
    private var searchQuery = ""

    private var alertDialog: AlertDialog? = null
    private var convTitle: String = ""
    // Contact & Group State
    private var selectedChip = HashMap<String, KeyValuePair>()
    private var isGroup = false
    private var isGroupSwitch = false

    // Scheduling
    private var setScheduledTime = 0L
    // Metadata
    private var threadId: Long = 0L
    private var isSelectionToolbar = false
    private var isNativeAdShowAtBottom = false

    // Adapters
    private lateinit var adapter: MessagesAdapter
    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null

    // Dialogs
    private var popupWindow: PopupWindow? = null

    // Back press
    private val onBackPressedCallback: BackPressedCallback = BackPressedCallback(this)

    // =========================================================================
    // ACTIVITY RESULT HANDLERS
    // =========================================================================

    private fun onScheduleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // A missing extra reads as 0, which fails the future-time check below.
            setScheduledTime = result.data?.getLongExtra("dateandtime", 0L)!!
            // Only a time still in the future is kept. Anything else resets the schedule to 0 and
            // tells the user to pick a future time.
            if (setScheduledTime > System.currentTimeMillis()) {
                updateScheduledState(setScheduledTime)
                binding.mediaText.text = dateFormatter.format(setScheduledTime)
            } else {
                setScheduledTime = 0L
                DialogHelper(this@ComposeActivity).showSimpleDialog(
                    baseActivity = this@ComposeActivity,
                    title = resources.getString(R.string.scheduled_title),
                    message = resources.getString(R.string.compose_scheduled_future),
                    positiveButtonLabel = resources.getString(R.string.ok)
                )
            }
        }
    }

    private fun onAttachmentsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                // A multi-item pick arrives in clipData; a single pick arrives in data.data
                // instead.
                if (data.clipData != null) {
                    val clipData = data.clipData!!
                    // The limit dialog is shown only when the picker returns more than 10 items.
                    // The loop below still adds as many as fit.
                    if (clipData.itemCount > 10) {
                        DialogHelper(this@ComposeActivity).showSimpleDialog(
                            baseActivity = this@ComposeActivity,
                            title = resources.getString(R.string.attachment_limit),
                            message = resources.getString(R.string.attachment_limit_msg),
                            positiveButtonLabel = resources.getString(R.string.ok)
                        )
                    }
                    // Caps the total at 10 attachments: with 7 already attached and 5 picked, only
                    // the first 3 are added. If 10 or more are already attached, the range is
                    // empty and nothing is added.
                    for (i in 0 until min(clipData.itemCount, 10 - attachmentsList.size)) {
                        val uri = clipData.getItemAt(i).uri
                        val image = Attachment.Image(uri)
                        attachmentsList.add(image)
                        // An item was just added, so the list is never empty here. The empty-state
                        // view is hidden only when the native ad sits at the bottom, and shown
                        // again when the conversation has no messages.
                        if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom) {
                            if (binding.messagesEmpty.visibility != View.GONE) {
                                binding.messagesEmpty.visibility = View.GONE
                            }
                        } else if (messagesList.isEmpty()) {
                            if (binding.messagesEmpty.visibility != View.VISIBLE) {
                                binding.messagesEmpty.visibility = View.VISIBLE
                            }
                        }
                        imagesAttachmentsAdapter?.notifyDataChanged()
                        updateAttachmentsButton()
                        binding.attachments.setVisibleOrGone(attachmentsList.isNotEmpty())
                    }
                } else if (data.data != null) {
                    val uri = data.data
                    val image = Attachment.Image(uri)
                    attachmentsList.add(image)
                    if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom) {
                        if (binding.messagesEmpty.visibility != View.GONE) {
                            binding.messagesEmpty.visibility = View.GONE
                        }
                    } else if (messagesList.isEmpty()) {
                        if (binding.messagesEmpty.visibility != View.VISIBLE) {
                            binding.messagesEmpty.visibility = View.VISIBLE
                        }
                    }
                    imagesAttachmentsAdapter?.notifyDataChanged()
                    updateAttachmentsButton()
                    binding.attachments.setVisibleOrGone(attachmentsList.isNotEmpty())
                }
            }
        }
    }

    private fun showDetailsDialog() {
        AppAnalytics.logPrefixedEvent("top_view_details", "long_click", "compose", false)
        // Shows details for the last selected message only. An empty selection makes last() throw.
        val detailsText = messagesSelectionList.map { messageDetailsFormatter.format(it) }.last()
        DialogHelper(this@ComposeActivity).showDialogWithCallbacks(
            baseActivity = this@ComposeActivity,
            title = getString(R.string.compose_details_title),
            message = detailsText,
            positiveButtonLabel = getString(R.string.ok),
            negativeButtonLabel = "",
            null
        )
        refreshMessagesAdapter()
        popupWindow?.dismiss()
    }

    // =========================================================================
    // UI ACTIONS
    // =========================================================================

    private fun clearScheduledTime() {
        // 0 means no scheduled time, both here and in onScheduleResult.
        setScheduledTime = 0L
        updateScheduledState(0L)
    }

    private fun onSearchCleared() {
        // The info screen opens only when the search query is empty.
        if (searchQuery.isEmpty() && searchQuery == "") {
            openConversationInfo()
        }
    }

    private fun forwardSelectedMessages() {
        AppAnalytics.logPrefixedEvent("top_menu_forward", "long_click", "compose", false)
        // Sorted by date, so the forwarded text reads oldest to newest.
        val selectedItems = messagesSelectionList.sortedBy { it.date }
        val textToForward = if (selectedItems.size == 1) {
            selectedItems.last().text
        } else {
            // Messages are joined with a blank line between them: "a" and "b" become "a\n\nb".
            var joined = ""
            selectedItems.forEachIndexed { index, message ->
                if (index == 0) {
                    joined = message.text
                } else {
                    selectedItems[index - 1].compareSender(message)
                    joined = joined + "\n\n" + message.text
                }
            }
            joined
        }.combine("\n - ${firebaseHelper.getConfigString("signature")}", "")

        // Image parts come only from the newest selected message.
        val imageUris = selectedItems.last().parts.filter {
            it.type?.startsWith("image/") == true
        }.map { it.uri }
        // Forwards once per selected message, each time to that message's threadId, with the same
        // text and images.
        messagesSelectionList.map { forwardToContact(this@ComposeActivity, textToForward, imageUris, it.threadId) }
        refreshMessagesAdapter()
        popupWindow?.dismiss()
        finish()
    }

    private fun handleInputClick() {
        // While the selection toolbar is active, a tap only refreshes the list.
        if (isSelectionToolbar) {
            refreshMessagesAdapter()
            return
        }
        firebaseHelper.trackBooleanEvent("scheduleClick", false)
        // Each tap closes one layer in turn: the emoji panel first, then the bottom menu. Only
        // when both are hidden does it leave, through the interstitial, which finishes the
        // activity in its callback.
        when {
            binding.rlEmojiView.isVisible -> {
                if (binding.rlEmojiView.visibility != View.GONE) {
                    binding.rlEmojiView.visibility = View.GONE
                }
            }

            binding.headerInclude.clBottomMenu.isVisible -> {
                if (binding.headerInclude.clBottomMenu.visibility != View.GONE) {
                    binding.headerInclude.clBottomMenu.visibility = View.GONE
                }
                binding.avatarImage.setImageResource(R.drawable.message_attach)
            }

            else -> {
                val screenName = getScreenName(this@ComposeActivity)
                AdsInitializer.ensureInitialized()
                showInterstitialAd2(
                    this@ComposeActivity, screenName, "capp", false,
                    getConfigBoolean("enable_conversation_backpress_interstitial"), false, false,
                    { finish() }, null
                )
            }
        }
    }

    private fun hideEmojiAndBottomMenu() {
        // Resets the attach icon along with hiding the panels, as the bottom-menu branch of
        // handleInputClick does.
        binding.avatarImage.setImageResource(R.drawable.message_attach)
        binding.headerInclude.clBottomMenu.visibility = View.GONE
        binding.rlEmojiView.visibility = View.GONE
        binding.rlEmojiView.translationY = emojiKeyHeight
    }

    private fun scrollToBottom() {
        AppAnalytics.logPrefixedEvent("scroll_to_down", "click", "compose", false)
        binding.message.hideKeyboard()
        binding.mediaList.scrollToPosition(adapter.itemCount - 1)
    }

    private fun onChipsResult(result: ActivityResult) {
        // This screen returns 123 rather than RESULT_OK.
        if (result.resultCode == 123) {
            val data = result.data!!
            // Convert Serializable back to typed Map safely
            @Suppress("UNCHECKED_CAST")
            val chips = (data.getSerializableExtra("chips") as? HashMap<String, KeyValuePair>)
                ?: hashMapOf()

            threadId = data.getLongExtra("threadId", 0L)
            // Merges into the chips already chosen; an entry with the same key replaces the old
            // one.
            selectedChip.putAll(chips)

            // Determine if single contact or group
            if (selectedChip.size > 1) {
                isGroup = true
                isGroupSwitch = true
            } else {
                isGroup = false
                isGroupSwitch = false
            }

            // Recipients load off the main thread.
            getBackgroundScope().launch {
                loadRecipients()
            }
        }
    }

    /**
     * Handle system back press with the callback
     */
    private fun handleBackPress() {
        onBackPressedCallback.handleOnBackPressed()
    }
}
