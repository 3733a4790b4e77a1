/*
 * Shows one conversation in a bubble window and lets the user read, select, attach to and send or
 * schedule messages in it. onCreate marks a bubble as open in the shared bubbleState, reads the
 * thread id and starts loading the conversation on the background scope. setupViews in the
 * companion later wires the views, builds the message adapter and reloads the messages and the
 * title. Composer state (text, attachments, chosen SIM, scheduled time, selection) sits in private
 * fields that the companion's static accessors read and write for the helper classes. A send goes
 * through the compose view model, either as a scheduled message or at once, and then clears the
 * composer.
 */
package sms.app.messages.app.message.box.message.me.presenter.bubble

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import java.io.File
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding
import sms.app.messages.app.message.box.message.me.bubble.BubbleActivityResultListener
import sms.app.messages.app.message.box.message.me.bubble.BubbleMenuClickListener
import sms.app.messages.app.message.box.message.me.bubble.BubbleMessageLoader
import sms.app.messages.app.message.box.message.me.bubble.CounterTextWatcher
import sms.app.messages.app.message.box.message.me.bubble.InjectableBubbleActivity
import sms.app.messages.app.message.box.message.me.bubble.LoadConversation
import sms.app.messages.app.message.box.message.me.bubble.MessagesBubbleTask
import sms.app.messages.app.message.box.message.me.bubble.SelectionUpdate
import sms.app.messages.app.message.box.message.me.channels.MessageFunction
import sms.app.messages.app.message.box.message.me.conversation.BubbleDismissEvent
import sms.app.messages.app.message.box.message.me.conversation.EventModel
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent
import sms.app.messages.app.message.box.message.me.compose.ViewModelFactoryProvider
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.dialog.showProFeatureDialog
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.core.mainScope
import sms.app.messages.app.message.box.message.me.bubble.TitleRefresher
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext

/**
 * One conversation shown in a chat bubble (notification bubble or its shortcut, extra "threadId").
 * It shares the compose view model and the compose screen's message list adapter; the listeners and
 * coroutines of me/bubble do the work and reach the screen's state through the static accessors of
 * the companion.
 */
class MessagesBubbleActivity : InjectableBubbleActivity(), AttachmentCallback {

    /**
     * All lateinit fields must be assigned before their first read; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var conversationRepository: MessageRepository
    lateinit var subscriptionManagerCompat: SimCardManager
    lateinit var dateFormatter: DateFormatter
    lateinit var phoneNumberUtils: PhoneNumberHelper
    lateinit var draftStore2: SendContext
    lateinit var permissionManager: PermissionManager
    lateinit var scheduledRepoHolder: ScheduledRepoHolder
    lateinit var activeConversationManager: ActiveConversationManager
    lateinit var messageDetailsFormatter: MessageFormatter

    /**
     * Built on first read, which is the setContentView call in onCreate; any later read returns
     * that same binding.
     */
    val binding: ArchivedConversationBinding by lazy { MessagesBubbleTask(this, 0).invoke() as ArchivedConversationBinding }
    /**
     * Made on first read with the factory that ViewModelFactoryProvider returns, then kept in this
     * activity's view-model store.
     */
    val composeViewModel: ComposeMessageViewModel by viewModels {
        ViewModelFactoryProvider(this).invoke() as ViewModelProvider.Factory
    }

