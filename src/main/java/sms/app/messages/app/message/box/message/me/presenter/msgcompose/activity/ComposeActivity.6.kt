package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.views.hideKeyboard
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.utils.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.me.utils.hasAllPermissions
import sms.app.messages.app.message.box.message.me.utils.requestPermissions
import sms.app.messages.app.message.box.message.me.compat.ContextColors

class ComposeActivity : BaseComposeActivity(), AttachmentCallback {

    private var messagesAdapter: MessageListAdapter? = null
    private var totalResult = 0
    private var searchCount = 0
    private var searchQuery = ""
    private var sameAddress: ArrayList<String> = ArrayList()
    private var conversationData: Conversation? = null
    private var messagesList: ArrayList<Message> = ArrayList()
    private var isForward = false
    private var threadId = 0L
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    lateinit var draftStore: PhoneNumberHelper
    private var isGroupSwitch = false
    private var isFromContact = false
    private var selectedRecipient: ArrayList<Recipient>? = null
    private var selectedContactName: ArrayList<String>? = null
    private var subId = 0
    lateinit var subscriptionManagerCompat: SimCardManager
    private var setScheduledTime = 0L
    private val list: List<String>
    lateinit var permissionManager: PermissionManager
    private val requestScheduleAlarmPermissionLauncher: DefaultAppLauncher
    private var isFromStar = false
    private var attachScheduledMessageData: DefaultAppLauncher
    lateinit var activeConversationManager: ActiveConversationManager
    lateinit var dateFormatter: DateFormatter
    private val defaultAppLauncher: DefaultAppLauncher

    fun showPermissionDialog() {
        val dialogHelper = DialogHelper(this)
        val title = getString(R.string.permission_dialog_title)
        val message = getString(R.string.permission_dialog_description1)
        val messagePositive = getString(R.string.ok)
        val messageNegative = getString(R.string.button_cancel)
        // Cancelling only closes the dialog, because the negative callback is null.
        val onPositive: () -> Unit = {
            requestPermissions(list)
        }

        dialogHelper.showDialogWithCallbacks(
            this,
            title,
            message,
            messagePositive,
            messageNegative,
            onPositive,
            null
        )
    }

