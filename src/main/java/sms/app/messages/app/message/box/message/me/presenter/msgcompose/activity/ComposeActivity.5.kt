package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.os.Environment
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import sms.app.messages.app.message.box.message.me.content.ContextColors
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding
import sms.app.messages.app.message.box.message.me.bubble.DeleteMessagesLambda
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.compose.LoadConversationTask
import sms.app.messages.app.message.box.message.me.compose.NoOpAction
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.conversation.ContentBoxEvent
import sms.app.messages.app.message.box.message.me.conversation.ContentDeleteEvent
import sms.app.messages.app.message.box.message.me.conversation.IdleState
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent
import sms.app.messages.app.message.box.message.me.conversation.RecipientsEvent
import sms.app.messages.app.message.box.message.me.conversation.RenameThreadEvent
import sms.app.messages.app.message.box.message.me.conversation.TextState
import sms.app.messages.app.message.box.message.me.conversation.ThreadContentEvent
import sms.app.messages.app.message.box.message.me.conversation.ThreadDeleteEvent
import sms.app.messages.app.message.box.message.me.eventmodels.ThreadEvent
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel

/**
 * Conversation screen that tracks the message selection, pending attachments and the displayed
 * title. It reacts to ThreadEvent updates for its thread.
 */
class ComposeActivity : BaseComposeActivity(), AttachmentCallback {
    private var messagesList: ArrayList<Message> = ArrayList()
    private var messagesSelectionList: ArrayList<Message> = ArrayList()


    private var setScheduledTime: Long = 0
    private var subs: List<SubscriptionInfoCompat>? = null

    private var conversationData: Conversation? = null

    private var convTitle: String? = null
    private var isFromContact = false
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null
    lateinit var conversationRepository: MessageRepository
    private var messagesAdapter: MessageListAdapter? = null
    private var selectionCounter = 0
    private var isSelectionToolbar = false
    private var searchQuery: String = ""
    private var threadId: Long = 0
    private val list: List<String> = ArrayList()
    val binding by lazy { ConversationDetailsBinding.inflate(layoutInflater) }


    /**
     * Selection mode shows a close icon, otherwise the default back icon. The home button is shown
     * in both cases.
     */
    override fun updateNavigationIcon(isSelectionMode: Boolean) {
        if (isSelectionMode) {
            actionBarCompat()?.showHomeButton(true)
            actionBarCompat()?.setHomeIcon(R.drawable.ic_close)
            return
        }
        actionBarCompat()?.showHomeButton(true)
        actionBarCompat()?.setHomeIcon(R.drawable.ic_default_back)

    }

    override fun onItemsInserted(selectionCounter: Int, selectedMessageList: ArrayList<Message>) {
        val binding = binding
        val countText = binding.countText
        // A nonzero count replaces the title with the count in the theme color. Zero restores
        // convTitle in black.
        if (selectionCounter != 0) {
            countText.setTextColor(ContextColors.getColor(this, R.color.color_app_theme))
            countText.setText(selectionCounter.toString())
            // Only screens opened from a contact hide the add item and chips and force the count
            // visible.
            if (isFromContact) {
                val findItem = binding.toolbar.menu.findItem(R.id.add)
                findItem?.setVisible(false)
                if (binding.chips.visibility != View.GONE) {
                    binding.chips.visibility = View.GONE
                }
                if (countText.visibility != View.VISIBLE) {
                    countText.visibility = View.VISIBLE
                }
            }
        } else {
            countText.setTextColor(ContextColors.getColor(this, R.color.black_color))
            binding.countText.setText(convTitle)
        }
        this.selectionCounter = selectionCounter

        // Star and unstar appear only when exactly one message is selected. With zero or several
        // selected, both are hidden.
        if (selectionCounter != 1) {
            val findItem7: MenuItem? = binding.toolbar.menu.findItem(R.id.star)
            if (findItem7 != null) {
                findItem7.setVisible(false)
            }
            val findItem32: MenuItem? = binding.toolbar.menu.findItem(R.id.un_star)
            findItem32?.setVisible(false)

        } else {
            // A single selected message offers "unstar" when it is starred, "star" otherwise
            if (selectedMessageList.isNotEmpty() && selectedMessageList.any { it.starred }) {
                val findItem71: MenuItem? = binding.toolbar.menu.findItem(R.id.star)
                if (findItem71 != null) {
                    findItem71.setVisible(false)
                }
                val findItem3: MenuItem? = binding.toolbar.menu.findItem(R.id.un_star)
                findItem3?.setVisible(true)
            } else {
                val findItem9: MenuItem? = binding.toolbar.menu.findItem(R.id.star)
                if (findItem9 != null) {
                    findItem9.setVisible(true)
                }
                val findItem10: MenuItem? = binding.toolbar.menu.findItem(R.id.un_star)
                findItem10?.setVisible(false)
            }
        }
    }

