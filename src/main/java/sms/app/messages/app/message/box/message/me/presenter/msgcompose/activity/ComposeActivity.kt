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
import androidx.core.content.ContextCompat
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
import sms.app.messages.app.message.box.message.me.contract.DateRangePickerContract
import sms.app.messages.app.message.box.message.me.compat.PermissionRequester
import sms.app.messages.app.message.box.message.me.launcher.DefaultAppLauncher
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.backpress.BackPressedCallback
import sms.app.messages.app.message.box.message.me.types.KeyValuePair
import sms.app.messages.app.message.box.message.me.data.SimInfo
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker
import sms.app.messages.app.message.box.message.me.permissions.PermissionManager
import sms.app.messages.app.message.box.message.me.conversation.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext
import sms.app.messages.app.message.box.message.me.phonenumber.PhoneNumberHelper
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker
import sms.app.messages.app.message.box.message.me.emojiinput.EmojiKeyboard
import sms.app.messages.app.message.box.message.me.emojipicker.EmojiCategoryAdapter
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
import sms.app.messages.app.message.box.message.me.helpers.ManagePermissions
import sms.app.messages.app.message.box.message.me.helpers.showToast
import sms.app.messages.app.message.box.message.me.helpers.pickContact
import sms.app.messages.app.message.box.message.me.views.hideKeyboard
import sms.app.messages.app.message.box.message.me.views.setViewVisibility
import sms.app.messages.app.message.box.message.me.scroll.ComposeAdapter
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel

/**
 * Compose and conversation screen. It holds the state for recipients, attachments, search,
 * selection, scheduled sends and the SIM choice.
 */
class ComposeActivity : BaseComposeActivity(),AttachmentCallback {
    val binding: ConversationDetailsBinding by lazy { ConversationDetailsBinding.inflate(layoutInflater) }
    lateinit var contactLookup: MessageRepository
    lateinit var messageDetailsFormatter: MessageFormatter
    lateinit var draftStore: PhoneNumberHelper
    lateinit var draftStore2: SendContext
    lateinit var subscriptionManagerCompat : SimCardManager
    val composeViewModel : ComposeMessageViewModel by viewModels {ViewModelFactoryProvider(this)}
    private var threadId: Long = 0L
    lateinit var contactRepository: ContactRepository
    lateinit var permissionManager: PermissionManager
    private lateinit var adapter: ComposeAdapter
    private var chipsAdapter: RecipientChipAdapter? = null
    private var simDialogAdapter: SimListAdapter? = null
    private var isFromNotification: Boolean = false
    private var isFromContact: Boolean = false
    private var isForward: Boolean = false
    private var isGroup: Boolean = false
    private var currentPhotoPath: String? = null
    private var forwardMessage: String = ""
    private var forwardImages: List<Uri> = ArrayList()
    /**
     * One-shot send guard. onSendClick clears it before sending, and onDefaultAppResult sets it
     * back to true on both outcomes.
     */
    private var isSendClick: Boolean = true
    private var alertDialog: AlertDialog? = null
    private var adsAdapter: MessageAdAdapter? = null
    lateinit var activeConversationManager: ActiveConversationManager
    private lateinit var messagesAdapter: MessageListAdapter
    lateinit var attachmentPicker: TaskMarker
    private var attachmentsList: ArrayList<Attachment> = ArrayList()
    private var imagesAttachmentsAdapter: AttachmentsAdapter? = null
    lateinit var dateFormatter: DateFormatter
    lateinit var listener: Listener
    private var convTitle: String? = null
    private var contentId: Long = 0
    private var isSelectionToolbar: Boolean = false
    private var selectionCounter: Int = 0
    private var popupWindow: PopupWindow? = null
    private var popupMenuBinding: CustomMenuBinding? = null
    private var totalResult: Int = 0
    private var isFromStar: Boolean = false
    private var isFromSelected: Boolean = false
    private var isFromActionSendTo: Boolean = false
    private var tooltipCounter: Int = 0
    private var searchScrollToPosition: Boolean = true
    private var searchCount: Int = 0
    private var searchQuery: String = ""
    private var emojiKeyOpen: Boolean = false
    private var isGroupSwitch: Boolean = false
    private var emojiKeyHeight: Float = 0f
    private var messagesList: ArrayList<Message> = ArrayList()
    private var searchResults: ArrayList<Message> = ArrayList()
    private var isNativeAdShowAtBottom: Boolean = false
    private var messagesSelectionList: ArrayList<Message> = ArrayList()
    private var selectedChip: HashMap<String, KeyValuePair> = HashMap()
    private var selectedRecipient = ArrayList<Recipient>()
    private var selectedContactName = ArrayList<String>()
    private var searchSelection: Long = -1L
    /**
     * Starts as the platform's invalid subscription id.
     */
    private var subId: Int = SubscriptionManager.INVALID_SUBSCRIPTION_ID
    private val groupAddress = ArrayList<String>()
    private val simInfoList = ArrayList<SimInfo>()
    private var emojiIcon: EmojiKeyboard? = null
    private var setScheduledTime: Long = 0
    private var conversationData: Conversation? = null
    private var managePermissions: ManagePermissions? = null
    private var subs: List<SubscriptionInfoCompat>? = null
    private var prevContentId: Long = -1L
    private var sameAddress = ArrayList<String>()
    private val list: List<String> = listOf(
        "android.permission.SEND_SMS", "android.permission.READ_PHONE_STATE",
        "android.permission.CALL_PHONE"
    )
    private var isNativeAdLoaded: Boolean = true

