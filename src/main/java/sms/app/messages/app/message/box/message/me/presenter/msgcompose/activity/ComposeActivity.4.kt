package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import com.selrabex.common.utilities.ads.AdModuleController
import javax.inject.Inject
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.activityresult.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter
import sms.app.messages.app.message.box.message.me.chips.KeyValuePair
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.extensions.hideKeyboard
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.helpers.launchShareIntent
import sms.app.messages.app.message.box.message.me.helpers.showToast
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext
import sms.app.messages.app.message.box.message.me.sim.SimListAdapter

class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    @Inject
    lateinit var messageDetailsFormatter: MessageFormatter

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var activeConversationManager: ActiveConversationManager

    @Inject
    lateinit var draftStore2: SendContext

    /**
     * 0 stands for "no thread yet", and loadMessages branches on it.
     */
    private var threadId: Long = 0

    private var sameAddress = arrayListOf<String>()

    private var subId: Int = 0

    private var isNativeAdLoaded = false

    private var isNativeAdShowAtBottom = false

    private var searchQuery: String = ""

    private var isGroup: Boolean = false

    private var isGroupSwitch = false

    private var isFromContact = false

    private var isFromSelected = false

    private var isSendClick = false

    private var convTitle: String = ""

    private var forwardMessage: String = ""

    private var prevContentId: Long = 0

    private var emojiKeyOpen = false

    private var emojiKeyHeight: Float = 0F

    private var setScheduledTime: Long = 0

    private var conversationData: Conversation? = null

    private var messagesList = arrayListOf<Message>()

    private val groupAddress = arrayListOf<String>()

    private var totalResult = 0

    private var searchCount = 0

    private var messagesAdapter: MessageListAdapter? = null

    private var searchResults = arrayListOf<Message>()

    private var adsAdapter: MessageAdAdapter? = null

    private var chipsAdapter: RecipientChipAdapter? = null

    private var simDialogAdapter: SimListAdapter? = null

    private var forwardImages = listOf<Uri>()

    private var attachmentsList = arrayListOf<Attachment>()

    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null

    private var popupWindow: PopupWindow? = null

    private var messagesSelectionList = arrayListOf<Message>()

    private var selectedRecipient = arrayListOf<Recipient>()

    private var selectedContactName = arrayListOf<String>()

    private var selectedChip = hashMapOf<String, KeyValuePair>()

    private lateinit var attachGalleryImagesRequest: DefaultAppLauncher

    /**
     * The helpers take the activity explicitly and read or write its private fields. Every path
     * that changes compose state goes through here.
     */
    companion object {

        // ------------------------------------------------------------------
        // HELPERS
        // ------------------------------------------------------------------

        fun removeRecipient(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, recipient: Recipient, s: String) {
            // The recipient is removed from every parallel collection: the recipients, the picked
            // names, the chips keyed by address, and the group addresses. Both chip adapter lists
            // are reset so they stay in step.
            activity.selectedRecipient.remove(recipient)
            activity.selectedContactName.remove(s)
            activity.selectedChip.remove(recipient.address)
            activity.groupAddress.remove(recipient.address)

            activity.chipsAdapter?.setRecipientsList(activity.selectedRecipient)
            activity.chipsAdapter?.setContactName(activity.selectedContactName)

            // Sending as a group is offered only while more than one recipient remains. Dropping
            // to one or zero clears both group flags and hides the switch.
            when {
                activity.selectedRecipient.size > 1 -> {
                    activity.isGroup = true
                    activity.isGroupSwitch = true
                    // Visibility is set only when it differs from the target state.
                    val group = activity.binding.sendAsGroup
                    if (group.visibility != View.VISIBLE) {
                        group.visibility = View.VISIBLE
                    }
                }

                else -> {
                    activity.isGroup = false
                    activity.isGroupSwitch = false
                    val group = activity.binding.sendAsGroup
                    if (group.visibility != View.GONE) {
                        group.visibility = View.GONE
                    }
                }
            }

            // With no recipients left, the contact picker reopens. It is told whether forwarded
            // text or images are still waiting to be sent.
            if (activity.selectedRecipient.size == 0) {
                activity.openContactPicker(activity.forwardImages.isNotEmpty() || activity.forwardMessage.isNotEmpty(), activity.selectedRecipient, true)
            }
            // Recipients reload in the background after each removal, including when the picker
            // has just reopened.
            backgroundScope.launch {
                activity.loadRecipients()
            }
        }

        fun filterMessagesByThread(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,
                                   threadId: Long,
                                   list: ArrayList<Message>,
        ): ArrayList<Message> {
            // Keeps only this thread's messages. An empty query keeps all of them. Otherwise a
            // message matches if its body or any part's text contains the query, ignoring case.
            // The result is a new list sorted by date, oldest first.
            return ArrayList(list.filter { it.threadId == threadId }
                .filter {
                    activity.searchQuery.isEmpty() || it.body?.contains(activity.searchQuery, true) == true || it.parts.any { part ->
                        part.text?.contains(activity.searchQuery, true) == true
                    }
                }
                .sortedBy { it.date })
        }

        fun setChipsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, chipsAdapter: RecipientChipAdapter?) {
            activity.chipsAdapter = chipsAdapter
        }

        fun setPrevContentId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, prevContentId: Long) {
            activity.prevContentId = prevContentId
        }

        // Reads the whole thread page by page until a page comes back short
        fun loadAllMessages(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, callback: (List<Message>) -> Unit) {
            // The offset moves by 300 after every call, whatever the batch size, so each call is
            // taken to return at most 300 rows. A short batch ends the loop. Example: 650 messages
            // give batches of 300, 300 and 50, so three calls. 600 messages need a fourth call
            // that comes back empty.
            val limit = 300
            var offset = 0
            val messages = mutableListOf<Message>()
            try {
                do {
                    val batch = activity.composeViewModel.getMessages(offset, activity.threadId)
                    if (batch.isNotEmpty()) {
                        messages.addAll(batch)
                    }
                    offset += limit
                } while (batch.size >= limit)
            } catch (e: Exception) {
                // ignored, whatever was read so far is delivered
            }
            callback(messages)
        }

        fun setConversationData(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,conversationData: Conversation?) {
            activity.conversationData = conversationData
        }

        fun resetNativeAdLoaded(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            activity.isNativeAdLoaded = false
        }

        fun setSearchResults(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, searchResults: ArrayList<Message>) {
            activity.searchResults = searchResults
        }

        fun setSearchCount(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, searchCount: Int) {
            activity.searchCount = searchCount
        }

        fun setSendClick(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,isSendClick: Boolean) {
            activity.isSendClick = isSendClick
        }

        fun resetScheduledTime(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            activity.setScheduledTime = 0
        }

        fun setThreadId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, threadsId: Long) {
            activity.threadId = threadsId
        }

        fun setSubId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,subsId: Int) {
            activity.subId = subsId
        }

        fun setTotalResult(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, totalResult: Int) {
            activity.totalResult = totalResult
        }

        fun pickImagesFromGallery(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            AppAnalytics.logEvent("bottom_menu_photo", "click", "compose", false)
            // Several images can be picked at once, and remote items are not excluded. Read and
            // persistable URI grants are requested so the picked images can be opened later.
            val intent = Intent(Intent.ACTION_PICK)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .putExtra(Intent.EXTRA_LOCAL_ONLY, false)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType("image/*")
            // With no app to handle the pick intent, a toast is shown instead. The finally block
            // hides the keyboard and clears focus either way.
            try {
                activity.attachGalleryImagesRequest.launch(intent)
            } catch (e: Exception) {
                activity.showToast(activity.resources.getString(R.string.no_gallery_app_found))
            } finally {
                activity.binding.message.hideKeyboard()
                activity.binding.message.clearFocus()
            }
        }

        fun openConversation(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,threadId: Long) {
            with(activity.binding) {
                if (chips.visibility != View.GONE) {
                    chips.visibility = View.GONE
                }
                if (toolbarTitle.visibility != View.VISIBLE) {
                    toolbarTitle.visibility = View.VISIBLE
                }
                if (sendAsGroup.visibility != View.GONE) {
                    sendAsGroup.visibility = View.GONE
                }

                // Opening a thread ends contact-picking mode. The chips and the send-as-group
                // switch hide, and the title shows the joined recipient names.
                activity.isSendClick = true
                activity.isFromContact = false
                activity.threadId = threadId

                val recipientNames = mutableListOf<String>()
                // Each title falls back from the contact name to the picked name at the same
                // index, then to the raw address. indexOf returns the first equal entry, so equal
                // recipients all use the first one's picked name.
                recipientNames.addAll(activity.selectedRecipient.map {
                    val index = activity.selectedRecipient.indexOf(it)
                    it.contact?.name ?: activity.selectedContactName.getOrNull(index) ?: it.address
                })

                activity.convTitle = recipientNames.joinToString(", ")
                toolbarTitle.text = activity.convTitle

                // When attachments are pending, the view model refreshes the thread after 1000 ms.
                // Otherwise the messages load now. Both branches then mark the thread active and
                // load the conversation.
                if (activity.attachmentsList.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.composeViewModel.refreshMessages(threadId)
                    }, 1000L)
                } else {
                    loadMessages(activity, threadId)
                }
                activity.onConversationOpened()
                activity.activeConversationManager.setActiveConversation(threadId)

                // The conversation record loads in the background, after the active conversation
                // has been set on the calling thread.
                backgroundScope.launch {
                    activity.composeViewModel.loadConversation(threadId)
                }
            }
        }

        fun setFromSelected(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity){
            activity.isFromSelected = true
        }

        fun setEmojiKeyOpen(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, emojiKeyOpen: Boolean) {
            activity.emojiKeyOpen = emojiKeyOpen
        }

        fun loadMessages(
            activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,
            threadId: Long,
            animate: Boolean = false,
            canScrollList: Boolean = false,
            loadMore: Boolean = false,
            fromOpenCon: Boolean = false,
            messages: List<Message> = ArrayList()
        ) {
            // A threadId of 0 means there is no thread yet. The list is cleared on the calling
            // thread instead of being reloaded in the background.
            if (threadId != 0L) {
                backgroundScope.launch {
                    activity.reloadMessages(animate, threadId, canScrollList, loadMore, fromOpenCon, messages)
                }
            } else {
                activity.messagesList.clear()
                activity.messagesAdapter?.updateMessages(activity.messagesList)
                // The ad row is taken out of position 0 and the flag is reset, so a later load can
                // insert the ad again.
                if (activity.isNativeAdLoaded) {
                    activity.adsAdapter?.setShowAd(false)
                    activity.adsAdapter?.removeItem(0)
                    activity.isNativeAdLoaded = false
                }
                activity.updateMessageListState(fromOpenCon)
                activity.refreshMessageViews()
            }
        }

        fun setNativeAdShowAtBottom(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, isNativeAdShowAtBottom: Boolean) {
            activity.isNativeAdShowAtBottom = isNativeAdShowAtBottom
        }

        fun getThreadId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity):Long = activity.threadId

        fun shareSelectedMessages(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity){
            activity.popupWindow?.dismiss()
            AppAnalytics.logEvent("top_menu_share", "long_click", "compose", false)

            // Sorting by date keeps shared text and images in the order they appear in the thread,
            // not the order they were selected.
            val message = activity.messagesSelectionList.sortedBy { it.date }

            // Only parts whose MIME type starts with "image/" are attached. Other media is left
            // out of the share.
            val attachments = message.flatMap { it.parts.filter { part -> part.type?.startsWith("image/") == true }.map { part-> part.uri } }
            // A single message is shared as its own text. Several messages are joined by single
            // spaces in date order.
            val shareText = if (message.size == 1) {
                message.first().text
            } else {
                var text = ""
                message.forEachIndexed { index, item ->
                    if (index == 0) {
                        text = item.text
                    } else {
                        message[index - 1].compareSender(item)
                        text = text + " " + item.text
                    }
                }
                text
            }

            val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "text/plain"
                type = "image/*"
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachments))
                putExtra(Intent.EXTRA_TEXT, shareText)
            }
            launchShareIntent(activity, intent)

            // The ad controller is flagged only for non-premium users whose active network has
            // validated internet access.
            val premiumManager = PremiumChecker(activity)
            if(premiumManager.isPremium().not()) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netCap = cm.getNetworkCapabilities(cm.activeNetwork)
                if (netCap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    AdModuleController.Companion.with().setPreventOpenAdForSystemDialogAndShare()
                }
            }

            // Selection mode ends after the share sheet is launched. The sorted copy above does
            // not depend on the selection list afterwards.
            activity.exitSelectionMode()
        }

        fun getConversationData(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.conversationData

        fun getEmojiKeyHeight(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.emojiKeyHeight

        fun isEmojiKeyOpen(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.emojiKeyOpen

        fun getGroupAddress(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.groupAddress

        fun getPrevContentId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.prevContentId

        fun getMessagesList(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.messagesList

        fun getImagesAttachmentsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.imagesAttachmentsAdapter

        fun getSimDialogAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.simDialogAdapter

        fun getSelectedRecipient(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedRecipient

        fun getSelectedChip(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedChip

        fun getSelectedContactName(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedContactName

        fun getChipsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.chipsAdapter

        fun getSameAddress(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.sameAddress

        fun getSearchQuery(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity): String = activity.searchQuery

        fun getSearchResults(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.searchResults

        fun getMessagesAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.messagesAdapter

    }


}