    /**
     * Replaces the current selection with the given messages.
     */
    override fun onListUpdated(selectedMessagesList: ArrayList<Message>) {
        // Copies the elements into this activity's own list, so later changes to the argument list
        // do not alter the selection.
        messagesSelectionList.clear()
        messagesSelectionList.addAll(selectedMessagesList)
    }

    /**
     * Updates the toolbar menu and navigation icon for the selection mode of the message list
     *
     * @param isSelectionToolbar true while messages are being selected, false otherwise
     */
    override fun onEditModeChanged(isSelectionToolbar: Boolean) {
        this.isSelectionToolbar = isSelectionToolbar
        val binding = binding
        // An active search overrides selection mode. Search navigation is shown, selection actions
        // are hidden and the back icon is used, even when isSelectionToolbar is true. The flag is
        // still stored above so later calls can use it.
        if (searchQuery.length != 0) {
            val findItem = binding.toolbar.menu.findItem(R.id.clear)
            findItem?.setVisible(true)
            val findItem2 = binding.toolbar.menu.findItem(R.id.next)
            findItem2?.setVisible(true)
            val findItem3 = binding.toolbar.menu.findItem(R.id.previous)
            findItem3?.setVisible(true)

            val findItem4 = binding.toolbar.menu.findItem(R.id.delete)
            findItem4?.setVisible(false)
            val findItem5 = binding.toolbar.menu.findItem(R.id.copy)
            findItem5?.setVisible(false)
            val findItem6 = binding.toolbar.menu.findItem(R.id.menuMenu)
            findItem6?.setVisible(false)

            updateNavigationIcon(false)
            return
        }

        if (isSelectionToolbar) {
            val findItem72 = binding.toolbar.menu.findItem(R.id.delete)
            if (findItem72 != null) {
                findItem72.setVisible(true)
            }
            val findItem82 = binding.toolbar.menu.findItem(R.id.menuMenu)
            if (findItem82 != null) {
                findItem82.setVisible(true)
            }
            val findItem82copy = binding.toolbar.menu.findItem(R.id.copy)
            if (findItem82copy != null) {
                findItem82copy.setVisible(true)
            }
            val findItem9 = binding.toolbar.menu.findItem(R.id.call)
            if (findItem9 != null) {
                findItem9.setVisible(false)
            }
            val findItem10 = binding.toolbar.menu.findItem(R.id.info)
            if (findItem10 != null) {
                findItem10.setVisible(false)
            }
            updateNavigationIcon(true)
        } else {
            val findItem11 = binding.toolbar.menu.findItem(R.id.delete)
            if (findItem11 != null) {
                findItem11.setVisible(false)
            }
            val findItem12 = binding.toolbar.menu.findItem(R.id.star)
            if (findItem12 != null) {
                findItem12.setVisible(false)
            }
            val findItem12copy = binding.toolbar.menu.findItem(R.id.copy)
            if (findItem12copy != null) {
                findItem12copy.setVisible(false)
            }

            val findItem13 = binding.toolbar.menu.findItem(R.id.un_star)
            if (findItem13 != null) {
                findItem13.setVisible(false)
            }
            val findItem8 = binding.toolbar.menu.findItem(R.id.menuMenu)
            if (findItem8 != null) {
                findItem8.setVisible(false)
            }
            val findItem14 = binding.toolbar.menu.findItem(R.id.call)
            if (findItem14 != null) {
                // Call is offered only while the compose bar is visible and the conversation has
                // exactly one recipient. A null conversation or null recipients compares unequal
                // to 1 and hides it.
                val composeBarVisible = binding.composeBar.visibility == View.VISIBLE
                val conversation = this.conversationData
                findItem14.setVisible(composeBarVisible && (conversation?.recipients?.size == 1))
            }
            val findItem15: MenuItem? = binding.toolbar.menu.findItem(R.id.info)
            findItem15?.setVisible(true)
            updateNavigationIcon(false)
            // This runs after updateNavigationIcon(false) and replaces the icon it set with the
            // one PremiumChecker chooses. Swapping the order would leave the default back icon.
            val checker = PremiumChecker(this)
            val backIcon: Int = checker.backIconRes()
            binding.toolbar.setNavigationIcon(backIcon)
        }

    }