    /**
     * Stays 0 until onCreate reads the "threadId" extra, and is also 0 when that extra is missing.
     */
    private var threadId: Long = 0L
    private var conversation: Conversation? = null
    private var title: String = ""
    /**
     * A live list: the companion's getMessages and getMessagesList both return this same object,
     * so changes made through them show up here.
     */
    private val messages = ArrayList<Message>()
    /**
     * Holds message content ids, not positions; onMessageDetailsClick matches messages against it
     * by contentId.
     */
    private val selectedItems = ArrayList<Long>()
    private val attachments = ArrayList<Attachment>()
    private var attachmentsAdapter: AttachmentsAdapter? = null
    private var messageAdapter: MessageListAdapter? = null
    private var isSelectionMode = false
    private var handler: Handler? = null
    /**
     * -1 means nothing is highlighted; scrollToPosition stores the id it is asked to scroll to.
     */
    private var highlight: Long = -1L
    /**
     * -1 until a SIM is chosen in showSimDialog or through setSimId, and passed as it is to send
     * and schedule.
     */
    private var simId: Int = -1
    private var menuPending = false
    private var emojiPending = false
    /**
     * 0 means send now; any other value makes onSendClick schedule the message for that time.
     */
    private var scheduledTime: Long = 0L
    /**
     * Set by onCameraClick before the camera opens, so onCameraResult can rebuild the file's URI
     * from it.
     */
    private var currentPhotoPath: String? = null
    private var simDialog: AlertDialog? = null

