/*
 * Drives the screen that shows one message thread and composes new messages, both into an existing
 * thread and to recipients picked as chips. handleIntent reads the launching extras into fields
 * such as the thread id, search query, forwarded text and images, and chips. Background coroutines
 * then page the thread in through loadAllMessages and hand it to MessageListAdapter, which sits
 * first in a ConcatAdapter ahead of the ad rows. Results from the contact, gallery, camera,
 * contact-card and schedule screens arrive through the registered launchers and update
 * attachmentsList, the recipient chips or setScheduledTime. Sending passes through sendMessage:
 * the default-app check, then permissions, then the SIM choice, then composeViewModel.sendMessage
 * or scheduleMessage. The companion exposes the private state to the helper classes (listeners,
 * coroutines, lambdas) that act on the activity from outside.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.provider.MediaStore
import android.telephony.SubscriptionManager
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.selrabex.common.utilities.ads.AdModuleController
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.base_module.model.SubscriptionInfoCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as DateRangePickerContract
import sms.app.messages.app.message.box.message.ads.inlist.PermissionRequester
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.types.KeyValuePair
import sms.app.messages.app.message.box.message.me.data.SimInfo
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionManager
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker
import sms.app.messages.app.message.box.message.me.emojiinput.EmojiKeyboard
import sms.app.messages.app.message.box.message.me.emojipopup.EmojiCategoryAdapter
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding
import sms.app.messages.app.message.box.message.me.binding.CustomMenuBinding
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.sim.SimListAdapter
import sms.app.messages.app.message.box.message.me.contacts.ContactRepository
import sms.app.messages.app.message.box.message.me.compose.ViewModelFactoryProvider
import sms.app.messages.app.message.box.message.me.compose.BaseComposeActivity
import sms.app.messages.app.message.box.message.me.adapter.MessageAdAdapter
import sms.app.messages.app.message.box.message.me.adapter.RecipientChipAdapter
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.adapter.AttachmentCallback
import sms.app.messages.app.message.box.message.me.formatter.MessageFormatter
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.showToast
import sms.app.messages.app.message.box.message.ads.inlist.pickContact
import sms.app.messages.app.message.box.message.me.views.hideKeyboard
import sms.app.messages.app.message.box.message.me.views.setViewVisibility
import androidx.recyclerview.widget.ConcatAdapter as ComposeAdapter
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.coroutines.launch
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager as AdsInitializer
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd2
import sms.app.messages.app.message.box.message.me.config.getConfigBoolean
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.views.setViewVisibility as setVisibleOrGone
import sms.app.messages.app.message.box.message.ads.inlist.forwardToContact
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import kotlin.math.min
import android.text.InputFilter
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import com.balysv.materialripple.MaterialRippleLayout
import com.bumptech.glide.Glide
import sms.app.messages.app.message.box.message.me.bubble.BackspaceClickListener
import sms.app.messages.app.message.box.message.me.bubble.BubbleFocusChangeListener
import sms.app.messages.app.message.box.message.me.bubble.CounterTextWatcher
import sms.app.messages.app.message.box.message.me.channels.MessageFunction
import sms.app.messages.app.message.box.message.me.compose.ComposeActionLambda
import sms.app.messages.app.message.box.message.me.compose.ComposeResultCallback
import sms.app.messages.app.message.box.message.me.compose.ComposeClickAction
import sms.app.messages.app.message.box.message.me.compose.ComposeClickListener
import sms.app.messages.app.message.box.message.me.compose.ComposeMenuClickListener
import sms.app.messages.app.message.box.message.me.compose.ComposeRunnable
import sms.app.messages.app.message.box.message.me.compose.LoadLabelCoroutine
import sms.app.messages.app.message.box.message.me.extensions.setOnSingleClickListener
import sms.app.messages.app.message.box.message.ads.inlist.getIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.ads.inlist.getProIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser
import sms.app.messages.app.message.box.message.ads.inlist.ads_is_enabled as showToUser
import sms.app.messages.app.message.box.message.me.compose.NoOpAction
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda
import sms.app.messages.app.message.box.message.me.blocking2.RecyclerScrollListener
import sms.app.messages.app.message.box.message.me.navigation.ComposeBackPressedCallback
import androidx.recyclerview.widget.RecyclerView.Adapter as SectionAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity as MessageActivity
import sms.app.messages.app.message.box.message.me.widget.RepeatClickHandler as RepeatTouchListener
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.views.setVisible
import android.content.Context
import android.os.Handler
import android.os.Looper
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.helpers.launchShareIntent
import android.os.Environment
import android.view.MenuItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sms.app.messages.app.message.box.message.me.bubble.DeleteMessagesLambda
import sms.app.messages.app.message.box.message.me.compose.LoadConversationTask
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.compose.LoadRecipientsAction
import sms.app.messages.app.message.box.message.me.compose.MessageListCallback
import sms.app.messages.app.message.box.message.me.conversation.ContentBoxEvent
import sms.app.messages.app.message.box.message.me.conversation.ContentDeleteEvent
import sms.app.messages.app.message.box.message.me.conversation.IdleState
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent
import sms.app.messages.app.message.box.message.me.conversation.RecipientsEvent
import sms.app.messages.app.message.box.message.me.conversation.RenameThreadEvent
import sms.app.messages.app.message.box.message.me.conversation.TextState
import sms.app.messages.app.message.box.message.me.conversation.ThreadContentEvent
import sms.app.messages.app.message.box.message.me.conversation.ThreadDeleteEvent
import sms.app.messages.app.message.box.message.me.conversation.EventModel as ThreadEvent
import android.content.res.ColorStateList
import android.provider.Settings
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsApp
import sms.app.messages.app.message.box.message.ads.inlist.hasAllPermissions
import sms.app.messages.app.message.box.message.ads.inlist.requestPermissions
import android.view.Gravity
import sms.app.messages.app.message.box.message.me.callbacks.SimSelectionLambda
import sms.app.messages.app.message.box.message.me.extensions.simIndicator
import sms.app.messages.app.message.box.message.me.extensions.updateVisibility
import sms.app.messages.app.message.box.message.me.binding.SimDialogBinding
import sms.app.messages.app.message.box.message.me.compose.LaunchIntentFunction
import sms.app.messages.app.message.box.message.me.utils.setupWindowInsets
import sms.app.messages.app.message.box.message.ads.inlist.trimString
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.callback.ComposeWindowCallback
import sms.app.messages.app.message.box.message.me.compose.ChipsSetupTask
import sms.app.messages.app.message.box.message.me.compose.LoadMessagesCoroutine
import sms.app.messages.app.message.box.message.me.compose.RecipientsRefreshTask
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.dialog.showProFeatureDialog
import sms.app.messages.app.message.box.message.me.extensions.setVisibleIf
import sms.app.messages.app.message.box.message.me.extensions.showKeyboard
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import android.content.pm.PackageManager
import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import sms.app.messages.app.message.box.message.me.actions.ComposeTextCoroutine
import sms.app.messages.app.message.box.message.me.actions.MarkReadCoroutine
import sms.app.messages.app.message.box.message.me.actions.StarMessageCoroutine
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import sms.app.messages.app.message.box.message.me.compose.ConversationLoadCoroutine
import sms.app.messages.app.message.box.message.me.compose.ResolveAddressCoroutine
import sms.app.messages.app.message.box.message.me.logging.LogHelper
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder
import sms.app.messages.app.message.box.message.ads.inlist.getViewRect
import sms.app.messages.app.message.box.message.base_module.model.Starred

class ComposeActivity : BaseComposeActivity(),AttachmentCallback {
    /**
     * Inflated on first access. onCreate reaches it through setContentView(binding.root) before
     * handleIntent runs, so every later lookup works on the view tree that is on screen.
     */
    val binding: ConversationDetailsBinding by lazy { ConversationDetailsBinding.inflate(layoutInflater) }
    lateinit var contactLookup: MessageRepository
    lateinit var messageDetailsFormatter: MessageFormatter
    lateinit var draftStore: PhoneNumberHelper
    lateinit var draftStore2: SendContext
    lateinit var subscriptionManagerCompat : SimCardManager
    /**
     * Built lazily by the factory that ViewModelFactoryProvider returns. handleIntent reads it
     * once on the main thread before LoadMessagesCoroutine starts, so the first creation never
     * happens on the background scope.
     */
    val composeViewModel : ComposeMessageViewModel by viewModels {ViewModelFactoryProvider(this).invoke() as ViewModelProvider.Factory}
    /**
     * 0 stands for a new message with no thread yet: isNewMessage tests for it, and loadMessages
     * with 0 empties the list instead of querying. It changes when a contact result carries an id,
     * when openConversation runs, and on ThreadDeleteEvent or setThreadId.
     */
    private var threadId: Long = 0L
    lateinit var contactRepository: ContactRepository
    lateinit var permissionManager: PermissionManager
    /**
     * Set in setupScreen to the ConcatAdapter of messagesAdapter followed by the ad adapter, and
     * scrollToBottom counts the rows of both through it. Reading it before setupScreen has run
     * throws, because it is lateinit.
     */
    private lateinit var adapter: ComposeAdapter
    /**
     * Supplied from outside through setChipsAdapter. Every use goes through ?., so chip updates
     * are skipped while it is null.
     */
    private var chipsAdapter: RecipientChipAdapter? = null
    private var simDialogAdapter: SimListAdapter? = null
    private var isFromNotification: Boolean = false
    /**
     * True while recipients come from the chip picker rather than an existing thread. sendMessage
     * then builds addresses from selectedRecipient, and openConversation sets it back to false
     * once a thread is chosen.
     */
    private var isFromContact: Boolean = false
    /**
     * Together with isFromContact, a forwarded message is sent into the current threadId instead
     * of one thread per address.
     */
    private var isForward: Boolean = false
    /**
     * True when more than one recipient is selected. setupRecipientsList, onChipsResult and
     * removeRecipient keep it in step with isGroupSwitch, and onResume skips
     * ConversationLoadCoroutine while it is true.
     */
    private var isGroup: Boolean = false
    /**
     * Absolute path of the last file made by createImageFile. onCameraResult turns it into a
     * FileProvider uri and shows an error toast when it is still null or empty.
     */
    private var currentPhotoPath: String? = null
    /**
     * Text and image uris handed over by a forward. When either is non-empty, handleIntent
     * prefills the input and the attachments, and the add action opens the contact picker with
     * "sharing" set to true.
     */
    private var forwardMessage: String = ""
    private var forwardImages: List<Uri> = ArrayList()
    /**
     * One-shot send guard. sendOnce clears it before sending, and onDefaultAppResult sets it
     * back to true on both outcomes.
     */
    private var isSendClick: Boolean = true
    private var alertDialog: AlertDialog? = null
    private var adsAdapter: MessageAdAdapter? = null
    lateinit var activeConversationManager: ActiveConversationManager
    private lateinit var messagesAdapter: MessageListAdapter
    lateinit var syncRepository: TaskMarker
    /**
     * The list handed to AttachmentsAdapter in setupScreen. Each add or clear here is followed by
     * notifyDataSetChanged. The camera path and onAttachmentsResult stop adding once it holds 10
     * items.
     */
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null
    lateinit var dateFormatter: DateFormatter
    lateinit var listener: Listener
    /**
     * Title shown in countText. RecipientsEvent and RenameThreadEvent pick the search query first,
     * then the conversation title, then the last message's address.
     */
    private var convTitle: String? = null
    /**
     * Message to scroll to when the screen opens from the starred list or after a copy or star
     * (see scrollToTargetMessage). A contact-picker result may replace it through its "contentId"
     * extra.
     */
    private var contentId: Long = 0
    /**
     * Mirrors the message list's selection mode and is set only in onEditModeChanged.
     * handleInputClick, scrollToTargetMessage and updateMenuVisibility read it.
     */
    private var isSelectionToolbar: Boolean = false
    private var selectionCounter: Int = 0
    /**
     * Built in onCreateOptionsMenu with the share, forward and details entries, and shown at the
     * overflow item. Each of those actions dismisses it.
     */
    private var popupWindow: PopupWindow? = null
    private var popupMenuBinding: CustomMenuBinding? = null
    /**
     * updateSearchResultsText prints this as the total in "searchCount of totalResult". Both
     * values are set from outside through setTotalResult and setSearchCount, and next and previous
     * move searchCount.
     */
    private var totalResult: Int = 0
    private var isFromStar: Boolean = false
    private var isFromSelected: Boolean = false
    private var isFromActionSendTo: Boolean = false
    /**
     * Copy of the "tooltipShowCounter" preference, read and bumped once per setupScreen when the
     * reply bar applies.
     */
    private var tooltipCounter: Int = 0
    /**
     * One-shot: scrollToTargetMessage jumps to the first search result only once, then clears the
     * flag so later reloads keep the user's position.
     */
    private var searchScrollToPosition: Boolean = true
    private var searchCount: Int = 0
    private var searchQuery: String = ""
    private var emojiKeyOpen: Boolean = false
    private var isGroupSwitch: Boolean = false
    /**
     * Height of the emoji panel, read from a dimension resource in handleIntent. Hiding the panel
     * sets its translationY to this value, which moves it down by its own height.
     */
    private var emojiKeyHeight: Float = 0f
    private var messagesList: ArrayList<Message> = ArrayList()
    private var searchResults: ArrayList<Message> = ArrayList()
    /**
     * When true, pending attachments hide the empty-list text. When false, the text shows whenever
     * messagesList is empty.
     */
    private var isNativeAdShowAtBottom: Boolean = false
    private var messagesSelectionList: ArrayList<Message> = ArrayList()
    /**
     * Chips keyed by address string, so a second chip with the same key replaces the first.
     * removeRecipient deletes by recipient address.
     */
    private var selectedChip: HashMap<String, KeyValuePair> = HashMap()
    private var selectedRecipient = ArrayList<Recipient>()
    private var selectedContactName = ArrayList<String>()
    /**
     * contentId of the highlighted search result, or -1 when there is none. Next and previous move
     * it through searchResults, and clear scrolls to it one last time.
     */
    private var searchSelection: Long = -1L
    /**
     * SIM subscription used for sending. It stays invalid until updateSimInfo finds one or the SIM
     * dialog sets it through setSimId or setSubId.
     */
    private var subId: Int = SubscriptionManager.INVALID_SUBSCRIPTION_ID
    private val groupAddress = ArrayList<String>()
    /**
     * Rows of the SIM dialog. updateSimInfo rebuilds them only when more than one subscription
     * exists, and leaves out SIMs whose operator text is empty.
     */
    private val simInfoList = ArrayList<SimInfo>()
    private var emojiIcon: EmojiKeyboard? = null
    /**
     * Scheduled send time in epoch milliseconds, with 0 meaning none. While it is non-zero,
     * sendMessage builds a ScheduledMessage and returns before any immediate send.
     */
    private var setScheduledTime: Long = 0
    private var conversationData: Conversation? = null
    private var managePermissions: PermissionRequester? = null
    /**
     * Cached subscriptions. The TextState event sets this to null so that the next updateSimInfo
     * queries them again.
     */
    private var subs: List<SubscriptionInfoCompat>? = null
    private var prevContentId: Long = -1L
    /**
     * Addresses of the last send built from chips. A later send from conversation data falls back
     * to them when that data yields no address.
     */
    private var sameAddress = ArrayList<String>()
    /**
     * Permissions needed to send. sendMessage and checkPermissions test them with
     * hasAllPermissions, requestPermissions asks for them, and PermissionRequester explains them
     * after a denial.
     */
    private val list: List<String> = listOf(
        "android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE",
        "android.permission.CALL_PHONE"
    )
    /**
     * Starts true and is set true again by onNewIntent. loadMessages for thread 0 removes the
     * first ad row once and clears it, and resetNativeAdLoaded clears it from outside.
     */
    private var isNativeAdLoaded: Boolean = true
    /** The attach menu (or the emoji panel) opens once the soft keyboard has closed. */
    private var menuPending: Boolean = false
    private var emojiPending: Boolean = false

    /**
     * Result of ContactActivity when openContactPicker starts it for a result. The two result
     * codes are checked separately, so a 123 answer goes only to ComposeResultCallback and skips
     * the RESULT_OK block.
     */
    private var activityResultLaunch: DefaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        // The contact picker answers an "add" with result code 123 and the chips (ReturnContactResultCoroutine).
        if (result.resultCode == 123) ComposeResultCallback(this, 0).onActivityResult(result)
        // RESULT_OK carries the chosen chips: "references" holds their texts and "photos" the
        // matching recipients, paired by index.
        if (result.resultCode == Activity.RESULT_OK) {
            val mIntent: Intent? = result.data
            val chipList = mIntent?.getCharSequenceArrayListExtra("references")
            @Suppress("UNCHECKED_CAST")
            val photoList = mIntent?.getSerializableExtra("photos") as? List<Recipient>

            if (!chipList.isNullOrEmpty() && photoList != null) {
                // Pairs each chip text with the recipient at the same index, and getOrNull leaves
                // null where photos run short. For example, texts [A, B] with photos [r1] give (A,
                // r1) and (B, null).
                val list = chipList.mapIndexedTo(mutableListOf()) { index, charSequence ->
                    val photoUri = photoList.getOrNull(index)
                    KeyValuePair(charSequence.toString(), photoUri)
                }
                // Keyed by the pair's key text. distinctBy keeps the first pair of a repeated key,
                // so [(A, r1), (A, r2)] becomes the one entry A → (A, r1).
                selectedChip = if (list.isEmpty()) hashMapOf() else hashMapOf(*list.mapIndexed { index, keyValuePair ->
                    Pair(keyValuePair.key?.toString() ?: "", keyValuePair)
                }.distinctBy { it.first }.toTypedArray())
            // Recipients are rebuilt in the background from the new chips before the chip adapter
            // gets them.
            refreshSelectedChips()
                if (selectedChip.isNotEmpty()) {
                    chipsAdapter?.submitList(selectedChip)
                    // New chips mean a new recipient set, so the previous thread id no longer
                    // applies. A "threadId" extra read further down can set it again.
                    threadId = 0
                } else {
                    chipsAdapter?.submitList(null)
                }
            } else {
                chipsAdapter?.submitList(null)
            }
            // The class-typed getter exists from API 33; older versions use the deprecated untyped
            // form.
            val recipientList: ArrayList<Recipient>? = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    mIntent?.getParcelableArrayListExtra("sendTo", Recipient::class.java)
                }
                else -> {
                    @Suppress("DEPRECATION")
                    mIntent?.getParcelableArrayListExtra("sendTo")
                }
            }
            val nameList: ArrayList<String>? = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    mIntent?.getStringArrayListExtra("contactName")
                }
                else -> {
                    @Suppress("DEPRECATION")
                    mIntent?.getStringArrayListExtra("contactName")
                }
            }
            if (recipientList != null) {
                selectedRecipient = recipientList
            }
            // Each extra defaults to the current value, so a missing key leaves the field as it
            // was. The title, by contrast, becomes null when absent.
            threadId = mIntent?.getLongExtra("threadId", threadId) ?: threadId
            contentId = mIntent?.getLongExtra("contentId", contentId) ?: contentId
            convTitle = mIntent?.getStringExtra("title")
            setupRecipientsList()
            // Names are replaced only when the result carries some. The participants line joins
            // them trimmed, so " Ann" and "Bob " appear as "Ann, Bob" inside the string resource.
            if (!nameList.isNullOrEmpty()) {
                selectedContactName.clear()
                selectedContactName.addAll(nameList)
                binding.contactUser.text =
                    getString(R.string.participants, nameList.joinToString(", ") { it.trim() })
            }
            selectRecipientTextVisibility()
            // A known thread loads its messages. Otherwise an image shared into this activity
            // through EXTRA_STREAM on its launching intent becomes an attachment.
            if (threadId != 0L) {
                handleExtras()
            } else {
                val sharedIntent = intent
                if (sharedIntent.getParcelableExtra<android.os.Parcelable>(Intent.EXTRA_STREAM) != null) {
                    sharedIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { attachmentsList.add(Attachment.Image(it)) }
                    // Empty-text rule shared by the attachment paths: attachments with the bottom
                    // ad hide the text, an empty thread shows it, and other cases leave it
                    // unchanged.
                    if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom && binding.messagesEmpty.visibility != View.GONE) {
                        binding.messagesEmpty.visibility = View.GONE
                    } else if (messagesList.isEmpty() && binding.messagesEmpty.visibility != View.VISIBLE) {
                        binding.messagesEmpty.visibility = View.VISIBLE
                    }
                    imagesAttachmentsAdapter?.notifyDataSetChanged()
                    imagesAttachmentsAdapter?.notifyDataSetChanged()
                    updateAttachmentsButton()
                    binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
                }
            }
            // The keyboard opens only once someone is selected to write to.
            if (selectedRecipient.isNotEmpty()) {
                binding.message.showKeyboard()
            }
        }
    }

    /**
     * Runs when the user comes back from the exact-alarm settings screen. On API 31 and later the
     * permission is checked again. If it is still missing, SETestModeHelper.showSettingAlert is
     * shown and is handed this same launcher.
     */
    private val requestScheduleAlarmPermissionLauncher: DefaultAppLauncher =
        registerForActivityResult(DateRangePickerContract()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = ContextCompat.getSystemService(
                    applicationContext, AlarmManager::class.java
                )

                if (alarmManager?.canScheduleExactAlarms() == false) {
                    SETestModeHelper.showSettingAlert(
                        this@ComposeActivity,
                        this@ComposeActivity.getString(R.string.alarm_schedule_permission_title),
                        this@ComposeActivity.getString(R.string.allow_permission),
                        this@ComposeActivity.getString(R.string.cancel),
                        requestScheduleAlarmPermissionLauncher
                    )
                }
            }
        }
    /**
     * Result of ScheduleDatePickerDialogActivity, opened by openScheduleDatePicker. A set time
     * shows the schedule row with its detailed timestamp and moves focus there.
     */
    private var attachScheduledMessageData: DefaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
            // On RESULT_OK the result data must be present. A missing "dateandtime" extra yields
            // 0, which hides the schedule layout on the next line.
            setScheduledTime = result.data?.getLongExtra("dateandtime", 0)!!
            binding.setScheduleLayout.setViewVisibility(0L != setScheduledTime, View.GONE)
            binding.setScheduledTimeTv.text = dateFormatter.getDetailedTimestamp(setScheduledTime)
            binding.setScheduleLayout.requestFocus()
        }
    }

    /**
     * The camera writes into the file that onCameraClick created through EXTRA_OUTPUT, so
     * onCameraResult takes the image from currentPhotoPath rather than from the result intent.
     */
    private val attachCameraRequest: DefaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        onCameraResult(result)
    }

    /**
     * Gallery result. A multi-pick arrives as clipData and a single pick as data, and clipData is
     * checked first. Every clip item is appended, followed by the same empty-text rule, keyboard
     * hide and button update as the other attachment paths.
     */
    private val attachGalleryImagesRequest: DefaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        val data: Intent? = result.data
        if (data != null) {
            when {
                data.clipData != null -> {
                    val mClipData: ClipData? = data.clipData
                    val mArrayUri = ArrayList<Uri>()
                    for (i in 0 until mClipData!!.itemCount) {
                        val item = mClipData.getItemAt(i)
                        val uri = item.uri
                        mArrayUri.add(uri)
                    }
                    mArrayUri.forEach {
                        val image = Attachment.Image(it)
                        attachmentsList.add(image)
                        imagesAttachmentsAdapter?.notifyDataSetChanged()
                    }
                }
                data.data != null -> {
                    val selectedImageUri: Uri? = data.data
                    val image = Attachment.Image(
                        selectedImageUri ?: return@registerForActivityResult
                    )
                    attachmentsList.add(image)
                    imagesAttachmentsAdapter?.notifyDataSetChanged()
                }
            }
            if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom && binding.messagesEmpty.visibility != View.GONE) {
                binding.messagesEmpty.visibility = View.GONE
            } else if (messagesList.isEmpty() && binding.messagesEmpty.visibility != View.VISIBLE) {
                binding.messagesEmpty.visibility = View.VISIBLE
            }
            binding.message.hideKeyboard()
            updateAttachmentsButton()
            binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
        }
    }

    /**
     * Contact-card result. The picked uri gives the CONTACT_ID, then the Data table is queried for
     * that contact's rows with the phone projection. The first Data row supplies the number, type
     * and label; the display name comes from the picked row.
     */
    private val attachContactRequest: DefaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result: ActivityResult ->
        val data: Intent? = result.data
        val contactUri = data?.data ?: return@registerForActivityResult
        val projection = arrayOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )

        // use closes each cursor when its block ends or throws.
        contentResolver.query(contactUri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
                // -1 means the picked uri has no CONTACT_ID column, and nothing is attached then.
                if (idIndex != -1) {
                    val contactId = cursor.getString(idIndex)
                    contentResolver.query(
                        ContactsContract.Data.CONTENT_URI,
                        projection,
                        "${ContactsContract.CommonDataKinds.StructuredName.CONTACT_ID} = ?",
                        arrayOf(contactId),
                        null
                    ).use { contactCursor ->
                        if (contactCursor != null && contactCursor.moveToFirst()) {
                            val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                            val contactViewModel = VCard4Android.Contact().apply {
                                displayName = if (nameIndex != -1) cursor.getString(nameIndex) else null
                            }
                            val numIndex = contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            // A row without a number still yields a contact card, with no phone
                            // entry.
                            contactCursor.getString(numIndex)?.let { phone ->
                                val type = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE))
                                val label = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL))
                                contactViewModel.phoneNumbers.add(LabeledPhoneNumber().apply {
                                    number = phone
                                    // The numeric Phone.TYPE and its free-text LABEL go to
                                    // getPhoneTypeCode, whose result becomes the number's only
                                    // type.
                                    types = arrayListOf(PhoneNumberUtils().getPhoneTypeCode(type, label))
                                })
                            }

                            attachmentsList.add(Attachment.ContactCard(contactViewModel))
                            imagesAttachmentsAdapter?.notifyDataSetChanged()
                            val hasContacts = attachmentsList.isNotEmpty()
                            // With the bottom ad shown, only the empty text is hidden; otherwise
                            // an empty thread shows it. A thread that has messages and no bottom
                            // ad matches neither case.
                            when {
                                hasContacts && isNativeAdShowAtBottom -> {
                                    multiContentVisibility(visible = true, emptyText = false)
                                }
                                messagesList.isEmpty() -> {
                                    multiContentVisibility(visible = true, emptyText = true)
                                }
                            }
                            binding.attachments.setViewVisibility(messagesList.isNotEmpty(), View.GONE)
                            binding.message.hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    /**
     * Result of the request to become the default SMS app, which sendMessage starts.
     * onDefaultAppResult re-arms sending and sends on success.
     */
    private val defaultAppLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        onDefaultAppResult(result)
    }

    /**
     * ConversationInfoActivity result. When the thread was deleted there, its rows are removed,
     * the same intent goes back with "update" = true to whoever started this screen, and the
     * screen closes.
     */
    private val conversationDetailLauncher = registerForActivityResult(DateRangePickerContract()) { result ->
        if (result.resultCode == RESULT_OK) {
            val mIntent: Intent? = result.data
            val threadIdLocal = mIntent?.getLongExtra("threadId", threadId)
            val removeThread = mIntent?.getBooleanExtra("deleteThread", false)
            if (removeThread == true && threadIdLocal != null) {
                messagesAdapter.removeMessages(threadIdLocal)
                mIntent?.putExtra("update", true)
                setResult(RESULT_OK, mIntent)
                finish()
            }
        }
    }

    /**
     * Back closes one layer at a time, in this order: selection, in-thread search bar, emoji
     * panel, attach menu. With none open the screen closes; as task root it first starts the home
     * screen, so the user lands there.
     */
    private val onBackPressedCallback = object : ComposeBackPressedCallback(this) {
        override fun backPressHandle() {
            if (binding.deleteItem.visibility == View.VISIBLE) {
                clearSelection(isEnabled = false)
            } else if (binding.includedSearchNpView.clSearchBarView.visibility == View.VISIBLE) {
                cancelSearch(isEnabled = false)
            }     else if (binding.rlEmojiView.isVisible) {
                binding.rlEmojiView.hideKeyboard(true)
            } else if (binding.headerInclude.clBottomMenu.isVisible) {
                toggleAttachMenu()
            } else if (isTaskRoot) {
                intent = Intent(this@ComposeActivity, MessageActivity::class.java)
                startActivity(intent)
                finish()
            } else finish()
        }
    }

    /**
     * Collaborators assigned from outside before use. Reading a lateinit property before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNumberUtils: PhoneNumberHelper
    lateinit var repository: MessageRepository
    lateinit var taskMarker: TaskMarker
    lateinit var conversationRepository: MessageRepository
    lateinit var scheduledRepoHolder: sms.app.messages.app.message.box.message.me.alarm.ScheduledRepoHolder

    // =========================================================================
    // ACTIVITY RESULT HANDLERS
    // =========================================================================

    private fun onScheduleResult(result: ActivityResult) {
        // Reached through the companion. Only a future time is kept: now plus an hour shows the
        // scheduled state with its formatted time, while a past time is reset to 0 and a dialog
        // explains why. A RESULT_OK answer must carry data.
        if (result.resultCode == RESULT_OK) {
            setScheduledTime = result.data?.getLongExtra("dateandtime", 0L)!!
            if (setScheduledTime > System.currentTimeMillis()) {
                updateScheduledState(setScheduledTime)
                binding.mediaText.text = dateFormatter.format(setScheduledTime)
            } else {
                setScheduledTime = 0L
                DialogHelper.showSimpleDialog(DialogHelper(this@ComposeActivity), this@ComposeActivity, resources.getString(R.string.scheduled_title), resources.getString(R.string.compose_scheduled_future), resources.getString(R.string.ok)
                )
            }
        }
    }

    /**
     * Adds picked images up to 10 attachments in all. With 7 already attached and 5 picked, min(5,
     * 3) = 3 are added; with 10 attached the range is empty. The limit dialog shows only when the
     * pick alone exceeds 10, so 12 picked into an empty list shows it and adds 10.
     */
    private fun onAttachmentsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                if (data.clipData != null) {
                    val clipData = data.clipData!!
                    if (clipData.itemCount > 10) {
                        DialogHelper.showSimpleDialog(DialogHelper(this@ComposeActivity), this@ComposeActivity, resources.getString(R.string.attachment_limit), resources.getString(R.string.attachment_limit_msg), resources.getString(R.string.ok)
                        )
                    }
                    for (i in 0 until min(clipData.itemCount, 10 - attachmentsList.size)) {
                        val uri = clipData.getItemAt(i).uri
                        val image = Attachment.Image(uri)
                        attachmentsList.add(image)
                        // The empty-text rule, the button state and the row visibility are
                        // reapplied after each added item.
                        if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom) {
                            if (binding.messagesEmpty.visibility != View.GONE) {
                                binding.messagesEmpty.visibility = View.GONE
                            }
                        } else if (messagesList.isEmpty()) {
                            if (binding.messagesEmpty.visibility != View.VISIBLE) {
                                binding.messagesEmpty.visibility = View.VISIBLE
                            }
                        }
                        imagesAttachmentsAdapter?.notifyDataSetChanged()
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
                    imagesAttachmentsAdapter?.notifyDataSetChanged()
                    updateAttachmentsButton()
                    binding.attachments.setVisibleOrGone(attachmentsList.isNotEmpty())
                }
            }
        }
    }

    /**
     * Formats every selected message but shows only the last one in selection order. The selection
     * must not be empty, because last() throws on an empty list. Afterwards the selection is
     * cleared and the popup closed.
     */
    private fun showDetailsDialog() {
        AppAnalytics.logPrefixedEvent("top_view_details", "long_click", "compose", false)
        val detailsText = messagesSelectionList.map { messageDetailsFormatter.format(it) }.last()
        DialogHelper.showDialogWithCallbacks(
            DialogHelper(this@ComposeActivity), this@ComposeActivity,
            getString(R.string.compose_details_title),
            detailsText,
            getString(R.string.ok),
            "",
            null, null, null, 960
        )
        refreshMessagesAdapter()
        popupWindow?.dismiss()
    }

    // =========================================================================
    // UI ACTIONS
    // =========================================================================

    private fun clearScheduledTime() {
        // Drops the schedule and re-enables the attach and action buttons through
        // updateScheduledState.
        setScheduledTime = 0L
        updateScheduledState(0L)
    }

    /**
     * The clear action empties searchQuery before calling this, so from that action it always
     * opens the conversation info screen.
     */
    private fun onSearchCleared() {
        if (searchQuery.isEmpty() && searchQuery == "") {
            openConversationInfo()
        }
    }

    /**
     * Builds one text from the selection in date order, each message separated by a blank line, so
     * "hi" then "yo" become "hi", an empty line, "yo". Images come from the newest selected
     * message only. forwardToContact runs once per selected message with its own thread id, and
     * then the screen closes.
     */
    private fun forwardSelectedMessages() {
        AppAnalytics.logPrefixedEvent("top_menu_forward", "long_click", "compose", false)
        val selectedItems = messagesSelectionList.sortedBy { it.date }
        val textToForward = if (selectedItems.size == 1) {
            selectedItems.last().text
        } else {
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
        }.replace("\n - ${appPrefs.readString("signature")}", "")

        val imageUris = selectedItems.last().parts.filter {
            it.type?.startsWith("image/") == true
        }.map { it.uri }
        messagesSelectionList.map { forwardToContact(textToForward, imageUris, it.threadId) }
        refreshMessagesAdapter()
        popupWindow?.dismiss()
        finish()
    }

    /**
     * In selection mode a tap only leaves selection. Otherwise an open emoji panel or attach menu
     * is closed first. Only with both closed does the interstitial path run, and its first
     * callback finishes the screen.
     */
    private fun handleInputClick() {
        if (isSelectionToolbar) {
            refreshMessagesAdapter()
            return
        }
        appPrefs.writeBoolean("scheduleClick", false)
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
                val screenName = getScreenName()
                AdsInitializer.ensureInitialized()
                showInterstitialAd2(
                    this@ComposeActivity, screenName, "capp", false,
                    getConfigBoolean("enable_conversation_backpress_interstitial"), false, false,
                    true, { finish() }, {}
                )
            }
        }
    }

    /**
     * Closes both bottom panels together and parks the emoji panel one panel-height down, the same
     * position that toggleAttachMenu and onEmojiKeyVisibilityChanged use.
     */
    private fun hideEmojiAndBottomMenu() {
        binding.avatarImage.setImageResource(R.drawable.message_attach)
        binding.headerInclude.clBottomMenu.visibility = View.GONE
        binding.rlEmojiView.visibility = View.GONE
        binding.rlEmojiView.translationY = emojiKeyHeight
    }

    /**
     * Targets the last row of the ConcatAdapter, which can be an ad row when the ad adapter has
     * items. Nothing scrolls while both adapters are empty.
     */
    fun scrollToBottom() {
        AppAnalytics.logPrefixedEvent("scroll_to_down", "click", "compose", false)
        binding.message.hideKeyboard()
        if (adapter.itemCount > 0) {
            binding.mediaList.scrollToPosition(adapter.itemCount - 1)
            with(binding.ivScrollDown) {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }

    /**
     * ContactActivity answers with result code 123, and its data must then be present. Returned
     * chips are merged into the current ones, so {A} plus {B} gives two chips and turns the group
     * flags on, while {A} plus {A} stays single.
     */
    private fun onChipsResult(result: ActivityResult) {
        if (result.resultCode == 123) {
            val data = result.data!!
            // Convert Serializable back to typed Map safely
            @Suppress("UNCHECKED_CAST")
            val chips = (data.getSerializableExtra("chips") as? HashMap<String, KeyValuePair>)
                ?: hashMapOf()

            // The returned thread id replaces the current one; a missing extra sets it to 0, a new
            // message.
            threadId = data.getLongExtra("threadId", 0L)
            selectedChip.putAll(chips)

            // Determine if single contact or group
            if (selectedChip.size > 1) {
                isGroup = true
                isGroupSwitch = true
            } else {
                isGroup = false
                isGroupSwitch = false
            }

            // Recipients are rebuilt from the merged chips off the main thread.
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

    /**
     * Wires the screen: toolbar, input, click listeners, emoji keyboard, the message and
     * attachment lists, and the pro badge. The reply-bar and tooltip rules read conversationData
     * and are skipped while it is null. The listener classes get the activity and a number, and
     * the number is all that sets their clicks apart.
     */
    private fun setupScreen() {

        binding.apply {

            setSupportActionBar(toolbar)
            updateNavigationIcon(true)
            countText.apply {
                text = convTitle
                setTextColor(ContextCompat.getColor(this@ComposeActivity, R.color.black_color))
            }
            // The back icon chosen by PremiumChecker replaces the up indicator that
            // updateNavigationIcon has just set.
            toolbar.setNavigationIcon(PremiumChecker.getBackIconResId())

            val typedValue = TypedValue()
            inputLayout.apply {
                // Gives the input area the theme's selectable ripple, resolved from the attribute
                // at run time.
                context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
                background = ContextCompat.getDrawable(context, typedValue.resourceId)
            }

            toolbarSubtitle.setVisible(searchQuery.isNotEmpty(), View.GONE)

            updateSearchResultsText()

            getBackgroundScope().launch(block = LoadLabelCoroutine(this@ComposeActivity, null))

            moreIcon.apply {
                // Starts enabled only when there is text or a forwarded image, and dimmed to alpha
                // 128 otherwise, the same pair of values updateAttachmentsButton uses.
                isEnabled = !inputField.text.isNullOrEmpty() || forwardImages.isNotEmpty()
                imageAlpha = if (inputField.text.isNotEmpty() || forwardImages.isNotEmpty()) 255 else 128
            }

            // Run for its side effects only: the SIM indicator and subId are set, and the empty
            // callback does nothing.
            updateSimInfo {

            }

            toolbar.setNavigationOnClickListener(ComposeClickListener(this@ComposeActivity, 4))

            inputLayout.setOnClickListener(ComposeClickListener(this@ComposeActivity, 8))

            avatarImage.setOnClickListener(ComposeMenuClickListener(binding, this@ComposeActivity,1))

            searchInclude.btnShortCode.setOnClickListener(ComposeClickListener(this@ComposeActivity,  9))

            inputField.onFocusChangeListener = BubbleFocusChangeListener(binding, this@ComposeActivity, 1)

            inputField.setOnClickListener(  ComposeMenuClickListener(binding, this@ComposeActivity, 2))

            closeIcon.setOnClickListener(ComposeMenuClickListener(binding, this@ComposeActivity, 3))
            // Input is capped at 7950 characters, and the filter cuts longer pasted text.
            inputField.filters = arrayOf(InputFilter.LengthFilter(7950))
            inputField.addTextChangedListener(CounterTextWatcher(this@ComposeActivity, binding, 1))

            moreIcon.setOnClickListener(ComposeClickListener(this@ComposeActivity, 10))

            btnSchedule.setOnSingleClickListener(ComposeClickAction(this@ComposeActivity, 0))

            sendButton.setOnClickListener(ComposeClickListener(this@ComposeActivity, 11))

            headerInclude.apply {
                cameraCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 12))
                contactCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 5))
                galleryCard.setOnSingleClickListener(ComposeClickAction(this@ComposeActivity,1))
                scheduleCard.setOnClickListener(ComposeClickListener(this@ComposeActivity, 6))

                // A "scheduleClick" flag left in preferences opens the date picker during setup
                // and is then cleared, so this happens once.
                if (appPrefs.readBoolean("scheduleClick"))
                {
                    openScheduleDatePicker()
                    appPrefs.writeBoolean("scheduleClick", false)
                }
            }

            mediaIcon.setOnClickListener(ComposeClickListener(this@ComposeActivity, 7))
            moreDivider.setOnClickListener(ComposeMenuClickListener(this@ComposeActivity, binding))

            // The emoji keyboard writes into inputField through this input connection, and its
            // backspace key repeats while held through RepeatTouchListener.
            val inputConnection = binding.inputField.onCreateInputConnection(EditorInfo())
            val emojiLayout = binding.emptyLayout
            EmojiKeyboard(
                this@ComposeActivity,
                emojiLayout,
                inputConnection
            ).also { emojiIcon = it }.setEmojiListener()
            emojiIcon?.enableSystemEmoji()
            try {
                // A view that already has a parent makes addView throw IllegalStateException. Any
                // exception is printed and setup goes on.
                emojiLayout.addView(emojiIcon?.view)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            emojiIcon?.view?.findViewById<MaterialRippleLayout?>(R.id.emojis_backspace)?.setOnTouchListener(
                RepeatTouchListener(
                    BackspaceClickListener(
                        inputConnection,
                        1
                    )
                )
            )

            // The panel starts one panel-height down, out of view.
            binding.emptyLayout.translationY = emojiKeyHeight

            emoji.setOnSingleClickListener(HomeLambda(1, binding, this@ComposeActivity))

            // Registered with this activity as the lifecycle owner, so the callback is active only
            // while the activity is started and is removed on destroy.
            onBackPressedDispatcher.addCallback(this@ComposeActivity, onBackPressedCallback)
            conversationData?.recipients?.let { recipients ->

                if (!recipients.isNullOrEmpty()) {
                    // A sender that isAlphaRecipient accepts gets no reply bar or schedule button;
                    // the short-code banner and the secure card show instead.
                    if (CommonUtils.isAlphaRecipient(conversationData?.recipients?.firstOrNull())) {
                        if (binding.composeBar.visibility != View.GONE){
                            binding.composeBar.visibility = View.GONE
                        }
                        if (binding.btnSchedule.visibility != View.GONE){
                            binding.btnSchedule.visibility = View.GONE
                        }
                        if (binding.searchInclude.llParentShortCodeOtpTrans.visibility != View.VISIBLE){
                            binding.searchInclude.llParentShortCodeOtpTrans.visibility = View.VISIBLE
                        }
                        if (binding.searchInclude.cardViewSecure.visibility != View.VISIBLE){
                            binding.searchInclude.cardViewSecure.visibility = View.VISIBLE
                        }
                    } else {
                        binding.composeBar.setVisible(true, View.GONE)

                        // For replyable threads the schedule icon follows the
                        // "enable_compose_sched_icon" remote config flag.
                        if (FirebaseHelper.getConfigBoolean("enable_compose_sched_icon")) {
                            if (binding.btnSchedule.visibility != View.VISIBLE){
                                binding.btnSchedule.visibility = View.VISIBLE
                            }
                        } else {
                            if (binding.btnSchedule.visibility != View.GONE){
                                binding.btnSchedule.visibility = View.GONE
                            }
                        }

                        // The counter is bumped on each setup, and the tooltip is posted only when
                        // it reads 1 and the schedule icon shows for a non-short-code thread.
                        // First visit: 0, no tooltip, 1 saved; second visit: tooltip, 2 saved;
                        // later visits: no tooltip.
                        tooltipCounter = appPrefs.readIntWithDefault(0, "tooltipShowCounter")

                        if (binding.btnSchedule.visibility == View.VISIBLE) {
                            if (conversationData?.shortCode == false) {
                                if (tooltipCounter == 1) {
                                    binding.btnSchedule.post(ComposeRunnable(this@ComposeActivity, 2))
                                }
                            }
                        }

                        tooltipCounter += 1
                        appPrefs.writeInt(tooltipCounter, "tooltipShowCounter")
                    }

                }
            }

            //setting list
            MessageListAdapter(
                this@ComposeActivity,
                conversationData,
                dateFormatter,
                subscriptionManagerCompat,
                phoneNumberUtils,
                this@ComposeActivity,
                false,
                ComposeActionLambda(this@ComposeActivity, 2) as (Message, Long) -> Unit,
                MessageFunction(this@ComposeActivity, 4) as (Long, Int, Message) -> Unit
            ).also { messagesAdapter = it }.getMessageList()?.clear()
            val messageAdAdapter = MessageAdAdapter(this@ComposeActivity,
                ComposeClickAction(this@ComposeActivity, 3)).also { adsAdapter = it }
            // Message rows come first and ad rows after them, so a message's index in the list is
            // also its adapter position. The list adapter was created with this activity as its
            // selection callback and emptied before data arrives.
            adapter = ComposeAdapter(listOfNotNull<SectionAdapter<*>>(messagesAdapter, messageAdAdapter))


            binding.rvMessageList.setHasFixedSize(true)
            binding.rvMessageList.setItemViewCacheSize(binding.rvMessageList.childCount)
            binding.rvMessageList.adapter = adapter

            binding.rvMessageList.addOnScrollListener(RecyclerScrollListener(binding, this@ComposeActivity, 2))

            // Opened with a search query and results: matches are highlighted and the first result
            // becomes the current one.
            if (searchQuery.isNotEmpty()) {
                if (searchResults.isNotEmpty()) {
                    messagesAdapter!!.setHighlightQuery(searchQuery)
                    searchSelection = searchResults.first().contentId
                    scrollToMessage(searchSelection)
                }
            }

            //attachment list

            imagesAttachmentsAdapter = AttachmentsAdapter(this@ComposeActivity, attachmentsList, ComposeActionLambda(this@ComposeActivity, 0) as (Attachment, Int) -> Unit)

            // The attachments adapter receives attachmentsList; the result handlers change that
            // list and then call notifyDataSetChanged.
            binding.attachments.setHasFixedSize(true)
            binding.attachments.setItemViewCacheSize(binding.attachments.childCount)
            binding.attachments.adapter = imagesAttachmentsAdapter

            // Premium users outside the pro-display group get no badge. In every other case the
            // badge shows only when the pro feature list contains "sched".
            if (!showToProUser() && PremiumChecker(this@ComposeActivity).isPremium()) {
                if (binding.headerInclude.scheduleProIcon.visibility != View.GONE){
                    binding.headerInclude.scheduleProIcon.visibility = View.GONE
                }
            } else if (showToProUser() && PremiumChecker(this@ComposeActivity).isPremium()) {
                binding.headerInclude.scheduleProIcon.visibility = if (getProFeatureList().contains(
                        "sched")
                ) View.VISIBLE else View.GONE
            } else {
                binding.headerInclude.scheduleProIcon.visibility = if (getProFeatureList().contains(
                        "sched")
                ) View.VISIBLE else View.GONE
            }

            // Premium users with showToUser on get the remote icon, and non-premium users get the
            // pro icon. An empty URL in the matching case falls back to the bundled drawable
            // below.
            val iconUrlss =
                if (showToUser() && getIconUrl().isNotEmpty() && PremiumChecker(this@ComposeActivity).isPremium()) {
                    getIconUrl()
                } else if (getProIconUrl().isNotEmpty() && !PremiumChecker(this@ComposeActivity).isPremium()) {
                    getProIconUrl()
                } else {
                    null
                }

            if (!iconUrlss.isNullOrEmpty()) {
                Glide.with(this@ComposeActivity)
                    .load(iconUrlss)
                    .into(binding.headerInclude.scheduleProIcon)
            }
            else {
                binding.headerInclude.scheduleProIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@ComposeActivity,
                        R.drawable.pro
                    )
                )
            }
        }
    }


    /**
     * Shows a close icon while messages are selected and the default back arrow otherwise; the up
     * button stays enabled in both cases.
     */
    fun updateNavigationIcon(isSelectionMode: Boolean) {
        if (isSelectionMode) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
            return
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_default_back)

    }

    /**
     * Selection callback from the message list. A non-zero count replaces the title with the count
     * in the theme colour, and in chips mode the chip row gives way to it; zero restores the
     * title. Star and unstar show only for exactly one selected message, so with 2 selected both
     * are hidden.
     */
    override fun onItemsInserted(selectionCounter: Int, selectedMessageList: ArrayList<Message>) {
        val binding = binding
        val countText = binding.countText
        if (selectionCounter != 0) {
            countText.setTextColor(ContextCompat.getColor(this, R.color.color_app_theme))
            countText.setText(selectionCounter.toString())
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
            countText.setTextColor(ContextCompat.getColor(this, R.color.black_color))
            binding.countText.setText(convTitle)
        }
        this.selectionCounter = selectionCounter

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
        // deleteItem mirrors selection mode, so the back press can leave it first.
        binding.deleteItem.setViewVisibility(isSelectionToolbar && searchQuery.isEmpty(), View.GONE)
        // An active search wins: only clear, next and previous show, and the selection items stay
        // hidden in either mode.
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

        // In selection mode, delete, overflow and copy replace call and info.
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
                val composeBarVisible = binding.composeBar.visibility == View.VISIBLE
                val conversation = this.conversationData
                // Call appears only for a one-to-one thread whose reply bar is showing.
                findItem14.setVisible(composeBarVisible && (conversation?.recipients?.size == 1))
            }
            val findItem15: MenuItem? = binding.toolbar.menu.findItem(R.id.info)
            findItem15?.setVisible(true)
            updateNavigationIcon(false)
            val checker = PremiumChecker(this)
            val backIcon: Int = PremiumChecker.getBackIconResId()
            binding.toolbar.setNavigationIcon(backIcon)
        }

    }




    /**
     * Dispatches the thread events delivered to this screen; event types not listed are ignored.
     */
    override fun handleEvents(event: ThreadEvent) {
        when (event) {
            is ThreadContentEvent -> {
                // Reloads the event's thread and passes its content ids on as the rows to drop.
                loadMessages(this, event.threadId, false, false, true, false, event.contentIds, 22)
            }

            is ContentDeleteEvent -> {
                loadMessages(this, threadId, false, false, true, false, CommonUtils.singletonListOf(event.contentId), 22)
            }

            is TextState -> {
                // The cached subscriptions are dropped so that updateSimInfo queries them again,
                // and the message rows re-read theirs.
                subs = (null)
                updateSimInfo { NoOpAction.KIND_0.invoke() }
                messagesAdapter?.refreshSubscriptions()
            }

            is IdleState -> {
                reloadConversation(false)
            }

            is RecipientsEvent -> {
                // Title order: the active search query, then the conversation title, then the last
                // message's address. Nothing changes when the thread cannot be found.
                val conversation = conversationRepository.getConversation(threadId)
                if (conversation != null) {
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
                // Renames of other threads are ignored.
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

                // Finds the row with the event's contentId and updates only its box id, using the
                // "message_status" payload so that only that part of the row rebinds. A match at
                // index 4 sets list[4].boxId and notifies position 4.
                val list: List<Message> = messagesAdapter?.getMessageList()?.filterIsInstance<Message>() ?: messagesList
                if (list.isNotEmpty()) {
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
                    if (i != -1 && list.size > i) {
                        list[i].boxId = event.boxId
                        messagesAdapter?.notifyItemChanged(i, "message_status")
                    }
                }
            }

            is ThreadDeleteEvent -> {
                // Only the id is stored here; nothing reloads.
                threadId = event.threadId
            }

            else -> {}
        }
    }

    /**
     * The empty-state rule of the attachment paths: the attachments row shows, and the empty text
     * shows only when asked (no messages yet).
     */
    private fun multiContentVisibility(visible: Boolean, emptyText: Boolean) {
        binding.attachments.setViewVisibility(visible, View.GONE)
        binding.messagesEmpty.setViewVisibility(emptyText, View.GONE)
    }

    /** The chips changed: the recipients are rebuilt from them. */
    private fun refreshSelectedChips() = loadRecipients()

    /**
     * Applies the recipients picked in the contact screen: their addresses, the chips, and the
     * send-as-group switch, offered only for more than one recipient (as removeRecipient does).
     */
    private fun setupRecipientsList() {
        groupAddress.clear()
        groupAddress.addAll(selectedRecipient.map { it.address })
        chipsAdapter?.setRecipientsList(selectedRecipient)
        chipsAdapter?.setContactName(selectedContactName)
        // Two recipients, for example, turn group mode and the switch on and show the
        // send-as-group row; one recipient or none hides it.
        isGroup = selectedRecipient.size > 1
        isGroupSwitch = isGroup
        binding.sendAsGroup.setViewVisibility(isGroup, View.GONE)
    }

    /** The "select a recipient" hint shows while no recipient is picked. */
    private fun selectRecipientTextVisibility() {
        binding.hintText.setViewVisibility(selectedRecipient.isEmpty(), View.GONE)
    }

    /** The picked recipients resolved to an existing thread: its messages load. */
    private fun handleExtras() {
        loadMessages(this, threadId)
    }

    /** An opened thread is marked read and seen. */
    private fun onConversationOpened() {
        CoroutineLauncher.launch(getBackgroundScope(), null, MarkReadCoroutine(composeViewModel, threadId, true, true, this, null), 3)
    }

    /** Rebuilds the recipients, their addresses and names from the selected chips, in the background. */
    fun loadRecipients() {
        CoroutineLauncher.launch(getBackgroundScope(), null, LoadRecipientsAction(this, null), 3)
    }

    /** Reads the whole thread again; the flags pass through to MessageListCallback, as ReloadMessagesTask does. */
    @Suppress("UNCHECKED_CAST")
    private fun reloadMessages(animate: Boolean, threadId: Long, canScrollList: Boolean, loadMore: Boolean, fromOpenCon: Boolean, messages: List<*>?) =
        loadAllMessages(this, MessageListCallback(animate, this, threadId, canScrollList, loadMore, fromOpenCon, messages) as (List<Message>) -> Unit)

    /** The list was emptied: the empty text shows unless attachments wait to be sent. */
    private fun updateMessageListState(fromOpenCon: Boolean) {
        // With no messages and no attachments, the empty text shows alone. One attachment shows
        // the attachments row and hides the text.
        multiContentVisibility(attachmentsList.isNotEmpty(), messagesList.isEmpty() && attachmentsList.isEmpty())
    }

    /** Rebinds the message rows and the menu items that depend on them. */
    private fun refreshMessageViews() {
        messagesAdapter?.notifyDataSetChanged()
        updateMenuVisibility()
    }

    /**
     * Asks to confirm the delete of the selected messages. DeleteMessagesLambda hands the first list
     * (the messages) and the second (groups of content ids) on to ComposeMessageViewModel.deleteMessages.
     */
    private fun deleteSelectedMessages(ids: List<Long>, messages: List<Message>) = showDeleteDialog(ArrayList(messages), arrayListOf(ids))

    /** A storage or camera request was denied: the picker stays closed and the user is told why. */
    private fun onPermissionDenied() = showToast(getString(R.string.allow_permission))

    /** Leaves selection mode: no message stays selected and the normal toolbar comes back. */
    fun clearSelection(isEnabled: Boolean = false) {
        messagesAdapter?.clearSelection()
        messagesSelectionList.clear()
        onEditModeChanged(isEnabled)
    }

    /** Leaves the in-thread search: no query, no results, the normal menu items. */
    private fun cancelSearch(isEnabled: Boolean = false) {
        searchQuery = ""
        searchResults.clear()
        searchSelection = -1L
        updateMenuVisibility()
    }

    /**
     * Only clears the list adapter's selection; messagesSelectionList is left as it is.
     */
    fun refreshMessagesAdapter() {
        if (messagesAdapter != null) {
            messagesAdapter?.clearSelection()
        }
    }

    /**
     * Enabled at full opacity with attachments, and disabled at 128 of 255 without them.
     */
    fun updateAttachmentsButton() {
        val binding = this.binding
        if (attachmentsList.isNotEmpty()) {
            binding.moreIcon.isEnabled = true
            binding.moreIcon.imageAlpha = 255
        } else {
            binding.moreIcon.isEnabled = false
            binding.moreIcon.imageAlpha = 128
        }
    }

    /**
     * Drops all pending attachments and the typed text, hides the attachments row (8 is View.GONE)
     * and resets the back icon.
     */
    fun updateAttachmentsVisibility() {
        val mBinding = this.binding
        if (mBinding.attachments.visibility == View.VISIBLE) {
            attachmentsList.clear()
            imagesAttachmentsAdapter?.notifyDataSetChanged()
            CoroutineLauncher.setVisibleIf(
                mBinding.attachments,
                attachmentsList.isNotEmpty(),
                8
            )
            mBinding.inputField.setText("")

        } else {
            attachmentsList.clear()
            imagesAttachmentsAdapter?.notifyDataSetChanged()
            CoroutineLauncher.setVisibleIf(
                mBinding.attachments,
                attachmentsList.isNotEmpty(),
                8
            )
            mBinding.inputField.setText("")
        }


        val checker = PremiumChecker(this)
        val i = PremiumChecker.getBackIconResId()
        mBinding.toolbar.setNavigationIcon(i)
    }

    /**
     * With conversation data, the current thread reloads. Without it, LoadConversationTask starts
     * on the background scope and the reload uses whatever id conversationData holds right then,
     * or 0 while it is null, which empties the list. Attachments and typed text are dropped in
     * both cases.
     */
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
            val conversation2 = this.conversationData
            loadMessages(this, conversation2?.id ?: 0, false, isFromNewMessage, false, false, null, 58)
        }
        updateAttachmentsVisibility()
    }

    /**
     * The count in the message comes from the first list's size, so 3 selected messages use the
     * plural form for 3. DeleteMessagesLambda runs on confirm.
     */
    fun showDeleteDialog(list: ArrayList<*>, list2: ArrayList<*>) {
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

    /**
     * The file name is "JPEG_" plus the current time as yyyyMMdd_HHmmss. createTempFile adds a
     * unique suffix and ".jpg" and places the file in the app's external Pictures folder. The path
     * is kept for onCameraResult, and an IOException passes to the caller.
     */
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

    /**
     * The positive button asks for the send permissions in list; cancel just closes the dialog.
     */
    fun showPermissionDialog() {
        val dialogHelper = DialogHelper(this)
        val title = getString(R.string.permission_dialog_title)
        val message = getString(R.string.permission_dialog_description1)
        val messagePositive = getString(R.string.ok)
        val messageNegative = getString(R.string.button_cancel)
        val onPositive: () -> Unit = {
            requestPermissions(list)
        }

        DialogHelper.showDialogWithCallbacks(
            dialogHelper, this,
            title,
            message,
            messagePositive,
            messageNegative,
            onPositive,
            null, null, 896
        )
    }

    /**
     * Search decides the base items. With a query, only previous, next and clear show. Without
     * one, info shows, and call too for a one-recipient thread with a visible reply bar. The
     * overflow item is always hidden here.
     */
    fun updateMenuVisibility() {
        binding.toolbar.menu.findItem(R.id.menuMenu)?.isVisible = false
        binding.toolbar.menu.findItem(R.id.call)?.isVisible =
            (searchQuery.isEmpty() && binding.composeBar.visibility == View.VISIBLE) && conversationData?.recipients?.size == 1
        binding.toolbar.menu.findItem(R.id.info)?.isVisible = searchQuery.isEmpty()
        binding.toolbar.menu.findItem(R.id.previous)?.isVisible = searchQuery.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.next)?.isVisible = searchQuery.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.clear)?.isVisible = searchQuery.isNotEmpty()
    }

    /**
     * Checks run in order: default SMS app, then permissions, then the SIM choice, and a failed
     * check starts its request and stops. A "?" in the SIM indicator opens the SIM dialog instead
     * of sending.
     */
    fun sendMessage(onResult: () -> Unit) {
        if (!(permissionManager as PermissionChecker).isDefaultSmsApp()) {
            requestDefaultSmsApp(defaultAppLauncher)
        } else {
            if (hasAllPermissions(list)) {
                val text = binding.searchText.text
                if (text.contains("?")) {
                    showSimDialog()
                } else {
                    // With "ask every time" on, the indicator goes back to "?" during this send,
                    // so the next send asks again.
                    if (appPrefs.readBoolean("ask_every_time")) {
                        binding.searchText.setText("?")
                        val simColor = ContextCompat.getColor(this, R.color.color_sim_default)
                        binding.sim.imageTintList = ColorStateList.valueOf(simColor)
                        appPrefs.writeInt(simColor, "selected_sim_color")
                    }
                    refreshMessagesAdapter()
                    isFromStar = false
                    // Stored delay option to milliseconds
                    val sendTime =
                        when (appPrefs.readIntWithDefault(0, "sendDelay")) {
                            // Option 2, for example, gives a 5000 ms delay; any unlisted option
                            // sends at once.
                            1 -> 3000
                            2 -> 5000
                            3 -> 10000
                            else -> 0
                        }

                    var addresses: List<String> = emptyList()
                    // Chips mode: addresses come from the selected recipients and are remembered
                    // in sameAddress.
                    if (isFromContact) {
                        when (selectedRecipient?.size) {
                            1 -> addresses = selectedRecipient!!.map { it.address }
                            0 -> addresses = selectedRecipient!!.map { it.contact?.name!! }
                            else -> selectedRecipient?.let { recipients ->
                                addresses = recipients.map { it.address }
                            }
                        }
                        sameAddress.clear()
                        sameAddress.addAll(ArrayList(addresses))
                        // A set schedule time stores a ScheduledMessage with the recipients' ids
                        // and names and the image uris as strings, then returns without sending
                        // now.
                        if (setScheduledTime != 0L) {
                            val imageUris = attachmentsList.filterIsInstance<Attachment.Image>().mapNotNull { it.uri }
                            val stringUris = imageUris.map { it.toString() }
                            val ids = arrayListOf<Long>()
                            val names = ArrayList<String?>()
                            selectedRecipient!!.forEach { element ->
                                ids.add(element.id)
                                names.add(element.displayName)
                            }
                            // An empty conversation name is replaced by the picked contact names
                            // joined with commas.
                            val name = if (conversationData?.name != null && conversationData?.name?.isEmpty()!!) {
                                selectedContactName!!.joinToString()
                            } else conversationData?.name
                            composeViewModel.scheduleMessage(
                                data = ScheduledMessage(
                                    id = 0L,
                                    date = setScheduledTime,
                                    subId = subId,
                                    recipientsListIds = ids,
                                    address = addresses,
                                    recipientsNameList = names.map { it ?: "" },
                                    name = name ?: "",
                                    sendAsGroup = false,
                                    body = binding.message.text.toString(),
                                    attachmentsList = stringUris,
                                    threadId = threadId,
                                ),
                                onResult = { onResult() }
                            )
                            return
                        }
                        // With the group switch on, one send goes to all addresses with thread 0.
                        // A forward is one send into the current thread. Otherwise one address
                        // uses the current thread, and several addresses are each sent alone.
                        if (isGroupSwitch) {
                            composeViewModel.sendMessage(
                                subId = subId,
                                threadId = 0L,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else if (isForward) {
                            composeViewModel.sendMessage(
                                subId = subId,
                                threadId = threadId,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else {
                            if (addresses.size == 1) {
                                composeViewModel.sendMessage(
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
                                    // Each address gets its own thread id from the repository, so
                                    // three recipients mean three separate sends with the same
                                    // text and attachments.
                                    val threadId = conversationRepository.getThreadId(it)
                                    composeViewModel.sendMessage(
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
                        // Conversation mode: the thread's recipients give the addresses. A thread
                        // without recipients falls back to its last message's address, and an
                        // empty result falls back to sameAddress.
                        when (conversationData?.recipients?.size) {
                            1 -> addresses = conversationData!!.recipients!!.map { it.address }
                            0 -> addresses = listOfNotNull(conversationData!!.lastMessage?.address)
                            else -> conversationData?.recipients?.let { recipients ->
                                addresses = recipients.map { it.address }
                            }
                        }
                        if (addresses.isEmpty()) {
                            addresses = sameAddress
                        }
                        if (setScheduledTime != 0L) {
                            val imageUris = attachmentsList.filterIsInstance<Attachment.Image>().mapNotNull { it.uri }
                            val stringUris = imageUris.map { it.toString() }
                            // Same scheduling path, using the conversation's recipient ids and its
                            // name, or the addresses joined when it has no name.
                            composeViewModel.scheduleMessage(
                                data = ScheduledMessage(
                                    id = 0L,
                                    date = setScheduledTime,
                                    subId = subId,
                                    recipientsListIds = conversationData!!.recipientsIds,
                                    address = addresses,
                                    name = conversationData?.name ?: addresses.joinToString(),
                                    sendAsGroup = false,
                                    body = binding.message.text.toString(),
                                    attachmentsList = stringUris,
                                    threadId = threadId,
                                ),
                                onResult = { onResult() }
                            )
                            return
                        }
                        // Each remaining case sends once into the current thread with all the
                        // addresses.
                        if (conversationData?.recipients?.size == 1) {
                            composeViewModel.sendMessage(
                                subId = subId,
                                threadId = threadId,
                                addresses = addresses,
                                text = binding.message.text.toString(),
                                attachments = attachmentsList,
                                sendDelay = sendTime,
                                onResult = { onResult() })
                        } else {
                            if (addresses.size == 1) {
                                composeViewModel.sendMessage(
                                    subId = subId,
                                    threadId = threadId,
                                    addresses = addresses,
                                    text = binding.message.text.toString(),
                                    attachments = attachmentsList,
                                    sendDelay = sendTime,
                                    onResult = { onResult() })
                            } else {
                                composeViewModel.sendMessage(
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
                // Missing permissions are requested, and the send does not run again by itself.
                requestPermissions(list)
            }
        }
    }

    /**
     * On API 31 and later without the exact-alarm permission, opens the system screen to grant it,
     * with the result arriving in requestScheduleAlarmPermissionLauncher. Otherwise continues
     * straight to onSendClick and the date picker.
     */
    fun requestExactAlarmPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = ContextCompat.getSystemService(this, AlarmManager::class.java)
            if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                if (!PremiumChecker(this).isPremium()) {
                    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        // For non-premium users on a validated network, the app-open ad is held
                        // back while the system screen shows.
                        AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                    }
                }
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                    Uri.parse("package:" + packageName))
                // Repeated after 1000 ms for any user. Looper.myLooper() is non-null only on a
                // looper thread such as the main thread.
                Handler(Looper.myLooper()!!).postDelayed({
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
                },1000)
                requestScheduleAlarmPermissionLauncher.launch(intent)
            }else{
                onSendClick()
            }
        }else{
            onSendClick()
        }
    }

    /**
     * Highlights the row and scrolls to the last message with that contentId. Messages sit first
     * in the ConcatAdapter, so their index is the adapter position. An id missing from
     * messagesList is only highlighted.
     */
    fun scrollToMessage(messageId: Long) {
        messagesAdapter!!.setHighlight(messageId)
        val position = messagesList.indexOfLast {
            it.contentId == messageId
        }.takeIf { it != -1 }
        if (position != null) {
            binding.rvMessageList.scrollToPosition(position)
        }
    }

    /**
     * Fills the results subtitle as searchCount of totalResult, for example 2 of 5.
     */
    fun updateSearchResultsText() {
        binding.statusText.text = getString(R.string.compose_subtitle_results, searchCount, totalResult)
    }

    /** The stored settings, as the SIM picker of me.callbacks reads and writes them. */
    fun getPrefs() = appPrefs

    /** After messages were deleted the toolbar's menu items follow the new list. */
    fun updateToolbar() = updateMenuVisibility()

    /** After the list was reloaded during a search the result count is shown again. */
    fun refreshSearch() = updateSearchResultsText()

    /**
     * Closes the keyboard and clears focus from the input as the picker opens.
     */
    fun openScheduleDatePicker() {
        val intent = Intent(this, ScheduleDatePickerDialogActivity::class.java)
        attachScheduledMessageData.launch(intent)
        binding.message.hideKeyboard()
        binding.message.clearFocus()
    }


    /**
     * Dismisses an open SIM dialog, refreshes the subscriptions, sets the SIM indicator and subId,
     * then runs subInfos. From API 26, ready subscriptions are preferred and active ones are used
     * when none are ready. The callback runs only when a list was found.
     */
    fun updateSimInfo(subInfos: () -> Unit) {
        val binding = binding
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog?.dismiss()
        }
        if (subs == null) {
            subs = subscriptionManagerCompat.getActiveSubscriptions()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            subs = subscriptionManagerCompat.getReadySubscriptions()
            if (subs!!.isEmpty()) {
                subs = subscriptionManagerCompat.getActiveSubscriptions()
            }
        }

        if (subs != null) {
            // With several SIMs the picker shows, and the saved 1-based slot becomes subId. With
            // two SIMs, a saved 2 shows "2" and uses subs[1]; a saved -1 or 3 (size + 1) shows
            // "?", so the next send asks.
            if (subs!!.size > 1) {
                binding?.flSim?.updateVisibility(true, View.GONE)
                val savedSlot = appPrefs.readIntWithDefault(-1, "selected_sim")
                val savedColor = appPrefs.readInt("selected_sim_color")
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
                    // The description and click listener are set inside the loop, so the last
                    // SIM's name is the one kept.
                    binding.sim.contentDescription =
                        this.getString(
                            R.string.compose_sim_cd,
                            trimString("${info.displayName}")
                        )
                    binding.flSim.setOnClickListener(
                        ComposeClickListener(this, 0)
                    )

                    val carrierName = info.simOperator.toString()
                    // Slot numbers are shown 1-based.
                    val slot = info.simSlotIndex + 1
                    val subscriptionId = subs!![index].subscriptionId

                    if (carrierName.isNotEmpty()) {
                        simInfoList.add(
                            SimInfo(
                                simIndicator(index),
                                subscriptionId,
                                carrierName,
                                slot.toString()
                            )
                        )
                    }
                }

            } else {
                // With one SIM it is used without asking and the picker is hidden. With none, the
                // loop does nothing and subId keeps its value.
                subs!!.forEach { info ->
                    binding?.sim?.contentDescription =
                        this.getString(
                            R.string.compose_sim_cd,
                            trimString("${info.displayName}")
                        )
                    subId = info.subscriptionId
                }
                binding?.flSim?.updateVisibility(false, View.GONE)

            }
            subInfos()
        }
    }


    /**
     * Chips are sent as address → lookup key. From a new message (isFromNew), the contact screen
     * starts fresh and this one finishes. Otherwise it opens for a result in activityResultLaunch,
     * with isFromNew = true in its extras.
     */
    fun openContactPicker(
        isFinish: Boolean,
        chips: ArrayList<Recipient>,
        isFromNew: Boolean
      ) {
        val binding = binding
        binding.message.hideKeyboard()
        val chipsHashMap = HashMap(chips.associate { recipient ->
            val pair = KeyValuePair(recipient.address, recipient.contact?.lookupKey)
            pair.getKey() to pair.getValue()
        })
        if (isFromNew) {
            val intent = Intent(this, ContactActivity::class.java)
            LaunchIntentFunction.LAUNCH_INTENT.invoke(intent)
            startActivity(intent, null)
            finish()

        } else {
            val newIntent =
                Intent(this, ContactActivity::class.java).putExtra("sharing", isFinish)
                    .putExtra("chips", chipsHashMap).putExtra("isFromNew", true)

            activityResultLaunch.launch(newIntent)
        }

    }

    /**
     * Opens thread details for the current threadId; a delete made there comes back through
     * conversationDetailLauncher.
     */
    fun openConversationInfo() {
        AppAnalytics.logPrefixedEvent("top_info", "click", "compose", false)
        Intent(this, ConversationInfoActivity::class.java).putExtra("threadId", threadId)
            .also { conversationDetailLauncher.launch(it) }
    }


    /**
     * Shows a bottom-anchored dialog, lifted 150 px, listing simInfoList, and SimSelectionLambda
     * handles the pick. isSendClick goes back to true, so sendOnce accepts the next tap.
     */
    fun showSimDialog() {
        val binding = SimDialogBinding.inflate(layoutInflater)
        alertDialog =
            AlertDialog.Builder(this, R.style.SimDialogTheme).setView(binding.root).create()
        simDialogAdapter = SimListAdapter(
            this,
            simInfoList,
            appPrefs,
            SimSelectionLambda(this, 3)
        )
        binding.simDialogRecycler.adapter = simDialogAdapter
        setupWindowInsets(this)
        val window = alertDialog?.window
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        layoutParams?.y = 150
        window?.attributes = layoutParams
        isSendClick = true
        alertDialog?.show()
    }

    /**
     * When opened from stars or after a copy or star, scrolls to contentId and clears the one-shot
     * isFromSelected. During a search, scrolls once to the first result. Otherwise, outside
     * selection mode, ComposeRunnable runs one second later.
     */
    fun scrollToTargetMessage() {
        val list = messagesList.toMutableList()
        if (isFromStar || isFromSelected) {
            val targetIndex = list.indexOfLast { it.contentId == contentId }
            if (targetIndex != -1) binding.rvMessageList.scrollToPosition(targetIndex)
            if (isFromSelected) isFromSelected = false

        } else {
            if (searchResults.isNotEmpty() && searchScrollToPosition) {
                val firstMessage = searchResults.first()
                val targetIndex =
                    list.indexOfLast { it.contentId == firstMessage.contentId }
                binding.rvMessageList.scrollToPosition(targetIndex)
                searchScrollToPosition = false
                if (isFromSelected) isFromSelected = false
            } else if (!isSelectionToolbar) {
                Handler(Looper.myLooper()!!).postDelayed(ComposeRunnable(this, 0), 1000)
            }
        }
    }

    /**
     * Sets the empty state and menu items for three cases: a blocked contact with no messages, an
     * empty thread, and a thread with messages. Input is enabled only for a send-to action with no
     * messages, or for messages shown outside chips mode.
     */
    fun updateMenuVisibility(isFromBlockContact: Boolean) {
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
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible =
                        searchQuery.isEmpty() && binding.composeBar.isVisible && !isSelectionToolbar && conversationData?.recipients?.size == 1
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible =
                        searchQuery.isEmpty() && !isSelectionToolbar
                    binding.inputLayout.isEnabled = true
                } else {
                    binding.toolbar.menu.findItem(R.id.add)?.isVisible = !isSelectionToolbar
                    binding.toolbar.menu.findItem(R.id.call)?.isVisible = false
                    binding.toolbar.menu.findItem(R.id.info)?.isVisible = false
                    binding.inputLayout.isEnabled = false
                }
            }
        }
    }

    /**
     * Moves to the next result. With [a, b, c] and b current (index 1), it moves to c with a count
     * of 3. With c current the index is 3, past the end, so c stays and the count becomes 1. With
     * none current the last result is taken and the count equals the list size; an unknown current
     * id gives the first result.
     */
    fun selectNextSearchResult() {
        if (searchResults.isEmpty()) {
            return
        }

        val list = searchResults.toMutableList()

        val i = if (searchSelection != -1L) list.indexOfFirst {
            it.contentId == searchSelection
        } else totalResult - 1

        val indexOfFirst = if (searchSelection != -1L) i + 1 else list.size - 1
        var selectedContentId = -1L

        when {
            indexOfFirst < 0 -> selectedContentId = list.firstOrNull()?.contentId ?: -1L
            indexOfFirst < list.size -> selectedContentId = list[indexOfFirst].contentId
            else -> selectedContentId = list.lastOrNull()?.contentId ?: -1L
        }

        searchSelection = selectedContentId
        if (selectedContentId != -1L) {
            scrollToMessage(selectedContentId)
            searchCount =
                if (indexOfFirst < 0) list.size else if (indexOfFirst < list.size) indexOfFirst + 1 else 1
            updateSearchResultsText()
        }
    }

    /**
     * Premium status is handed to the ad module before the intent is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        //check is app is premium or free
        val isAdFree = PremiumChecker(this).isPremium()
        AdModuleController.with().setIsAppAdFree(isAdFree)

        val intent = intent
        handleIntent(intent)
    }

    /**
     * Reads the launching intent into fields. It runs again from onNewIntent, so an extra without
     * a value falls back to its default (0, empty or false) instead of keeping the old one. Chips
     * are the exception and are kept when their extra is missing.
     */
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
        // The window's callback is replaced by a ComposeWindowCallback built around the previous
        // one.
        w.callback = ComposeWindowCallback(w.callback, this)
        emojiKeyHeight = resources.getDimension(R.dimen._250sdp)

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
            @Suppress("UNCHECKED_CAST")
            selectedChip =
                (intent.getSerializableExtra("chips") as? HashMap<String, KeyValuePair>) ?: hashMapOf()
        }

        // Chips from the intent set up the chip row on the main scope and refresh the recipients
        // on the background scope.
        if (selectedChip.isNotEmpty()) {
            getMainScope().launch(block = ChipsSetupTask(this@ComposeActivity, null))
            getBackgroundScope().launch(block = RecipientsRefreshTask(this@ComposeActivity, null))
        }

        //forwardMessage
        if (forwardMessage.isNotEmpty() || forwardImages.isNotEmpty()) {
            // Forwarded content fills the input and the attachments list. imagesAttachmentsAdapter
            // may still be null here, in which case only the list changes.
            binding.message.setText(forwardMessage)

            forwardImages.forEach {
                attachmentsList.add(Attachment.Image(it))
            }
            imagesAttachmentsAdapter?.notifyDataSetChanged()
            binding.message.showKeyboard()
            updateAttachmentsButton()
            binding.attachments.setVisibleIf(attachmentsList.isEmpty().not())
        }

        // The view model is made here, on the main thread: LoadMessagesCoroutine reads it on the
        // background scope, and two threads making it at once replace one of them in the store,
        // whose clearing Hilt allows on the main thread only.
        composeViewModel
        getBackgroundScope().launch(block = LoadMessagesCoroutine(this, threadId, null))
        val list = subscriptionManagerCompat.getActiveSubscriptions()
        subs = list
        // Logs the SIM count, such as "compose_2" for two SIMs or "compose_no_sim" for none.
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

        // Non-premium users on a validated network get the interstitial on opening, gated by the
        // same remote flag as the back-press ad.
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && !(PremiumChecker(
                this
            ).isPremium())
        ) {
            val screenName = getScreenName()
            AdManager.getInstance()
            showInterstitialAd(
                this,
                screenName,
                "capp",
                FirebaseHelper.getConfigValue("enable_conversation_backpress_interstitial")
            )
        }
    }

    /**
     * Non-premium users see the pro dialog when scheduling is a pro feature; everyone else goes
     * straight to the date picker.
     */
    fun onSendClick() {
        if (!PremiumChecker(this).isPremium() && getProFeatureList().contains("sched")) {
            showProFeatureDialog(this, "compose_sched", "sched", ComposeClickAction(this, 2))
        } else {
            openScheduleDatePicker()
        }
    }

    /**
     * A schedule locks attach and the action button, dims attach to 128 and shows the scheduled
     * group; 0 restores them.
     */
    fun updateScheduledState(scheduleTime: Long) {
        if (scheduleTime.toInt() != 0) {
            if (binding.scheduledGroup.visibility != View.VISIBLE)binding.scheduledGroup.visibility = View.VISIBLE
            binding.attachButton.isEnabled = false
            binding.inputBar.actionButton.isEnabled = false
            binding.attachButton.imageAlpha = 128
        } else {
            if (binding.scheduledGroup.visibility != View.GONE)binding.scheduledGroup.visibility = View.GONE
            binding.attachButton.isEnabled = true
            binding.inputBar.actionButton.isEnabled = true
            binding.attachButton.imageAlpha = 255
        }
    }

    /**
     * Inflates the toolbar menu, applies the search rules, builds the overflow popup and loads the
     * thread. The popup is focusable and closes on an outside touch, and its three entries use
     * listener codes 1, 2 and 3.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.compose_screen_menu, menu)

        updateMenuVisibility()

        popupMenuBinding = CustomMenuBinding.inflate(layoutInflater)
        val popupView = popupMenuBinding!!.root

        // Create the PopupWindow
        popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true

        popupMenuBinding!!.menuShare.setOnClickListener(
            ComposeClickListener(this, 1)
        )
        popupMenuBinding!!.menuForward.setOnClickListener(
            ComposeClickListener(this, 2)
        )
        popupMenuBinding!!.menuViewDetails.setOnClickListener(
            ComposeClickListener(this, 3)
        )

        loadMessages(this, threadId, true)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Signal that no thread is active anymore
        activeConversationManager.threadId = 0L
    }

    /**
     * Handles the toolbar items; every branch falls through to the superclass call at the end,
     * whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add -> {
                AppAnalytics.logPrefixedEvent("top_add_more_contact", "click", "compose", false)
                // Adds recipients: the picker opens for a result with the current recipients, as
                // sharing when forwarded content is waiting.
                openContactPicker(
                    forwardMessage.isNotEmpty() || forwardImages.isNotEmpty(),
                    selectedRecipient,
                    false
                )
            }


            R.id.selectAll -> {
                showToast("Select All")
            }

            R.id.next -> {
                selectNextSearchResult()
            }

            R.id.previous -> {
                // Steps back through the results and wraps at the start. With [a, b, c] and a
                // current (index 0), it moves to c and the count becomes totalResult; from c it
                // moves to b and the count drops by one. With none current, the first result is
                // made current, so the step wraps to the last.
                searchResults.takeIf { it.isNotEmpty() }?.let { results ->
                    if (searchSelection == -1L) {
                        searchSelection = CollectionUtils2.firstOrNull(results)?.contentId ?: -1
                    }
                    val currentIndex = results.indexOfFirst { it.contentId == searchSelection }
                    val previousItem = when {
                        currentIndex <= 0 -> CollectionUtils2.lastOrNull(results)
                        else -> CollectionUtils2.getOrNull(currentIndex - 1, results)
                    }
                    searchSelection = previousItem?.contentId ?: -1
                    if (searchSelection != -1L) {
                        scrollToMessage(searchSelection)
                        searchCount =
                            if (currentIndex == 0) totalResult else searchCount - 1
                        updateSearchResultsText()
                    }
                }
            }

            R.id.clear -> {
                // Leaves search: the highlight and query are removed, the list stays at the last
                // result, the subtitle hides, the title is rebuilt from the conversation title or
                // last address, and then onSearchCleared runs.
                searchQuery = ""
                clearSelection()
                messagesAdapter?.let {
                    it.setHighlight(-1)
                    it.setHighlightQuery(null)
                }
                val position = messagesList.indexOfLast {
                    (it.contentId == searchSelection)
                }
                position.takeIf { it != -1 }?.let { position1 ->
                    binding.rvMessageList.scrollToPosition(position1)
                }

                if (binding.toolbarSubtitle.visibility != View.GONE) {
                    binding.toolbarSubtitle.visibility = View.GONE
                }
                binding.toolbarContainer.background = null
                binding.toolbarTitle.text =
                    if (!conversationData?.title.isNullOrEmpty())
                        conversationData?.title
                    else
                        conversationData?.lastMessage?.address
                convTitle = binding.toolbarTitle.text.toString()


                onSearchCleared()
            }

            android.R.id.home -> {
                onBackPressedCallback.performBack()
            }

            R.id.menuMenu -> {
                try {
                    val view = findViewById<View>(R.id.menuMenu)
                    val rect: Rect = getViewRect(view)
                    // The popup is placed at the overflow item's screen rectangle, 5 px lower. Any
                    // exception, such as one from a missing view, is printed.
                    popupWindow?.showAtLocation(
                        view,
                        Gravity.START or Gravity.TOP,
                        rect.left,
                        rect.top + 5
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            R.id.info -> {
                openConversationInfo()
            }

            R.id.copy -> {
                AppAnalytics.logPrefixedEvent("top_menu_copy", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val selectedItems =
                            it.getSelectedMessagesList()?.filterIsInstance<Message>()
                        if (selectedItems?.isNotEmpty() == true) {
                            // Copies the selected texts in the view model's scope. From API 33 the
                            // system shows its own copy confirmation, so the toast appears only
                            // below that level. isFromSelected makes the next
                            // scrollToTargetMessage return to contentId.
                            val model = composeViewModel
                            CoroutineLauncher.launch(
                                model.viewModelScope,
                                null,
                                ComposeTextCoroutine(
                                    selectedItems,
                                    model,
                                    null
                                ),
                                3
                            )
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    showToast(
                                        resources.getString(R.string.toast_copied)
                                    )
                                }
                                this@ComposeActivity.isFromSelected = true
                            clearSelection()
                        }

                    }


                } catch (e: Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }

            }

            R.id.star -> {
                AppAnalytics.logPrefixedEvent("top_menu_star", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val messages =
                            it.getMessagesIdSelectionList()?.filterIsInstance<Long>()
                                ?: arrayListOf()
                        val selectedItems =
                            messagesAdapter?.getSelectedMessagesList()?.filterIsInstance<Message>()
                                ?: arrayListOf()
                        // Marks the selected ids starred and saves a Starred record built from the
                        // first selected message, then flips that row locally with the
                        // "star_message" payload. An empty selection throws at [0], and the
                        // exception is caught and logged.
                        composeViewModel.setStarred(
                            messages,
                            true
                        )
                        val star = Starred(

                            threadId = threadId,
                            contentId = selectedItems[0].contentId,
                            address = selectedItems[0].address,
                            recipientIds = conversationData!!.recipientsIds,
                            date = selectedItems[0].date,
                            starredTime = System.currentTimeMillis(),
                            type = selectedItems[0].type,
                            body = selectedItems[0].summary,
                            subject = selectedItems[0].subject,
                            parts = selectedItems[0].parts
                        )
                        CoroutineLauncher.launch(
                            getBackgroundScope(),
                            null,
                            StarMessageCoroutine(
                                composeViewModel,
                                star,
                                null
                            ),
                            3
                        )
                        this@ComposeActivity.isFromSelected = true

                        val messages1 = messagesAdapter?.getMessageList()?.filterIsInstance<Message>()
                        if (messages1?.isNotEmpty() == true) {
                            val index =
                                messages1.indexOfFirst {
                                    it?.contentId == selectedItems[0].contentId
                                }
                            if (index != -1 && messages1.size > index) {
                                messages1[index]?.starred = true
                                messagesAdapter?.notifyItemChanged(index, "star_message")
                            }
                        }
                        clearSelection()
                    }


                } catch (e: java.lang.Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.localizedMessage, "MessageAppLog")
                }


            }

            R.id.un_star -> {
                AppAnalytics.logPrefixedEvent("top_menu_unstar", "long_click", "compose", false)
                try {
                    messagesAdapter?.let {
                        val messages =
                            it.getMessagesIdSelectionList()?.filterIsInstance<Long>()
                                ?: arrayListOf()
                        val selectedItems =
                            messagesAdapter?.getSelectedMessagesList()?.filterIsInstance<Message>()
                                ?: arrayListOf()

                        // Unstars the ids, deletes the first selected message's Starred record and
                        // flips its row back, with the same error handling as star.
                        composeViewModel.setStarred(
                            messages,
                            false
                        )
                        composeViewModel.removeStarred(
                            selectedItems[0].contentId
                        )
                        this@ComposeActivity.isFromSelected = true


                        val messages1 = messagesAdapter?.getMessageList()?.filterIsInstance<Message>()
                        if (messages1?.isNotEmpty() == true) {
                            val index =
                                messages1.indexOfFirst {
                                    it?.contentId == selectedItems[0].contentId
                                }
                            if (index != -1 && messages1.size > index) {
                                messages1[index]?.starred = false
                                messagesAdapter?.notifyItemChanged(index, "star_message")
                            }
                        }
                        clearSelection()
                    }


                } catch (e: java.lang.Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }

            }
            R.id.call -> {
                AppAnalytics.logPrefixedEvent("top_call", "click", "compose", false)
                // ResolveAddressCoroutine looks up the call target off the main thread.
                CoroutineLauncher.launch(
                    getBackgroundScope(),
                    null,
                    ResolveAddressCoroutine(this, null),
                    3
                )
            }

            R.id.delete -> {
                try {
                    messagesAdapter?.let { compose ->
                        val messages =
                            compose.getMessagesIdSelectionList()?.filterIsInstance<Long>() ?: arrayListOf()
                        val selectedItems =
                            compose.getSelectedMessagesList()?.filterIsInstance<Message>() ?: arrayListOf()
                        // Confirmation is asked for only when ids and messages are both selected.
                        if (messages.isNotEmpty() == true && selectedItems.isNotEmpty() == true) {
                            deleteSelectedMessages(messages, selectedItems)
                        }

                    }
                } catch (e: Exception) {
                    LogHelper.log("onOptionsItemSelected: ", e.message, "MessageAppLog")
                }
            }

        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * The active thread id is cleared while paused, and onResume sets it again from
     * conversationData.
     */
    override fun onPause() {
        /**
         * Saves the typed text as the draft of this thread
         */
        composeViewModel.saveDraft(
            threadId,
            if (binding.message.text.isNotEmpty())
                binding.message.text.toString()
            else ""
        )
        (activeConversationManager as ThreadIdHolder).setThreadId(0L)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // When storage or camera was granted, the matching attach button is clicked again and the
        // method returns; when still not granted, those cases fall out of the when to
        // onPermissionDenied. For the send permissions, any single denial shows the rationale and
        // re-arms sending.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            ComposeActivity.Companion.REQUEST_CODE_READ_STORAGE -> {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    binding.layoutAttachment.ivGallery.performClick()
                    return
                }
            }

            ComposeActivity.Companion.REQUEST_CODE_CAMERA -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        "android.permission.CAMERA"
                    ) == 0
                ) {
                    binding.layoutAttachment.ivCamera.performClick()
                    return
                }
            }
            ComposeActivity.Companion.REQUEST_CODE_PERMISSION_DENIED -> {
                for (permission in grantResults) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        managePermissions = PermissionRequester(
                            this, list, REQUEST_CODE_PERMISSION_DENIED
                        )

                        if (!PremiumChecker(this).isPremium()) {
                            val connectivityManager =
                                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            if (networkCapabilities != null && networkCapabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                                )
                            ) {
                                AdModuleController.with()
                                    .setPreventOpenAdForSystemDialogAndShare()
                            }
                        }
                        managePermissions?.showRationaleDialog(false)
                        isSendClick = true
                        return
                    }
                }
                return
            }
            else -> {
                return
            }
        }
        onPermissionDenied()
    }

    /**
     * Marks this thread active, refreshes the conversation for one-to-one threads (otherwise the
     * unblock banner is hidden) and marks the thread read.
     */
    override fun onResume() {
        super.onResume()
        (activeConversationManager as ThreadIdHolder).setThreadId(conversationData?.id)
        if (conversationData != null && !isGroup) {
            CoroutineLauncher.launch(
                getBackgroundScope(),
                null,
                ConversationLoadCoroutine(this, null),
                3
            )
        } else {
            if (binding.cvUnblockAlert.visibility != View.GONE) {
                binding.cvUnblockAlert.visibility = View.GONE
            }

        }

        CoroutineLauncher.launch(
            getBackgroundScope(),
            null,
            MarkReadCoroutine(
                composeViewModel,
                threadId,
                true,
                true,
                this,
                null
            ),
            3
        )
    }



    /**
     * Receives a new launch while this instance stays open; the ad flag is reset and the new
     * intent is read as on create.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        isNativeAdLoaded = true
        handleIntent(intent!!)
    }


    /**
     * Static access for the helper classes that act on the activity from outside: getters and
     * setters for private fields and entry points to private methods.
     */
    companion object {
        // Static forms of the members, as the Java helpers of me/compose, me/bubble and others call them.
        @JvmStatic fun threadIdOf(activity: ComposeActivity): Long = activity.threadId
        @JvmStatic fun messagesOf(activity: ComposeActivity) = activity.messagesList
        @JvmStatic fun getMessages(activity: ComposeActivity) = activity.messagesList
        @JvmStatic fun queryOf(activity: ComposeActivity): String = activity.searchQuery
        @JvmStatic fun getAdapter(activity: ComposeActivity) = activity.adapter
        @JvmStatic fun getAdsAdapter(activity: ComposeActivity) = activity.adsAdapter
        @JvmStatic fun getAttachments(activity: ComposeActivity) = activity.attachmentsList
        @JvmStatic fun getAttachmentsList(activity: ComposeActivity) = activity.attachmentsList
        @JvmStatic fun getMenuTranslation(activity: ComposeActivity): Float = activity.emojiKeyHeight
        @JvmStatic fun getSimAdapter(activity: ComposeActivity) = activity.simDialogAdapter
        @JvmStatic fun getSimDialog(activity: ComposeActivity) = activity.alertDialog
        @JvmStatic fun setSimId(activity: ComposeActivity, simId: Int) { activity.subId = simId }
        @JvmStatic fun isFromContact(activity: ComposeActivity) = activity.isFromContact
        @JvmStatic fun isFromNotification(activity: ComposeActivity) = activity.isFromNotification
        @JvmStatic fun isGroup(activity: ComposeActivity) = activity.isGroup
        @JvmStatic fun isNativeAdLoaded(activity: ComposeActivity) = activity.isNativeAdLoaded
        @JvmStatic fun isNativeAdShowAtBottom(activity: ComposeActivity) = activity.isNativeAdShowAtBottom
        @JvmStatic fun isSelectionToolbar(activity: ComposeActivity) = activity.isSelectionToolbar
        @JvmStatic fun isSendClick(activity: ComposeActivity) = activity.isSendClick
        /** A screen without a thread yet is a new message. */
        @JvmStatic fun isNewMessage(activity: ComposeActivity) = activity.threadId == 0L
        @JvmStatic fun setConvTitle(activity: ComposeActivity, title: String?) { activity.convTitle = title }
        @JvmStatic fun isMenuPending(activity: ComposeActivity) = activity.menuPending
        @JvmStatic fun setMenuPending(activity: ComposeActivity, pending: Boolean) { activity.menuPending = pending }
        @JvmStatic fun setEmojiPending(activity: ComposeActivity, pending: Boolean) { activity.emojiPending = pending }
        @JvmStatic fun clearSelection(activity: ComposeActivity) = activity.clearSelection()
        @JvmStatic fun openThread(activity: ComposeActivity, threadId: Long) = openConversation(activity, threadId)
        @JvmStatic fun setupScreen(activity: ComposeActivity) = activity.setupScreen()
        @JvmStatic fun showDetailsDialog(activity: ComposeActivity) = activity.showDetailsDialog()
        @JvmStatic fun forwardSelectedMessages(activity: ComposeActivity) = activity.forwardSelectedMessages()
        @JvmStatic fun handleBackPress(activity: ComposeActivity) = activity.handleBackPress()
        @JvmStatic fun handleInputClick(activity: ComposeActivity) = activity.handleInputClick()
        @JvmStatic fun clearScheduledTime(activity: ComposeActivity) = activity.clearScheduledTime()
        @JvmStatic fun onSearchCleared(activity: ComposeActivity) = activity.onSearchCleared()
        @JvmStatic fun onScheduleResult(activity: ComposeActivity, result: ActivityResult) = activity.onScheduleResult(result)
        @JvmStatic fun onAttachmentsResult(activity: ComposeActivity, result: ActivityResult) = activity.onAttachmentsResult(result)
        @JvmStatic fun onChipsResult(activity: ComposeActivity, result: ActivityResult) = activity.onChipsResult(result)
        @JvmStatic fun scrollToBottom(binding: ConversationDetailsBinding, activity: ComposeActivity) = activity.scrollToBottom()
        @JvmStatic fun hideEmojiAndBottomMenu(binding: ConversationDetailsBinding, activity: ComposeActivity) = activity.hideEmojiAndBottomMenu()
        /** The send-as-group row. */
        @JvmStatic fun handleMenuZero(binding: ConversationDetailsBinding, activity: ComposeActivity) = activity.toggleGroupSwitch()
        /** The attach icon. */
        @JvmStatic fun handleMenuOne(binding: ConversationDetailsBinding, activity: ComposeActivity) = activity.toggleAttachMenu()
        /** The contact card of the attach menu. */
        @JvmStatic fun handleMenuFive(activity: ComposeActivity) = activity.onContactClick()
        /** The send icon (R.id.send); the SIM icon has ComposeClickListener 0. */
        @JvmStatic fun handleMenuTen(activity: ComposeActivity) = activity.sendOnce()
        /** The camera card of the attach menu. */
        @JvmStatic fun handleMenuDefault(activity: ComposeActivity) = activity.onCameraClick()
        /** Focus on the input closes the emoji panel and the attach menu. */
        @JvmStatic fun onMessageFocusChanged(binding: ConversationDetailsBinding, activity: ComposeActivity, hasFocus: Boolean) {
            if (hasFocus) activity.hideEmojiAndBottomMenu()
        }
    /**
     * Request code of the camera permission in onCameraClick; because it is 0, it matches
     * REQUEST_CODE_CAMERA in onRequestPermissionsResult.
     */
    const val DEFAULT_CODE = 0
    /** Markers that the Java helpers read before they act; they carry no state. */
    const val REQUEST_ID = 0
    const val INIT_MARKER = 0
    const val classMarker = 0
    /** A second after the thread shows, a missing SMS or phone permission is explained and asked for. */
    @JvmStatic fun checkPermissions(activity: ComposeActivity) {
        if (!activity.hasAllPermissions(activity.list)) activity.showPermissionDialog()
    }
    const val REQUEST_CODE = 0
    /**
     * For a taken photo, the file from createImageFile becomes a FileProvider uri under
     * "<package>.provider" and is appended; a missing path shows an error toast instead. A
     * cancelled camera changes nothing.
     */
    @JvmStatic fun ComposeActivity.onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!currentPhotoPath.isNullOrEmpty()) {
                // Get the URI for the image file
                val photoURI = FileProvider.getUriForFile(
                    this, "${packageName}.provider", File(currentPhotoPath!!)
                )
                val image = Attachment.Image(photoURI)
                attachmentsList.add(image)
                if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom) {
                    if (binding.messagesEmpty.visibility != View.GONE) binding.messagesEmpty.visibility = View.GONE
                } else if (messagesList.isEmpty()) {
                    if (binding.messagesEmpty.visibility != View.VISIBLE) binding.messagesEmpty.visibility = View.VISIBLE
                }
                imagesAttachmentsAdapter?.notifyDataSetChanged()
                binding.message.hideKeyboard()
                updateAttachmentsButton()
                binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
            } else showToast(getString(R.string.error_try_again_later))
        }
    }

    /**
     * Without the camera permission, asks for it. Otherwise refuses at 10 attachments, and
     * launches the camera only when some app handles ACTION_IMAGE_CAPTURE and the photo file could
     * be made.
     */
    @JvmStatic fun ComposeActivity.onCameraClick() {
        val inputManager = PermissionChecker(this)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != android.content.pm.PackageManager.PERMISSION_GRANTED){
            val  myPermissionArray = arrayOf(Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(this, myPermissionArray, DEFAULT_CODE)
            binding.message.hideKeyboard()
            binding.message.clearFocus()
        } else{
           if (attachmentsList.size >= 10) {
                DialogHelper.showSimpleDialog(DialogHelper(this), this,
                    getString(R.string.attachment_limit),
                    getString(R.string.attachment_limit_msg),
                    getString(R.string.ok)
                )
            }else {
                AppAnalytics.logPrefixedEvent("bottom_menu_camera", "click", "compose", false)
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                    } catch (ex: IOException) {
                        // Error occurred while creating the File
                        Log.e("MessageAppLog", "Error creating image file", ex)
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        val photoURI = FileProvider.getUriForFile(
                            this, "${packageName}.provider", photoFile
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        attachCameraRequest.launch(takePictureIntent)
                        binding.message.hideKeyboard()
                        binding.message.clearFocus()
                    }
                }
            }
        }
    }

    /**
     * Opens the contact picker, whose result arrives in attachContactRequest.
     */
    @JvmStatic fun ComposeActivity.onContactClick() {
        AppAnalytics.logPrefixedEvent("bottom_menu_contact", "click", "compose", false)
        pickContact(this, attachContactRequest)
        binding.message.clearFocus()
        binding.message.hideKeyboard()
    }

    /**
     * When called with true, the emoji panel is hidden and pushed down by its height; false
     * changes nothing.
     */
    @JvmStatic fun ComposeActivity.onEmojiKeyVisibilityChanged(isEmojiKeyOpen: Boolean) {
        if (isEmojiKeyOpen) {
            with(binding.rlEmojiView) {
                visibility = View.GONE
                translationY = emojiKeyHeight
            }
        }
    }

    /**
     * Both outcomes re-arm the send guard and, for non-premium users on a validated network, allow
     * the app-open ad again. Only success refreshes the SIMs and then sends with an empty result
     * callback.
     */
    @JvmStatic fun ComposeActivity.onDefaultAppResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            AppAnalytics.logPrefixedEvent("set_as_default", "click", "home", false)
            isSendClick = true
            updateSimInfo { sendMessage { } }
        } else {
            isSendClick = true
            if (!PremiumChecker(this).isPremium()) {
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().setCanShowOpenAd(true)
                }
            }
            AppAnalytics.logPrefixedEvent("set_as_default_cancel", "click", "home", false)
        }
    }

    /**
     * A second tap is ignored until the flag is set back by showSimDialog, onDefaultAppResult, a
     * permission denial, openConversation or setSendClick.
     */
    @JvmStatic fun ComposeActivity.sendOnce() {
        if (isSendClick) {
            isSendClick = false
            sendMessage { }
        }
    }

   /**
    * On every toggle the emoji pager moves to page 0 when recent emojis exist and to page 1
    * otherwise. Opening slides the menu in, swaps the icon, and hides the keyboard and the emoji
    * panel; closing restores the icon.
    */
   @JvmStatic fun ComposeActivity.toggleAttachMenu() {
       if (EmojiCategoryAdapter.recentEmojis.size == 0) {
           EmojiCategoryAdapter.emojiPager.currentItem = 1
       } else EmojiCategoryAdapter.emojiPager.currentItem = 0
        val bottomMenu = binding.headerInclude.clBottomMenu
        val actionIcon = binding.avatarImage

        if (bottomMenu.visibility == View.GONE) { // Open menu
            actionIcon.setImageResource(R.drawable.message_attach_fill)
            bottomMenu.apply {
                animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_in_bottom)
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            binding.message.hideKeyboard()
            with(binding.rlEmojiView) {
                if (visibility != View.GONE) visibility = View.GONE
                translationY = emojiKeyHeight
            }
        } else { // Close menu
            actionIcon.setImageResource(R.drawable.message_attach)
            if (bottomMenu.visibility != View.GONE) bottomMenu.visibility = View.GONE
        }
    }

    /**
     * Flips send-as-group and its switch together and logs which way it went.
     */
    @JvmStatic fun ComposeActivity.toggleGroupSwitch() {
        val action: String
        with(binding.muteSwitch) {
            if (isGroupSwitch) {
                action = "disable"
                isGroupSwitch = false
                isChecked = false
            } else {
                action = "enable"
                isGroupSwitch = true
                isChecked = true
            }
        }
        AppAnalytics.logPrefixedEvent("send_as_group_message", action, "compose", false)
    }

        // ------------------------------------------------------------------
        // HELPERS
        // ------------------------------------------------------------------

        @JvmStatic fun removeRecipient(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, recipient: Recipient, s: String) {
            // Removes one recipient from every collection that tracks it, and group mode stays on
            // only while more than one remains. Removing the last one opens the contact picker as
            // from new, which finishes this screen. Recipients are rebuilt in the background in
            // every case.
            activity.selectedRecipient.remove(recipient)
            activity.selectedContactName.remove(s)
            activity.selectedChip.remove(recipient.address)
            activity.groupAddress.remove(recipient.address)

            activity.chipsAdapter?.setRecipientsList(activity.selectedRecipient)
            activity.chipsAdapter?.setContactName(activity.selectedContactName)

            when {
                activity.selectedRecipient.size > 1 -> {
                    activity.isGroup = true
                    activity.isGroupSwitch = true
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

            if (activity.selectedRecipient.size == 0) {
                activity.openContactPicker(activity.forwardImages.isNotEmpty() || activity.forwardMessage.isNotEmpty(), activity.selectedRecipient, true)
            }
            backgroundScope.launch {
                activity.loadRecipients()
            }
        }

        @JvmStatic fun filterMessagesByThread(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,
                                   threadId: Long,
                                   list: ArrayList<Message>,
        ): ArrayList<Message> {
            // Keeps the thread's messages whose body or any part contains the query, ignoring
            // case, oldest first. A query of "hi" keeps a body of "Hi there", and an empty query
            // keeps all of them.
            return ArrayList(list.filter { it.threadId == threadId }
                .filter {
                    activity.searchQuery.isEmpty() || it.body?.contains(activity.searchQuery, true) == true || it.parts.any { part ->
                        part.text?.contains(activity.searchQuery, true) == true
                    }
                }
                .sortedBy { it.date })
        }

        @JvmStatic fun setChipsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, chipsAdapter: RecipientChipAdapter?) {
            activity.chipsAdapter = chipsAdapter
        }

        @JvmStatic fun setPrevContentId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, prevContentId: Long) {
            activity.prevContentId = prevContentId
        }

        // Reads the whole thread page by page until a page comes back short
        @JvmStatic fun loadAllMessages(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, callback: (List<Message>) -> Unit) {
            // Each next page is requested at offset + 300. For 650 messages the pages hold 300,
            // 300 and 50, and the short page ends the loop; exactly 600 messages need a third call
            // that returns nothing.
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

        /**
         * conversationData drives setupScreen's reply-bar rules, the call item and onResume's
         * refresh.
         */
        @JvmStatic fun setConversationData(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,conversationData: Conversation?) {
            activity.conversationData = conversationData
        }

        @JvmStatic fun resetNativeAdLoaded(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            activity.isNativeAdLoaded = false
        }

        /**
         * Replaces the list object itself, so a reference taken earlier still holds the old
         * results.
         */
        @JvmStatic fun setSearchResults(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, searchResults: ArrayList<Message>) {
            activity.searchResults = searchResults
        }

        @JvmStatic fun setSearchCount(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, searchCount: Int) {
            activity.searchCount = searchCount
        }

        @JvmStatic fun setSendClick(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,isSendClick: Boolean) {
            activity.isSendClick = isSendClick
        }

        @JvmStatic fun resetScheduledTime(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            activity.setScheduledTime = 0
        }

        @JvmStatic fun setThreadId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, threadsId: Long) {
            activity.threadId = threadsId
        }

        @JvmStatic fun setSubId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,subsId: Int) {
            activity.subId = subsId
        }

        @JvmStatic fun setTotalResult(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, totalResult: Int) {
            activity.totalResult = totalResult
        }

        /**
         * Opens a picker for one or more images with read permission granted. When no app can
         * handle it, the launch throws and a toast says so. The keyboard closes either way.
         */
        @JvmStatic fun pickImagesFromGallery(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) {
            AppAnalytics.logEvent("bottom_menu_photo", "click", "compose", false)
            val intent = Intent(Intent.ACTION_PICK)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .putExtra(Intent.EXTRA_LOCAL_ONLY, false)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .setType("image/*")
            try {
                activity.attachGalleryImagesRequest.launch(intent)
            } catch (e: Exception) {
                activity.showToast(activity.resources.getString(R.string.no_gallery_app_found))
            } finally {
                activity.binding.message.hideKeyboard()
                activity.binding.message.clearFocus()
            }
        }

        /**
         * Switches from picking recipients to a thread: the chips and group row hide, the title
         * lists the recipients' names, and the thread loads. Each name falls back to the name at
         * the same index in selectedContactName, then to the address.
         */
        @JvmStatic fun openConversation(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,threadId: Long) {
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

                activity.isSendClick = true
                activity.isFromContact = false
                activity.threadId = threadId

                val recipientNames = mutableListOf<String>()
                recipientNames.addAll(activity.selectedRecipient.map {
                    val index = activity.selectedRecipient.indexOf(it)
                    it.contact?.name ?: activity.selectedContactName.getOrNull(index) ?: it.address
                })

                activity.convTitle = recipientNames.joinToString(", ")
                toolbarTitle.text = activity.convTitle

                // With attachments waiting, the view model refreshes the thread after one second
                // on the main looper instead of an immediate load.
                if (activity.attachmentsList.isNotEmpty()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity.composeViewModel.refreshMessages(threadId)
                    }, 1000L)
                } else {
                    loadMessages(activity, threadId)
                }
                activity.onConversationOpened()
                activity.activeConversationManager.threadId = threadId

                // The conversation record itself loads on the background scope.
                backgroundScope.launch {
                    activity.composeViewModel.loadConversation(threadId)
                }
            }
        }

        @JvmStatic fun setFromSelected(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity){
            activity.isFromSelected = true
        }

        @JvmStatic fun setEmojiKeyOpen(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, emojiKeyOpen: Boolean) {
            activity.emojiKeyOpen = emojiKeyOpen
        }

        /**
         * The form with a defaults mask that the event handlers and the Java helpers call. messages
         * names the rows to take out of the list (UpdateMessagesCoroutine removes them by content
         * id): content ids, or the deleted messages themselves.
         */
        @JvmStatic fun loadMessages(
            activity: ComposeActivity, threadId: Long, animate: Boolean, canScrollList: Boolean, loadMore: Boolean,
            fromOpenCon: Boolean, messages: List<*>?, flags: Int
        ) = loadMessages(activity, threadId, animate, canScrollList, loadMore, fromOpenCon, messages?.map { (it as? Message)?.contentId ?: it } ?: ArrayList<Long>())

        /**
         * A non-zero id reloads in the background. Thread 0 empties the list at once, removes the
         * first ad row the first time, and reapplies the empty-state and menu rules.
         */
        @JvmStatic fun loadMessages(
            activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity,
            threadId: Long,
            animate: Boolean = false,
            canScrollList: Boolean = false,
            loadMore: Boolean = false,
            fromOpenCon: Boolean = false,
            messages: List<*> = ArrayList<Long>()
        ) {
            if (threadId != 0L) {
                backgroundScope.launch {
                    activity.reloadMessages(animate, threadId, canScrollList, loadMore, fromOpenCon, messages)
                }
            } else {
                activity.messagesList.clear()
                activity.messagesAdapter?.setMessages(activity.messagesList)
                if (activity.isNativeAdLoaded) {
                    activity.adsAdapter?.setAdLoaded(false)
                    activity.adsAdapter?.removeItem(0)
                    activity.isNativeAdLoaded = false
                }
                activity.updateMessageListState(fromOpenCon)
                activity.refreshMessageViews()
            }
        }

        @JvmStatic fun setNativeAdShowAtBottom(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity, isNativeAdShowAtBottom: Boolean) {
            activity.isNativeAdShowAtBottom = isNativeAdShowAtBottom
        }

        @JvmStatic fun getThreadId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity):Long = activity.threadId

        /**
         * Shares the selection in date order with the texts joined by a space and the images of
         * every selected message, then clears the selection. For non-premium users on a validated
         * network, the app-open ad is held back for the share sheet.
         */
        @JvmStatic fun shareSelectedMessages(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity){
            activity.popupWindow?.dismiss()
            AppAnalytics.logEvent("top_menu_share", "long_click", "compose", false)

            val message = activity.messagesSelectionList.sortedBy { it.date }

            val attachments = message.flatMap { it.parts.filter { part -> part.type?.startsWith("image/") == true }.map { part-> part.uri } }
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

            val premiumManager = PremiumChecker(activity)
            if(premiumManager.isPremium().not()) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netCap = cm.getNetworkCapabilities(cm.activeNetwork)
                if (netCap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                    AdModuleController.Companion.with().setPreventOpenAdForSystemDialogAndShare()
                }
            }

            activity.clearSelection()
        }

        @JvmStatic fun getConversationData(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.conversationData

        @JvmStatic fun getEmojiKeyHeight(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.emojiKeyHeight

        @JvmStatic fun isEmojiKeyOpen(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.emojiKeyOpen

        @JvmStatic fun getGroupAddress(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.groupAddress

        @JvmStatic fun getPrevContentId(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.prevContentId

        @JvmStatic fun getMessagesList(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.messagesList

        @JvmStatic fun getImagesAttachmentsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.imagesAttachmentsAdapter

        @JvmStatic fun getSimDialogAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.simDialogAdapter

        @JvmStatic fun getSelectedRecipient(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedRecipient

        @JvmStatic fun getSelectedChip(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedChip

        @JvmStatic fun getSelectedContactName(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.selectedContactName

        @JvmStatic fun getChipsAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.chipsAdapter

        @JvmStatic fun getSameAddress(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.sameAddress

        @JvmStatic fun getSearchQuery(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity): String = activity.searchQuery

        @JvmStatic fun getSearchResults(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.searchResults

        @JvmStatic fun getMessagesAdapter(activity: sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity) = activity.messagesAdapter

        @JvmStatic fun getScheduledTime(activity: ComposeActivity): Long {
            return activity.setScheduledTime
        }

        @JvmStatic fun getConvTitle(activity: ComposeActivity): String? {
            return activity.convTitle
        }

        /**
         * Request codes matched in onRequestPermissionsResult; the camera code shares 0 with
         * DEFAULT_CODE.
         */
        private const val REQUEST_CODE_PERMISSION_DENIED = 2
        private const val REQUEST_CODE_READ_STORAGE = 1
        private const val REQUEST_CODE_CAMERA = 0
    }
}