    override fun handleEvents(event: ThreadEvent) {
        when (event) {
            is ThreadContentEvent -> {
                loadMessages(this, event.threadId, false, false, true, false, event.contentIds, 22)
            }

            is ContentDeleteEvent -> {
                // Uses the current threadId field, wrapping the single contentId in a one-element
                // list.
                loadMessages(this, threadId, false, false, true, false, CommonUtils.singletonListOf(event.contentId), 22)
            }

            is TextState -> {
                // Drops the cached subscriptions before updateSimInfo runs and the adapter
                // refreshes them.
                subs = (null)
                updateSimInfo(NoOpAction)
                messagesAdapter?.refreshSubscriptions()
            }

            is IdleState -> {
                reloadConversation(false)
            }

            is RecipientsEvent -> {
                val conversation = conversationRepository.getConversation(threadId)
                if (conversation != null) {
                    // Title priority is the non-empty search query, then the conversation title,
                    // then the last message's address, which may be null.
                    convTitle = if (searchQuery.length > 0 && searchQuery != "") {
                        searchQuery
                    } else if (conversation.title.length > 0) {
                        conversation.title
                    } else {
                        conversation.lastMessage?.address
                    }
                    val binding = binding
                    binding.countText.setText(convTitle)
                }
            }

            is RenameThreadEvent -> {
                // Renames for another thread, or before any conversation is loaded, are ignored.
                if (conversationData == null || conversationData?.id != event.threadId) {
                    return
                }
                conversationData?.name = event.name
                convTitle = if (searchQuery.length > 0 && searchQuery != "") {
                    searchQuery
                } else if (conversationData?.title == null || conversationData?.title!!.length <= 0) {
                    conversationData?.lastMessage?.address
                } else {
                    conversationData?.title
                }
                val binding = binding
                binding.countText.setText(convTitle)
            }

            is NewThreadEvent -> {
                reloadConversation(event.isFromNewMessage)
                return
            }

            is ContentBoxEvent -> {

                // Falls back to messagesList while no adapter exists.
                val list: List<Message> = messagesAdapter?.getList() ?: messagesList
                if (list.isNotEmpty()) {
                    // Linear search for the message whose contentId matches the event; i ends at
                    // its index or -1 when none matches. For a list of 3 with the match last, i is
                    // 2.
                    val iterator = list.iterator()
                    var i = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1
                            break
                        }
                        val next = iterator.next()
                        if (next.contentId == event.contentId) {
                            break
                        }
                        i++
                    }
                    // The size check keeps the index within the list before the boxId is written.
                    if (i != -1 && list.size > i) {
                        list[i].boxId = event.boxId
                        // The "message_status" payload lets the adapter rebind only the changed
                        // item.
                        messagesAdapter?.notifyItemChanged(i, "message_status")
                    }
                }
            }