    fun updateMenuVisibility() {
        binding.toolbar.menu.findItem(R.id.menuMenu)?.isVisible = false
        // The call item needs no active search, a visible compose bar and exactly one recipient. A
        // null conversation hides it.
        binding.toolbar.menu.findItem(R.id.call)?.isVisible =
            (searchQuery.isEmpty() && binding.composeBar.visibility == View.VISIBLE) && conversationData?.recipients?.size == 1
        binding.toolbar.menu.findItem(R.id.info)?.isVisible = searchQuery.isEmpty()
        binding.toolbar.menu.findItem(R.id.previous)?.isVisible = searchQuery.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.next)?.isVisible = searchQuery.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.clear)?.isVisible = searchQuery.isNotEmpty()
    }

    fun sendMessage(onResult: () -> Unit) {
        // The default-SMS-app check comes before the permission check. A non-default app never
        // reaches the permission request.
        if (!(permissionManager as PermissionChecker).isDefaultSmsApp()) {
            requestDefaultSmsApp(defaultAppLauncher)
        } else {
            if (hasAllPermissions(list)) {
                val text = binding.searchText.text
                // A "?" in the SIM label means no SIM has been chosen yet, so the SIM picker is
                // shown and nothing is sent on this tap.
                if (text.contains("?")) {
                    showSimDialog()
                } else {
                    if (preferences().getBoolean("ask_every_time")) {
                        // With "ask_every_time" on, the label is reset to "?" before sending, so
                        // the next send opens the SIM picker again.
                        binding.searchText.setText("?")
                        val simColor = ContextColors.getColor(this, R.color.color_sim_default)
                        binding.sim.imageTintList = ColorStateList.valueOf(simColor)
                        preferences().putInt(simColor, "selected_sim_color")
                    }
                    refreshMessagesAdapter()
                    isFromStar = false
                    // Stored delay option to milliseconds
                    val sendTime =
                        when (preferences().getInt(0, "sendDelay")) {
                            // For example, option 2 gives a 5000 ms delay. Option 0 or any unknown
                            // value sends with no delay.
                            1 -> 3000
                            2 -> 5000
                            3 -> 10000
                            else -> 0
                        }

                    var addresses: List<String> = emptyList()
                    if (isFromContact) {
                        // A null selectedRecipient gives a null size, which falls to the else
                        // branch. The let then skips, and addresses stays empty.
                        when (selectedRecipient?.size) {
                            1 -> addresses = selectedRecipient!!.map { it.address }
                            0 -> addresses = selectedRecipient!!.map { it.contact?.name!! }
                            else -> selectedRecipient?.let { recipients ->
                                addresses = recipients.map { it.address }
                            }
                        }
                        // Saves this send's addresses so that a later send without a picked
                        // contact can reuse them when the conversation gives none.
                        sameAddress.clear()
                        sameAddress.addAll(ArrayList(addresses))
                        // Scheduling returns before any send call. Only image attachments with a
                        // non-null uri are kept, stored as strings.
                        if (setScheduledTime != 0L) {
                            val imageUris = attachmentsList.filterIsInstance<Attachment.Image>().mapNotNull { it.uri }
                            val stringUris = imageUris.map { it.toString() }
                            val ids = arrayListOf<Long>()
                            val names = ArrayList<String?>()
                            // ids and names are filled in the same order, so index i in both
                            // refers to the same recipient.
                            selectedRecipient!!.forEach { element ->
                                ids.add(element.id)
                                names.add(element.displayName)
                            }
                            // A conversation name that is present but empty is replaced by the
                            // picked contact names joined with ", ". A null name stays null and
                            // becomes "" below.
                            val name = if (conversationData?.name != null && conversationData?.name?.isEmpty()!!) {
                                selectedContactName!!.joinToString()
                            } else conversationData?.name
                            getComposeViewModel().scheduleMessage(
                                data = ScheduledMessage(
                                    id = 0L,
                                    time = setScheduledTime,
                                    subId = subId,
                                    recipientIds = ids,
                                    recipientNumbers = addresses,
                                    recipientNames = names,
                                    name = name ?: "",
                                    isSent = false,
                                    body = binding.message.text.toString(),
                                    photosPath = stringUris,
                                    threadId = threadId,
                                ),
                                onResult = { onResult() }
                            )
                            return
                        }
                        // The group send passes thread 0 instead of the current threadId. All
                        // addresses go in one call.
                        if (isGroupSwitch) {
                            getComposeViewModel().sendMessage(
                                subId = subId,
                                threadId = 0L,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else if (isForward) {
                            getComposeViewModel().sendMessage(
                                subId = subId,
                                threadId = threadId,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else {
                            if (addresses.size == 1) {
                                getComposeViewModel().sendMessage(
                                    subId = subId,
                                    threadId = threadId,
                                    addresses = addresses,
                                    text = binding.message.text.toString(),
                                    attachments = attachmentsList,
                                    sendDelay = sendTime,
                                    onResult = { onResult() })
                            } else {
                                // Each address goes to its own thread
                                addresses.forEach {
                                    // This local shadows the field, so each address gets the
                                    // thread returned for it alone.
                                    val threadId = getConversationRepository().getThreadId(it)
                                    getComposeViewModel().sendMessage(
                                        subId = subId,
                                        threadId = threadId,
                                        addresses = listOf(it),
                                        text = binding.message.text.toString(),
                                        attachments = attachmentsList,
                                        sendDelay = sendTime,
                                        onResult = { onResult() })
                                }
                            }
                        }
                    } else {
                        when (conversationData?.recipients?.size) {
                            1 -> addresses = conversationData!!.recipients!!.map { it.address }
                            0 -> addresses = listOfNotNull(conversationData!!.lastMessage?.address)
                            else -> conversationData?.recipients?.let { recipients ->
                                addresses = recipients.map { it.address }
                            }
                        }
                        if (addresses.isEmpty()) {
                            // Falls back to the addresses saved by the last contact-picked send.
                            // This covers a null conversation, where the size is null, the let
                            // does nothing and the list stays empty.
                            addresses = sameAddress
                        }
                        if (setScheduledTime != 0L) {
                            val imageUris = attachmentsList.filterIsInstance<Attachment.Image>().mapNotNull { it.uri }
                            val stringUris = imageUris.map { it.toString() }
                            getComposeViewModel().scheduleMessage(
                                data = ScheduledMessage(
                                    id = 0L,
                                    time = setScheduledTime,
                                    subId = subId,
                                    recipientIds = conversationData!!.recipientsIds,
                                    recipientNumbers = addresses,
                                    name = conversationData?.name ?: addresses.joinToString(),
                                    isSent = false,
                                    body = binding.message.text.toString(),
                                    photosPath = stringUris,
                                    threadId = threadId,
                                ),
                                onResult = { onResult() }
                            )
                            return
                        }
                        if (conversationData?.recipients?.size == 1) {
                            getComposeViewModel().sendMessage(
                                subId = subId,
                                threadId = threadId,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else {
                            if (addresses.size == 1) {
                                getComposeViewModel().sendMessage(
                                    subId = subId,
                                    threadId = threadId,
                                    addresses = addresses,
                                    text = binding.message.text.toString(),
                                    attachments = attachmentsList,
                                    sendDelay = sendTime,
                                    onResult = { onResult() })
                            } else {
                                getComposeViewModel().sendMessage(
                                    subId = subId,
                                    threadId = threadId,
                                    addresses = addresses,
                                    text = binding.message.text.toString(),
                                    attachments = attachmentsList,
                                    sendDelay = sendTime,
                                    onResult = { onResult() }
                                )
                            }
                        }
                    }
                }
            } else {
                // With permissions missing, nothing is sent. The user has to tap send again after
                // granting.
                requestPermissions(list)
            }
        }
    }

    fun requestExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = ContextColors.getSystemService(this, AlarmManager::class.java)
            // A null AlarmManager falls to the else branch and sends without asking.
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                if (!PremiumChecker(this).isPremium()) {
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // This is only for non-premium users on a validated network: app-open ads
                        // are blocked while the system settings screen is shown.
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + packageName))
                // Needs a Looper on the calling thread. The ad block is lifted 1000 ms later,
                // whatever the user does in settings.
                Handler(Looper.myLooper()!!).postDelayed({
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare(null)
                },1000)
                requestScheduleAlarmPermissionLauncher.launch(intent)
            }else{
                onSendClick()
            }
        }else{
            // Below Android S there is no exact-alarm permission to ask for, so the send goes
            // ahead directly.
            onSendClick()
        }
    }

    fun scrollToMessage(messageId: Long) {
        messagesAdapter!!.setHighlight(messageId)
        // Uses the last match by contentId. If no loaded message matches, the position is null and
        // nothing scrolls, but the highlight is still set.
        val position = messagesList.indexOfLast {
            it.contentId == messageId
        }.takeIf { it != -1 }
        if (position != null) {
            binding.rvMessageList.OoooooO(position)
        }
    }

    fun updateSearchResultsText() {
        binding.statusText.text = getString(R.string.compose_subtitle_results, searchCount, totalResult)
    }

    fun openScheduleDatePicker() {
        val intent = Intent(this, ScheduleDatePickerDialogActivity::class.java)
        attachScheduledMessageData.launch(intent)
        // The keyboard is hidden and focus cleared so the message field does not reopen the
        // keyboard behind the picker.
        binding.message.hideKeyboard()
        binding.message.clearFocus()
    }

}