    /**
     * All six launchers are registered in field initializers, so registration happens while the
     * activity is being constructed, before it starts, as the Activity Result API requires. Each
     * one hands its result to BubbleActivityResultListener with its own number, 0 to 5.
     */
    private val exactAlarmLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 0).onActivityResult(it) }
    private val contactLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 1).onActivityResult(it) }
    private val defaultAppLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 2).onActivityResult(it) }
    private val cameraLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 3).onActivityResult(it) }
    private val attachmentLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 4).onActivityResult(it) }
    private val scheduleLauncher: DefaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BubbleActivityResultListener(this, 5).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Shared across instances through the companion; isBubbleShowing reads it, and onDestroy
        // and resetState set it back to 0.
        bubbleState = 1
        threadId = intent.getLongExtra("threadId", 0L)
        // The view model is made here, on the main thread: BubbleMessageLoader reads it on the
        // background scope. UpdateTitle sets up the views once the conversation is loaded.
        composeViewModel
        // The conversation is loaded off the main thread; this method returns before that load
        // finishes.
        CoroutineLauncher.launch(backgroundScope, null, LoadConversation(this, threadId, null), 3)
    }

    /**
     * A message of a thread stored or changed reloads the list; the dismissed bubble
     * (BubbleDismissReceiver) closes the screen, clears the showing state and the thread's
     * notification.
     */
    override fun handleEvents(event: EventModel) {
        // Any other event kind falls through and is ignored.
        when (event) {
            is NewThreadEvent -> CoroutineLauncher.launch(backgroundScope, null, BubbleMessageLoader(false, this, 0L, false, null), 3)
            is BubbleDismissEvent -> if (event.isBubbleDismiss) {
                resetState()
                // The notification id is threadId cut to an Int, which keeps its low 32 bits;
                // thread 42 cancels notification 42.
                NotificationManagerCompat.from(this).cancel(threadId.toInt())
                finish()
            }
        }
    }

    /**
     * Replaces the selection with the content ids of the given list, in list order; an empty list
     * clears it.
     */
    override fun onListUpdated(list: ArrayList<Message>) {
        selectedItems.clear()
        selectedItems.addAll(list.map { it.contentId })
    }

    /**
     * Inserted items are deliberately not acted on here.
     */
    override fun onItemsInserted(i: Int, list: ArrayList<Message>) {}

    override fun onEditModeChanged(z: Boolean) = onSelectionModeChanged(z)

    override fun onResume() {
        super.onResume()
        // The thread counts as the active conversation only while this screen is resumed; onPause
        // clears it again.
        activeConversationManager.threadId = threadId
    }

    override fun onPause() {
        // The draft is saved before the active thread is cleared and before super.onPause runs; a
        // null text is saved as "".
        composeViewModel.saveDraft(threadId, binding.message.text?.toString() ?: "")
        activeConversationManager.threadId = null
        super.onPause()
    }

    override fun onDestroy() {
        bubbleState = 0
        super.onDestroy()
    }


    fun getMessageRepository(): MessageRepository = conversationRepository

    /** The stored settings, as the SIM picker of me.callbacks reads and writes them. */
    fun getPrefs() = appPrefs

    fun isEmpty(): Boolean = messages.isEmpty()

    /** Empties the input and the attachments after a send. */
    fun resetComposer() {
        // The input is emptied before attachments are cleared, so the final updateSendButtonState
        // sees no text and no attachments and disables the button.
        binding.message.setText("")
        attachments.clear()
        attachmentsAdapter?.notifyDataSetChanged()
        binding.attachments.visibility = View.GONE
        updateSendButtonState()
    }

    fun updateSendButtonState() {
        // Whitespace-only text does not count: "   " with no attachments disables the button and
        // dims it to 0.5 alpha, while one attachment alone enables it.
        val enabled = binding.message.text?.isNotBlank() == true || attachments.isNotEmpty()
        binding.send.isEnabled = enabled
        binding.send.alpha = if (enabled) 1f else 0.5f
    }

    fun updateMessagesEmptyState() {
        // The empty-state view shows only when there are neither messages nor attachments.
        binding.messagesEmpty.visibility = if (messages.isEmpty() && attachments.isEmpty()) View.VISIBLE else View.GONE
    }

    fun refreshList() {
        messageAdapter?.notifyDataSetChanged()
        updateMessagesEmptyState()
    }

    fun refreshState() {
        updateSendButtonState()
        updateMessagesEmptyState()
        updateContactMenuItems()
    }

    /** Jumps to the newest message, or to the highlighted one when asked. */
    fun scrollToMessage(toHighlight: Boolean) {
        // indexOfLast picks the latest message with the highlighted id; with 5 messages and no
        // highlight, the target is position 4.
        val position = if (toHighlight) messages.indexOfLast { it.contentId == highlight } else messages.size - 1
        // Both -1 cases, an empty list or a highlight id that is not in the list, leave the scroll
        // where it is.
        if (position >= 0) binding.rvMessageList.scrollToPosition(position)
    }

    fun onSelectionModeChanged(selectionMode: Boolean) {
        isSelectionMode = selectionMode
        // Leaving selection mode also drops every selected id; entering it keeps the current ones.
        if (!selectionMode) selectedItems.clear()
        // The compose bar is hidden for as long as messages are being selected.
        binding.composeBar.visibility = if (selectionMode) View.GONE else View.VISIBLE
        updateContactMenuItems()
    }

    /** Call and info need a conversation with exactly one recipient and no selection. */
    fun updateContactMenuItems() {
        // A null conversation gives null, which is not equal to 1, so call stays hidden until a
        // conversation with exactly one recipient is loaded.
        val single = conversation?.recipients?.size == 1
        binding.toolbar.menu.findItem(R.id.call)?.isVisible = single && !isSelectionMode
        // Info depends only on selection mode, not on the recipient count; a missing menu item is
        // skipped by the safe call.
        binding.toolbar.menu.findItem(R.id.info)?.isVisible = !isSelectionMode
    }

    fun updateSchedule(time: Long) {
        scheduledTime = time
        // A time of 0 hides the scheduled row and blanks its label; any other value shows the
        // formatted timestamp.
        binding.scheduledGroup.visibility = if (time != 0L) View.VISIBLE else View.GONE
        binding.statusText.text = if (time != 0L) dateFormatter.getDetailedTimestamp(time) else ""
    }

    /** Asks for the exact-alarm permission first (Android 12+); the picker opens once it is granted. */
    fun requestExactAlarmPermission() {
        // canScheduleExactAlarms exists only from Android 12 (API 31), so older devices go
        // straight to the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                // Opens this package's exact-alarm settings page and returns without showing the
                // picker; the outcome arrives through exactAlarmLauncher.
                exactAlarmLauncher.launch(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
                return
            }
        }
        showScheduleDialog()
    }

    fun showScheduleDialog() = showSchedulePicker()

    /** Scheduling is a pro feature ("sched") for non-premium users, as on the compose screen. */
    fun showSchedulePicker() {
        // Premium users, and everyone when "sched" is not in the pro list, go straight to the
        // picker; otherwise the dialog's granted flag decides whether it opens.
        if (!PremiumChecker(this).isPremium() && getProFeatureList().contains("sched")) {
            showProFeatureDialog(this, "msg_bubble_sched", "sched") { granted ->
                if (granted) scheduleLauncher.launch(Intent(this, ScheduleDatePickerDialogActivity::class.java))
            }
        } else {
            scheduleLauncher.launch(Intent(this, ScheduleDatePickerDialogActivity::class.java))
        }
    }

    fun openContactInfo() {
        // Picks from the phone-number rows of contacts; the result comes back through
        // contactLauncher.
        contactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
    }

    /** Lets the user pick the SIM of this bubble's sends. */
    fun showSimDialog() {
        val subs = subscriptionManagerCompat.activeSubscriptions
        // With no active subscription there is nothing to choose, so no dialog is shown and
        // simDialog keeps its old value.
        if (subs.isEmpty()) return
        // A SIM without a display name shows an empty row, so item positions still line up with
        // subs.
        val names = subs.map { it.displayName?.toString() ?: "" }.toTypedArray()
        simDialog = AlertDialog.Builder(this)
            .setItems(names) { dialog, which ->
                simId = subs[which].subscriptionId
                // The label shows the 1-based position in the list, so tapping the first SIM shows
                // "1" while simId gets that SIM's subscription id.
                binding.simIndex.text = (which + 1).toString()
                dialog.dismiss()
            }
            .show()
    }

    fun dateFormatter(): DateFormatter = dateFormatter

    companion object {
        @JvmField
        val FLAGS: Int = 0

        @JvmField
        val INIT_MARKER: Int = 0

        @JvmField
        val CLASS_INIT: Int = 0

        /** 1 while a bubble screen is open, else 0. */
        @JvmField
        var bubbleState: Int = 0

        /**
         * Any non-zero value counts as showing; only 0 and 1 are written in this class.
         */
        @JvmStatic
        fun isBubbleShowing(): Boolean = bubbleState != 0

        @JvmStatic
        fun resetState() {
            bubbleState = 0
        }

        @JvmStatic
        fun onTopMenuDelete() = AppAnalytics.logPrefixedEvent("top_menu_delete", "long_click", "msg_bubble", false)

        /**
         * Takes activity.conversation as it stands when this runs; a conversation set later does
         * not replace the one already given to the adapter.
         */
        @JvmStatic
        fun setupViews(activity: MessagesBubbleActivity) = with(activity.binding) {
            backIcon.setOnClickListener(BubbleMenuClickListener(activity, 1))
            attachIcon.setOnClickListener { openAttachmentPicker(activity) }
            btnSchedule.setOnClickListener(BubbleMenuClickListener(activity, 3))
            closeIcon.setOnClickListener(BubbleMenuClickListener(activity, 4))
            send.setOnClickListener(BubbleMenuClickListener(activity, 7))
            attachButton.setOnClickListener(BubbleMenuClickListener(activity, 9))
            sim.setOnClickListener(BubbleMenuClickListener(activity, 10))
            ivScrollDown.setOnClickListener { onScrollToBottomClick(this, activity) }
            message.addTextChangedListener(CounterTextWatcher(activity, this, 0))
            activity.messageAdapter = MessageListAdapter(
                activity, activity.conversation, activity.dateFormatter, activity.subscriptionManagerCompat,
                activity.phoneNumberUtils, activity, false,
                SelectionUpdate(activity, 1) as (Message, Long) -> Unit,
                MessageFunction(activity, 3) as (Long, Int, Message) -> Unit
            )
            rvMessageList.adapter = activity.messageAdapter
            // The messages are reloaded off the main thread while the title refresh runs on the
            // main scope; the two can finish in either order.
            CoroutineLauncher.launch(backgroundScope, null, BubbleMessageLoader(false, activity, 0L, false, null), 3)
            // shows the title that UpdateTitle stored
            CoroutineLauncher.launch(mainScope, null, TitleRefresher(activity, null), 3)
            activity.updateSendButtonState()
        }

        @JvmStatic
        fun isSelectionMode(activity: MessagesBubbleActivity): Boolean = activity.isSelectionMode

        @JvmStatic
        fun getAttachmentsAdapter(activity: MessagesBubbleActivity): AttachmentsAdapter? = activity.attachmentsAdapter

        @JvmStatic
        fun getHandler(activity: MessagesBubbleActivity): Handler? = activity.handler

        @JvmStatic
        fun setHandler(activity: MessagesBubbleActivity, handler: Handler?) {
            activity.handler = handler
        }

        @JvmStatic
        fun getHighlight(activity: MessagesBubbleActivity): Long = activity.highlight

        @JvmStatic
        fun setHighlight(activity: MessagesBubbleActivity, contentId: Long) {
            activity.highlight = contentId
        }

        @JvmStatic
        fun setTitle(activity: MessagesBubbleActivity, title: String) {
            activity.title = title
        }

        @JvmStatic
        fun getThreadId(activity: MessagesBubbleActivity): Long = activity.threadId

        @JvmStatic
        fun getConversation(activity: MessagesBubbleActivity): Conversation? = activity.conversation

        @JvmStatic
        fun setConversation(activity: MessagesBubbleActivity, conversation: Conversation?) {
            activity.conversation = conversation
        }

        /**
         * An empty or missing conversation title falls back to the stored title, so a conversation
         * titled "" shows whatever setTitle or updateTitle last stored.
         */
        @JvmStatic
        fun getConversationName(activity: MessagesBubbleActivity): String =
            activity.conversation?.title?.takeIf { it.isNotEmpty() } ?: activity.title

        @JvmStatic
        fun getTitleText(activity: MessagesBubbleActivity): String = activity.title

        @JvmStatic
        fun getMessages(activity: MessagesBubbleActivity): ArrayList<Message> = activity.messages

        @JvmStatic
        fun getMessagesList(activity: MessagesBubbleActivity): ArrayList<Message> = activity.messages

        @JvmStatic
        fun getSelectedItems(activity: MessagesBubbleActivity): ArrayList<Long> = activity.selectedItems

        @JvmStatic
        fun getAttachments(activity: MessagesBubbleActivity): ArrayList<Attachment> = activity.attachments

        @JvmStatic
        fun getMessageAdapter(activity: MessagesBubbleActivity): MessageListAdapter? = activity.messageAdapter

        @JvmStatic
        /** The bubble lists its SIMs in a plain AlertDialog (showSimDialog), so there is no list adapter. */
        fun getSimAdapter(activity: MessagesBubbleActivity): sms.app.messages.app.message.box.message.me.scroll.BaseAdapter? = null

        @JvmStatic
        fun getSimDialog(activity: MessagesBubbleActivity): AlertDialog? = activity.simDialog

        @JvmStatic
        fun setSimId(activity: MessagesBubbleActivity, simId: Int) {
            activity.simId = simId
        }

        @JvmStatic
        fun isMenuPending(activity: MessagesBubbleActivity): Boolean = activity.menuPending

        @JvmStatic
        fun setMenuPending(activity: MessagesBubbleActivity, pending: Boolean) {
            activity.menuPending = pending
        }

        @JvmStatic
        fun setEmojiPending(activity: MessagesBubbleActivity, pending: Boolean) {
            activity.emojiPending = pending
        }

        /**
         * Uses the emoji view's current height in pixels, which is 0 until that view has been laid
         * out.
         */
        @JvmStatic
        fun getMenuTranslation(activity: MessagesBubbleActivity): Float = activity.binding.rlEmojiView.height.toFloat()

        @JvmStatic
        fun getScheduledTime(activity: MessagesBubbleActivity): Long = activity.scheduledTime

        /**
         * Goes through updateSchedule(0), so the scheduled row is hidden and its label blanked as
         * well.
         */
        @JvmStatic
        fun resetSchedule(activity: MessagesBubbleActivity) = activity.updateSchedule(0L)

        @JvmStatic
        fun clearScheduledTime(activity: MessagesBubbleActivity) = resetSchedule(activity)

        @JvmStatic
        fun clearSelection(activity: MessagesBubbleActivity) = activity.onSelectionModeChanged(false)

        /**
         * Only the conversation's title is used; the thread id, reload, markRead and flags
         * arguments do not change the result, and no conversation gives "".
         */
        @JvmStatic
        fun updateTitle(activity: MessagesBubbleActivity, threadId: Long, reload: Boolean, markRead: Boolean, flags: Int) {
            activity.title = activity.conversation?.title ?: ""
            activity.binding.toolbarTitle.text = activity.title
        }

        /**
         * Reads the thread's messages in pages of 300 (a short page ends the loop) and hands them
         * to action as one list.
         */
        @JvmStatic
        fun runAction(activity: MessagesBubbleActivity, action: Function1<ArrayList<Message>, *>) {
            // Runs on the calling thread, one view-model read per page. With 650 messages it reads
            // 300, 300 and 50, and the short page ends the loop; with exactly 600, a fourth read
            // returns 0 rows before it stops.
            val messages = ArrayList<Message>()
            var offset = 0
            do {
                val batch = activity.composeViewModel.getMessages(offset, activity.threadId)
                messages.addAll(batch)
                // The offset grows by the page size, not by the batch's size; this is only
                // consistent because a short batch ends the loop.
                offset += 300
            } while (batch.size >= 300)
            action.invoke(messages)
        }

        @JvmStatic
        fun handlePostedTask(activity: MessagesBubbleActivity) = activity.refreshList()

        /** A negative id scrolls to the newest message, any other id to that message. */
        @JvmStatic
        fun scrollToPosition(activity: MessagesBubbleActivity, contentId: Long) {
            if (contentId < 0) activity.scrollToMessage(false)
            else {
                // The id is stored first because scrollToMessage finds its target through
                // highlight.
                activity.highlight = contentId
                activity.scrollToMessage(true)
            }
        }

        @JvmStatic
        fun onScrollToBottomClick(binding: ArchivedConversationBinding, activity: MessagesBubbleActivity) {
            activity.scrollToMessage(false)
            // The scroll-down button is hidden only after the jump to the newest message.
            binding.ivScrollDown.visibility = View.GONE
        }

        @JvmStatic
        fun onAttachMenuToggle(binding: ArchivedConversationBinding, activity: MessagesBubbleActivity) {
            // Any state other than VISIBLE, including INVISIBLE, toggles to VISIBLE.
            binding.headerInclude.root.visibility =
                if (binding.headerInclude.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun hideAttachMenu(binding: ArchivedConversationBinding, activity: MessagesBubbleActivity) {
            binding.headerInclude.root.visibility = View.GONE
        }

        @JvmStatic
        fun onEmojiKeyboardVisibilityChanged(binding: ArchivedConversationBinding, activity: MessagesBubbleActivity, visible: Boolean) {
            binding.rlEmojiView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onBackNavigate(activity: MessagesBubbleActivity) = activity.finish()

        @JvmStatic
        fun onMessageDetailsClick(activity: MessagesBubbleActivity) {
            // Shows the first message in list order whose id is selected; with no selected message
            // on the list, no dialog opens.
            val message = activity.messages.firstOrNull { it.contentId in activity.selectedItems } ?: return
            AlertDialog.Builder(activity)
                .setTitle(R.string.compose_details_title)
                .setMessage(activity.messageDetailsFormatter.format(message))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        @JvmStatic
        fun onContactClick(activity: MessagesBubbleActivity) = activity.openContactInfo()

        @JvmStatic
        fun openAttachmentPicker(activity: MessagesBubbleActivity) {
            activity.attachmentLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
        }

        @JvmStatic
        fun onAttachmentPicked(activity: MessagesBubbleActivity, result: ActivityResult) {
            // A result that carries no data URI adds nothing and leaves the composer as it was.
            val uri = result.data?.data ?: return
            activity.attachments.add(Attachment.Image(uri))
            activity.attachmentsAdapter?.notifyDataSetChanged()
            activity.binding.attachments.visibility = View.VISIBLE
            activity.updateSendButtonState()
        }

        /** Opens the camera with a file in the app's pictures folder, up to 10 attachments. */
        @JvmStatic
        fun onCameraClick(activity: MessagesBubbleActivity) {
            // Without the camera permission this only asks for it (request code 0) and returns; no
            // file is created.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
                return
            }
            // Ten attachments is the cap: at 10 the user gets a toast and the camera does not
            // open.
            if (activity.attachments.size >= 10) {
                activity.showToast(activity.getString(R.string.attachment_limit_msg))
                return
            }
            // The file name starts with the current time in milliseconds, and createTempFile adds
            // a unique suffix so two taps do not share a file.
            val file = File.createTempFile("JPEG_" + System.currentTimeMillis(), ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            activity.currentPhotoPath = file.absolutePath
            // The authority packageName + ".provider" has to be the same one onCameraResult uses,
            // since both build a URI for the same file.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            activity.cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
        }

        @JvmStatic
        fun onCameraResult(activity: MessagesBubbleActivity, result: ActivityResult) {
            val path = activity.currentPhotoPath
            // A cancelled capture, or one with no stored path, adds nothing; the path is not
            // cleared afterwards.
            if (result.resultCode != Activity.RESULT_OK || path.isNullOrEmpty()) return
            activity.attachments.add(Attachment.Image(FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))))
            activity.attachmentsAdapter?.notifyDataSetChanged()
            activity.binding.attachments.visibility = View.VISIBLE
            activity.updateSendButtonState()
        }

        @JvmStatic
        fun onDefaultAppResult(activity: MessagesBubbleActivity, result: ActivityResult) {
            // Only an OK result retries the send, with whatever the composer holds at that point.
            if (result.resultCode == Activity.RESULT_OK) onSendClick(activity)
        }

        @JvmStatic
        fun onScheduleResult(activity: MessagesBubbleActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing "dateandtime" extra becomes 0, which updateSchedule treats as "no
                // schedule".
                activity.updateSchedule(result.data?.getLongExtra("dateandtime", 0L) ?: 0L)
            }
        }

        @JvmStatic
        fun onScheduled(activity: MessagesBubbleActivity) {
            activity.resetComposer()
            resetSchedule(activity)
        }

        /** Sends (or schedules) the typed text to the conversation's recipients with the chosen SIM. */
        @JvmStatic
        fun onSendClick(activity: MessagesBubbleActivity) {
            val text = activity.binding.message.text?.toString() ?: ""
            // Nothing is sent when the text is blank and there are no attachments.
            if (text.isBlank() && activity.attachments.isEmpty()) return
            // Without a loaded conversation there are no addresses, so the send is dropped.
            val addresses = activity.conversation?.recipients?.map { it.address } ?: return
            if (activity.scheduledTime != 0L) {
                // The scheduled entry takes only Image attachments with a non-null URI, stored as
                // URI strings, and the composer is cleared only in the callback.
                activity.composeViewModel.scheduleMessage(
                    sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage(
                        0L, activity.scheduledTime, activity.simId, ArrayList(activity.conversation!!.recipientsIds), addresses,
                        ArrayList(), activity.conversation?.title ?: "", false, text,
                        activity.attachments.filterIsInstance<Attachment.Image>().mapNotNull { it.uri?.toString() }, activity.threadId
                    )
                ) { Handler(Looper.getMainLooper()).post { onScheduled(activity) } }
                return
            }
            activity.composeViewModel.sendMessage(
                subId = activity.simId,
                threadId = activity.threadId,
                addresses = addresses,
                text = text,
                attachments = ArrayList(activity.attachments),
                sendDelay = 0,
                onResult = { }
            )
            // The composer is cleared without waiting for a send result; onResult does nothing.
            activity.resetComposer()
        }
    }
}