            is ThreadDeleteEvent -> {
                // Only records the thread id; nothing is reloaded here.
                threadId = event.threadId
            }

            else -> {}
        }
    }

    fun refreshMessagesAdapter() {
        // Clearing selection is skipped until an adapter exists.
        if (messagesAdapter != null) {
            messagesAdapter?.clearSelection()
        }
    }

    fun updateAttachmentsButton() {
        val binding = this.binding
        // The button is enabled at full alpha (255) only while attachments exist, otherwise
        // disabled at 128.
        if (attachmentsList.isNotEmpty()) {
            binding.moreIcon.isEnabled = true
            binding.moreIcon.imageAlpha = 255
        } else {
            binding.moreIcon.isEnabled = false
            binding.moreIcon.imageAlpha = 128
        }
    }

    fun updateAttachmentsVisibility() {
        val mBinding = this.binding
        // Both branches clear the attachments and the input field. The list is empty by the time
        // setVisibleIf is called, so it always receives false.
        if (mBinding.attachments.visibility == View.VISIBLE) {
            attachmentsList.clear()
            imagesAttachmentsAdapter?.clear()
            CoroutineLauncher.setVisibleIf(
                mBinding.attachments,
                attachmentsList.isNotEmpty(),
                8
            )
            mBinding.inputField.setText("")

        } else {
            attachmentsList.clear()
            imagesAttachmentsAdapter?.clear()
            CoroutineLauncher.setVisibleIf(
                mBinding.attachments,
                attachmentsList.isNotEmpty(),
                8
            )
            mBinding.inputField.setText("")
        }


        // Reapplies the PremiumChecker back icon after the reset.
        val checker = PremiumChecker(this)
        val i = checker.backIconRes()
        mBinding.toolbar.setNavigationIcon(i)
    }

    fun reloadConversation(isFromNewMessage: Boolean) {
        if (conversationData != null) {
            loadMessages(this, this.threadId, false, isFromNewMessage, false, false, null, 58)
        } else {
            CoroutineLauncher.launchTask(
                getBackgroundScope(),
                null,
                LoadConversationTask(this, null),
                3
            )
            // When conversationData is still null at this point, messages load with thread id 0.
            val conversation2 = this.conversationData
            loadMessages(this, conversation2?.id ?: 0, false, isFromNewMessage, false, false, null, 58)
        }
        // Every reload clears pending attachments and the input text.
        updateAttachmentsVisibility()
    }

    fun showDeleteDialog(list: ArrayList<Message>, list2: ArrayList<Message>) {
        // The selected count drives the plural wording and is handed to DeleteMessagesLambda with
        // both lists.
        val size = list.size
        val dialogHelper = DialogHelper(this)
        val s = getString(R.string.dialog_delete_title)
        val quantityString =
            resources.getQuantityString(R.plurals.dialog_delete_cov_messages, size, size)
        val s2 = getString(R.string.button_delete)
        val s3 = getString(R.string.button_cancel)

        DialogHelper.showDialogWithCallbacks(
            dialogHelper, this, s, quantityString, s2,
            s3, DeleteMessagesLambda(size, list, list2, this, 1), null, null, 1920
        )
    }

    private var currentPhotoPath: String? = null

    @Throws(IOException::class)
    fun createImageFile(): File {
        val name =
            "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val createTempFile =
            File.createTempFile(name, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        val absolutePath = createTempFile.absolutePath
        this.currentPhotoPath = absolutePath
        return createTempFile
    }

    val composeViewModel: ComposeMessageViewModel by viewModels()

    companion object {
        // Gives outside code read access to private state without exposing setters.
        fun getScheduledTime(activity: ComposeActivity): Long {
            return activity.setScheduledTime
        }

        fun getConvTitle(activity: ComposeActivity): String? {
            return activity.convTitle
        }

    }


}