    /**
     * Handles the recipient picker result. Chips are rebuilt only when both the "references" chip
     * texts and the "photos" list are present.
     */
    private var activityResultLaunch: DefaultAppLauncher = registerLauncher(DateRangePickerContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val mIntent: Intent? = result.data
            val chipList = mIntent?.getCharSequenceArrayListExtra("references")
            @Suppress("UNCHECKED_CAST")
            val photoList = mIntent?.getSerializableExtra("photos") as? List<Recipient>

            if (!chipList.isNullOrEmpty() && photoList != null) {
                // Photos are paired with chips by index; getOrNull gives a null photo when the
                // photo list is shorter than the chip list.
                val list = chipList.mapIndexedTo(mutableListOf()) { index, charSequence ->
                    val photoUri = photoList.getOrNull(index)
                    KeyValuePair(charSequence.toString(), photoUri)
                }
                // Chips are keyed by their text, with a null key stored as "". distinctBy keeps
                // the first pair for each key, so chips ["A", "B", "A"] give a map with keys A and
                // B, and A keeps the photo at index 0.
                selectedChip = if (list.isEmpty()) hashMapOf() else hashMapOf(*list.mapIndexed { index, keyValuePair ->
                    Pair(keyValuePair.key ?: "", keyValuePair)
                }.distinctBy { it.first }.toTypedArray())
            refreshSelectedChips()
                if (selectedChip.isNotEmpty()) {
                    chipsAdapter?.submitList(selectedChip)
                    // Choosing chips resets threadId to 0 before the "threadId" extra is read
                    // below. If the result carries no thread, the conversation is treated as new
                    // and handleExtras is skipped.
                    threadId = 0
                } else {
                    chipsAdapter?.submitList(null)
                }
            } else {
                chipsAdapter?.submitList(null)
            }
            // From API 33 the typed getParcelableArrayListExtra overload is used; earlier versions
            // use the untyped one.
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
            // A missing "sendTo" list keeps the previously selected recipients.
            if (recipientList != null) {
                selectedRecipient = recipientList
            }
            // A missing extra keeps the current value of threadId and contentId.
            threadId = mIntent?.getLongExtra("threadId", threadId) ?: threadId
            contentId = mIntent?.getLongExtra("contentId", contentId) ?: contentId
            convTitle = mIntent?.getStringExtra("title")
            setupRecipientsList()
            if (!nameList.isNullOrEmpty()) {
                selectedContactName.clear()
                selectedContactName.addAll(nameList)
                binding.contactUser.text =
                    getString(R.string.participants, nameList.joinToString(", ") { it.trim() })
            }
            selectRecipientTextVisibility()
            if (threadId != 0L) {
                handleExtras()
            } else {
                val sharedIntent = intent
                // This reads the activity's launching intent, not the picker result. An image
                // shared in through EXTRA_STREAM is attached only when no existing thread was
                // resolved.
                if (sharedIntent.getParcelableExtra<android.os.Parcelable>(Intent.EXTRA_STREAM) != null) {
                    sharedIntent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { attachmentsList.add(Attachment.Image(it)) }
                    // Empty-state rule used by every attachment path: hide the empty view when
                    // attachments exist and the native ad sits at the bottom, otherwise show it
                    // while there are no messages.
                    if (attachmentsList.isNotEmpty() && isNativeAdShowAtBottom && binding.messagesEmpty.visibility != View.GONE) {
                        binding.messagesEmpty.visibility = View.GONE
                    } else if (messagesList.isEmpty() && binding.messagesEmpty.visibility != View.VISIBLE) {
                        binding.messagesEmpty.visibility = View.VISIBLE
                    }
                    imagesAttachmentsAdapter?.submitList(attachmentsList)
                    imagesAttachmentsAdapter?.notifyDataSetChanged()
                    updateAttachmentsButton()
                    binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
                }
            }
            // The keyboard opens only once at least one recipient is selected.
            if (selectedRecipient.isNotEmpty()) {
                showKeyboard()
            }
        }
    }

    /**
     * Runs on return from the exact-alarm settings screen. If scheduling is still not allowed, the
     * alert is shown again with this same launcher, so the prompt repeats until granted or
     * cancelled. canScheduleExactAlarms exists only from API 31, so older versions skip the check.
     */
    private val requestScheduleAlarmPermissionLauncher: DefaultAppLauncher =
        registerLauncher(DateRangePickerContract()) {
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
    private var attachScheduledMessageData: DefaultAppLauncher = registerLauncher(DateRangePickerContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.attachments.setViewVisibility(attachmentsList.isNotEmpty(), View.GONE)
            // On RESULT_OK the result data must be present. A missing "scheduledTime" extra yields
            // 0, which hides the schedule layout on the next line.
            setScheduledTime = result.data?.getLongExtra("scheduledTime", 0)!!
            binding.setScheduleLayout.setViewVisibility(0L != setScheduledTime, View.GONE)
            binding.setScheduledTimeTv.text = dateFormatter.getDetailedTimestamp(setScheduledTime)
            binding.setScheduleLayout.requestFocus()
        }
    }

    private val attachCameraRequest: DefaultAppLauncher = registerLauncher(DateRangePickerContract()) { result ->
        onCameraResult(result)
    }

    /**
     * The result code is not checked here; a null intent adds nothing. A multi-select clipData
     * takes precedence over a single data URI.
     */
    private val attachGalleryImagesRequest: DefaultAppLauncher = registerLauncher(DateRangePickerContract()) { result ->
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
                        selectedImageUri ?: return@registerLauncher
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
     * Looks up the picked contact in two queries: the first reads the contact _ID from the picked
     * URI, and the second reads that contact's rows from the Data table.
     */
    private val attachContactRequest: DefaultAppLauncher = registerLauncher(DateRangePickerContract()) { result: ActivityResult ->
        val data: Intent? = result.data
        val contactUri = data?.data ?: return@registerLauncher
        val projection = arrayOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.CommonDataKinds.Phone.LABEL,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Organization.PHONETIC_NAME
        )

        contentResolver.query(contactUri, null, null, null, null).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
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
                            // The display name comes from the first cursor, the contact row, not
                            // from the Data row.
                            val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                            val contactViewModel = VCard4Android.Contact().apply {
                                displayName = if (nameIndex != -1) cursor.getString(nameIndex) else null
                            }
                            // Only the first Data row returned for the contact is read here.
                            val numIndex = contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            contactCursor.getString(numIndex)?.let { phone ->
                                val type = contactCursor.getInt(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.TYPE))
                                val label = contactCursor.getString(contactCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.LABEL))
                                contactViewModel.phoneNumbers.add(LabeledPhoneNumber().apply {
                                    number = phone
                                    types = arrayListOf(PhoneNumberUtils().getPhoneTypeCode(type, label))
                                })
                            }

                            attachmentsList.add(Attachment.ContactCard(contactViewModel))
                            imagesAttachmentsAdapter?.notifyDataSetChanged()
                            val hasContacts = attachmentsList.isNotEmpty()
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

    private val defaultAppLauncher = registerLauncher(DateRangePickerContract()) { result ->
        onDefaultAppResult(result)
    }

    /**
     * When details report a deleted thread, its messages are removed from the adapter. The
     * received intent is then returned to the caller with "update" set to true, and this screen
     * finishes.
     */
    private val conversationDetailLauncher = registerLauncher(DateRangePickerContract()) { result ->
        if (result.resultCode == RESULT_OK) {
            val mIntent: Intent? = result.data
            // Without a "threadId" extra, the current threadId is the one removed.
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
     * Back presses close one layer at a time, in this order: message selection, search bar, emoji
     * panel, attach menu. Only then does the screen leave.
     */
    private val onBackPressedCallback = object : BackPressedCallback(this) {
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
 * These are extensions on ComposeActivity declared inside the class's companion object, so they
 * can reach the activity's private members.
 */
companion object {
    const val DEFAULT_CODE = 0
    private fun ComposeActivity.onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An empty or null currentPhotoPath adds no attachment and shows an error toast
            // instead.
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

    private fun ComposeActivity.onCameraClick() {
        val inputManager = PermissionChecker(this)
        // Without camera permission this only requests it; the camera is not opened in the same
        // call.
        if (!inputManager.hasCameraPermission()){
            val  myPermissionArray = arrayOf(Manifest.permission.CAMERA)
        PermissionRequester.requestPermissions(this, myPermissionArray, DEFAULT_CODE)
            binding.message.hideKeyboard()
            binding.message.clearFocus()
        } else{
           // At 10 or more attachments a limit dialog is shown instead of the camera.
           if (attachmentsList.size >= 10) {
                DialogHelper(this).showSimpleDialog(this,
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
                    // If creating the file throws IOException, photoFile stays null and the camera
                    // is not launched.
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
                        // With EXTRA_OUTPUT set, the camera writes the full image to this file
                        // instead of returning it in the result. That is why onCameraResult
                        // rebuilds the URI from currentPhotoPath.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        attachCameraRequest.launch(takePictureIntent)
                        binding.message.hideKeyboard()
                        binding.message.clearFocus()
                    }
                }
            }
        }
    }

    private fun ComposeActivity.onContactClick() {
        AppAnalytics.logPrefixedEvent("bottom_menu_contact", "click", "compose", false)
        pickContact(attachContactRequest)
        binding.message.clearFocus()
        binding.message.hideKeyboard()
    }

    /**
     * Only the opening case is handled: the emoji panel is hidden and moved down by
     * emojiKeyHeight. A false value changes nothing.
     */
    private fun ComposeActivity.onEmojiKeyVisibilityChanged(isEmojiKeyOpen: Boolean) {
        if (isEmojiKeyOpen) {
            with(binding.rlEmojiView) {
                visibility = View.GONE
                translationY = emojiKeyHeight
            }
        }
    }

    /**
     * Both outcomes set isSendClick back to true. On success the pending message is sent right
     * away, after the SIM info is updated.
     */
    private fun ComposeActivity.onDefaultAppResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (!PremiumChecker(this).isPremium()) {
                // Only non-premium users on a network the system has validated for internet access
                // get canShowOpenAd set; otherwise the flag is left unchanged.
                val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    AdModuleController.with().canShowOpenAd = true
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
                    AdModuleController.with().canShowOpenAd = true
                }
            }
            AppAnalytics.logPrefixedEvent("set_as_default_cancel", "click", "home", false)
        }
    }

    /**
     * A repeated tap while isSendClick is false does nothing.
     */
    private fun ComposeActivity.onSendClick() {
        if (isSendClick) {
            isSendClick = false
            sendMessage { }
        }
    }

   private fun ComposeActivity.toggleAttachMenu() {
       // With no emoji categories, the pager is set to page 1; otherwise it is set to page 0.
       if (EmojiCategoryAdapter.categories.size == 0) {
           EmojiCategoryAdapter.viewPager.currentItem = 1
       } else EmojiCategoryAdapter.viewPager.currentItem = 0
        val bottomMenu = binding.headerInclude.clBottomMenu
        val actionIcon = binding.avatarImage

        // Opening the menu hides the keyboard and the emoji panel, so only one input panel is on
        // screen at a time.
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
     * The flag and the switch's checked state are flipped together, and the new state is logged as
     * "enable" or "disable".
     */
    private fun ComposeActivity.toggleGroupSwitch() {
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

    /**
     * Does nothing on an empty list. With 5 items it scrolls to position 4 and hides the
     * scroll-down button.
     */
    private fun ComposeActivity.scrollToBottom() = binding.run {
        if (adapter.itemCount > 0) {
            mediaList.scrollToPosition(adapter.itemCount - 1)
            with(ivScrollDown) {
                if (visibility != View.GONE) visibility = View.GONE
            }
        }
    }
    }
}
