/*
 * A contact picker for choosing message recipients: it loads contacts and recent conversations
 * into an indexed list, filters them as the user types a name or digits, and turns a picked row
 * into addresses and chips that a background coroutine uses to open a thread. onCreate reads
 * forwarding data from the launching intent, wires click handlers and a search watcher, and
 * observes the contact load, whose observer rebuilds the rows through showSuggestions. The fields
 * action and isLongClick are set from outside, through the companion functions, before
 * onContactSelected reads them, so the order of those calls decides which numbers are used. While
 * the activity lives, a content observer watches the contacts provider. Users who are not premium
 * and are on a validated network also get an interstitial and an inline ad.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import com.selrabex.common.utilities.ads.AdModuleController
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import androidx.activity.OnBackPressedCallback
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.paywall_model.SearchTextWatcher
import sms.app.messages.app.message.box.message.me.utils.isOnlyANumber
import sms.app.messages.app.message.box.message.me.loader.ContactLoader
import sms.app.messages.app.message.box.message.transition.BackPressHandler
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyle
import sms.app.messages.app.message.box.message.me.ads2.loadInterstitialAd
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2 as showNativeAd
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.conversations.TaskMarker
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.contactDisplayName
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.binding.ContactPickerBinding
import sms.app.messages.app.message.box.message.me.contactui.ContactActivityLambda
import sms.app.messages.app.message.box.message.me.contactui.ContactItemClickHandler
import sms.app.messages.app.message.box.message.me.contactui.ContactNumberCoroutine
import sms.app.messages.app.message.box.message.me.contactui.CreateThreadCoroutine
import sms.app.messages.app.message.box.message.me.contactui.ContactClickListener
import sms.app.messages.app.message.box.message.me.contactui.DialToggleClickListener
import sms.app.messages.app.message.box.message.me.contactui.InjectableContactActivity
import sms.app.messages.app.message.box.message.me.contactui.NoMatchesCoroutine
import sms.app.messages.app.message.box.message.me.contactui.RecipientListCallback
import sms.app.messages.app.message.box.message.me.contactui.SaveContactCoroutine
import sms.app.messages.app.message.box.message.me.dialog6.ContactNumberDialog
import sms.app.messages.app.message.box.message.me.dialog6.ReplyMode
import sms.app.messages.app.message.box.message.me.contact.ContactListAdapter
import sms.app.messages.app.message.box.message.me.contact.PhoneNumberAdapter
import sms.app.messages.app.message.box.message.me.support.ResolveRecipientsCoroutine
import sms.app.messages.app.message.box.message.me.observer.ConversationObserver
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.inflateAdLayout
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel
import sms.app.messages.app.message.box.message.me.toolbar.setUpToolbar
import sms.app.messages.app.message.box.message.me.toolbar.showBackButton
// A chip's lookup key and name, as compose reads them (RecipientsRefreshTask, LoadRecipientsAction).
import sms.app.messages.app.message.box.message.me.types.ValuePair as Pair

@AndroidEntryPoint
class ContactActivity : InjectableContactActivity() {


    /**
     * Used only to build contactsListener below, together with preferences.
     */
    @Inject
    lateinit var listBinding: TaskMarker
    @Inject
    lateinit var contactViewModel: ContactViewModel
    @Inject
    lateinit var preferences: MessageRepository


    @Inject
    lateinit var phoneNumberPickerAdapter: PhoneNumberAdapter
    /**
     * Assigned in onCreate; getContactItemAdapter checks isInitialized and returns null before
     * that point.
     */
    internal lateinit var contactItemAdapter: ContactListAdapter

    internal var isForward: Boolean = false
    internal var isFromNew = false
    internal var isLongClick = false
    val binding by lazy { ContactPickerBinding.inflate(layoutInflater) }
    internal val contactItemList = ArrayList<ContactItem>()
    internal var forwardedMessage: String = ""
    internal var forwardedImages: List<Uri> = emptyList()
    /**
     * Replaced in onCreate by the "chips" map from the intent, or by an empty map when that extra
     * is missing.
     */
    internal var selectedChips = hashMapOf<String, String>()
    private val filteredContactItemList: ArrayList<ContactItem> = ArrayList()
    /**
     * Read by onContactSelected: CANCEL stops the pick, JUST_ONCE uses the chosen number for this
     * pick only, and ALWAYS also saves it as the default. showPhoneNumberDialog resets it to
     * CANCEL.
     */
    internal var action = ReplyMode.CANCEL
    private var contactList: ArrayList<Contact> = ArrayList()
    /**
     * The Handler is built on the main looper, so the observer's change callbacks run on the main
     * thread. It is registered in onCreate only when contacts permission is granted.
     */
    private val contactsListener by lazy { ConversationObserver(Handler(Looper.getMainLooper()), listBinding, preferences) }
    private val onBackPressedCallback: OnBackPressedCallback = BackPressHandler(this, 4)

    /**
     * Lazy, so the dialog is only built the first time a contact needs a number picked.
     */
    val phoneNumberDialog by lazy { ContactNumberDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without contacts permission no observer is registered, so the list does not refresh on
        // provider changes.
        if (PermissionChecker(this).hasContactsPermission()) {
            contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsListener)
        }

        setUpToolbar(binding.toolbar)
        showBackButton(true)
        // The instance is discarded; it is constructed before the static getBackIcon is read.
        PremiumChecker(this)
        val navigationIcon = PremiumChecker.getBackIcon()
        binding.toolbar.setNavigationIcon(navigationIcon)
        binding.toolbar.setNavigationOnClickListener { onBackPressedCallback.handleOnBackPressed() }

        if (intent != null) {
            // Handle forwarded text message
            isForward = intent.getBooleanExtra(EXTRA_IS_FORWARD, false)
            // An unchecked cast: a missing extra or one of another type gives an empty map instead
            // of throwing.
            selectedChips = (intent.extras?.getSerializable("chips") as? HashMap<String, String>) ?: HashMap()
            forwardedMessage = intent.extras?.getString(EXTRA_MESSAGE_BODY) ?: intent.extras?.getString("sms_body") ?: intent?.data?.let {
                // The URI is decoded only when it holds '%'. For example,
                // "sms:555?body=hi%20there" becomes "sms:555?body=hi there", so the body read
                // below is "hi there".
                val urlEncodedVal = if (it.toString().contains('%')) {
                    URLDecoder.decode(it.toString(), "UTF-8")
                } else {
                    it.toString()
                }
                // Takes the query part, splits on '&' and keeps the value of the first piece
                // starting with "body". For example, "sms:555?body=hi" gives "hi", and with no
                // such piece the message is "".
                val messageInfo = urlEncodedVal.substringAfter('?').split('&').firstOrNull { it.startsWith("body") }?.substringAfter('=')
                messageInfo
            } ?: ""

            // Handle forwarded image messages
            forwardedImages = intent.getParcelableArrayListExtra<Uri>(EXTRA_FORWARDED_IMAGES) ?: ArrayList()

            //Handle if contact is from new conversation or not
            isFromNew = intent.getBooleanExtra("isFromNew", false)

        }


        // Registered with this activity as owner, so the callback is removed automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Initialize contact item adapter
        contactItemAdapter = ContactListAdapter(ContactItemClickHandler(this, 0), ContactItemClickHandler(this, 1))
        binding.contactList.adapter = contactItemAdapter

        // Passed to ContactLoader as its list-update callback.
        val onItemsUpdated = ContactItemClickHandler(this, 2)
        val conversations = ArrayList<Conversation>()
        val recipients = ArrayList<Recipient>()

        // Recent conversations are offered as rows only when forwarding; otherwise the list stays
        // empty and no Recent rows are built.
        if (isForward) {
            conversations.addAll(contactViewModel.getRecentConversations())
        }

        val model = contactViewModel
        // Captures the map as it is now, after the intent parsing above has replaced it.
        val selectedChips = this.selectedChips
        // Shares the recipients list with ContactLoader below. This launch is not awaited, so
        // nothing here orders it against the contact load.
        getBackgroundScope().launch(
            block = ResolveRecipientsCoroutine(selectedChips, RecipientListCallback(0, recipients), model, null)
        )

        // contactItemList is still empty at this point, so the loading text is always shown.
        showNoDataMessage(getString(R.string.loading_contacts))
        contactViewModel.fetchContacts(this)
        contactViewModel.allContact.observe(this, ContactLoader(this, onItemsUpdated, recipients, conversations, 3))

        val view = binding.contactList
        view.setPreviewTextColor(R.color.text_theme_color)
        view.setPreviewColor(R.color.contactSliderBack)
        view.setIndexBarColor(R.color.contactSliderBack)
        view.setIndexBarCornerRadius(10)
        view.setPreviewVisibility(true)
        view.setIndexbarHorizontalMargin(15.0f)
        view.setIndexbarTopMargin(5.0f)
        view.setIndexbarBottomMargin(95.0f)
        view.setIndexTextSize(11)
        view.setIndexBarHighLightTextVisibility(true)
        view.setIndexbarHighLightTextColor(R.color.color_app_theme)
        view.setIndexBarTextColor(R.color.contactSubtitle)
        view.setIndexBarTransparentValue(0.5f)
        // Requires a layout manager already set on the list; otherwise the !! throws.
        view.layoutManager!!.scrollToPosition(0)

        binding.toolbar.background =
            ContextCompat.getDrawable(this, R.drawable.grey_bg_light)

        binding.ivDialPad.setOnClickListener(DialToggleClickListener(binding, this, 0))
        binding.ivKeyboard.setOnClickListener(DialToggleClickListener(binding, this, 1))
        binding.etSearch.setOnClickListener(DialToggleClickListener(binding, this, 2))
        // The clear icon empties the search field.
        binding.cancel.setOnClickListener(ContactClickListener(this, 1))
        view.setIndexBarVisibility(true)
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this, 2))

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Ads load only on a validated network and for non-premium users; otherwise flListAds is
        // left as it is.
        if (networkCapabilities != null &&
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
            !PremiumChecker(this).isPremium()
        ) {
            val screenName = getScreenName()
            AdManager.prepareInterstitial()
            loadInterstitialAd(this, screenName, null, FirebaseHelper.getBoolean("enable_contact_backpress_interstitial"))

            // Inline ad
            val listAdType = getNativeAdConfig().adType
            // The configured ad type picks one of three layouts: "list_custom" inflates a custom
            // layout, "list_banner" loads an inline banner, and any other value shows a native ad.
            if (listAdType == "list_custom") {
                inflateAdLayout(this, binding.flListAds)
            }
            else if (listAdType == "list_banner") {
                AdModuleController.with().loadInlineBannerAds(
                    this, getScreenName(), "inl",
                    getNativeAdConfig().isEnabled,
                    binding.flListAds, 50,
                    true, null
                )
            }
            else {
                // Both ContactActivityLambda instances are cast to () -> Unit, which is the
                // callback type showNativeAd expects.
                showNativeAd(
                    this, getScreenName(),
                    getNativeAdConfig().isEnabled,
                    false,
                    buildNativeAdStyle(false),
                    "inl",
                    binding.flListAds,
                    ContactActivityLambda(this, 2) as () -> Unit,
                    ContactActivityLambda(this, 3) as () -> Unit
                )

            }
        }


    }

    /**
     * Builds the rows for a search query. A digits-only query adds a row for the typed number and
     * matches contacts by number; any other query matches names case-insensitively. An empty query
     * counts as digits-only, so it matches every item with at least one number and adds no
     * typed-number row.
     */
    internal fun filterContacts(query: String): ArrayList<ContactItem> {
        val result = ArrayList<ContactItem>()
        // Normalize digits from any script to plain 0-9 before matching
        val normalizedQuery = if (TextUtils.isDigitsOnly(query)) {
            val builder = StringBuilder()
            for (char in query) {
                val numericValue = Character.getNumericValue(char)
                if (numericValue >= 0 && numericValue < 10) {
                    builder.append(numericValue)
                } else {
                    builder.append(char)
                }
            }
            builder.toString()
        } else {
            query
        }

        val items = ArrayList<ContactItem>()
        // Works on a copy, so changes to contactItemList during filtering do not affect this pass.
        items.addAll(contactItemList)

        // Offer the typed number itself as a new recipient
        if (normalizedQuery.isNotBlank() && TextUtils.isDigitsOnly(normalizedQuery)) {
            val allContacts = ArrayList<Contact>()
            for (item in items) {
                allContacts.addAll(item.getContacts())
            }
            // Spaces and dashes are removed from stored numbers before the substring test. For
            // example, "555-12 34" matches the query "51234"... no: "5551234" contains "1234" and
            // "5551".
            val match = allContacts.firstOrNull { contact ->
                contact.numbers.any { number ->
                    Regex("[\\s-]").replace(number.contactAddress, "").contains(normalizedQuery, true)
                }
            }
            // The new row borrows the name of the first contact with a matching number; if none
            // matches, the number itself is used as the name.
            val newItem = if (match != null) {
                ContactItem.New(Contact(numbers = arrayListOf(PhoneNumber(contactAddress = normalizedQuery)), name = match.name))
            } else {
                ContactItem.New(Contact(numbers = arrayListOf(PhoneNumber(contactAddress = normalizedQuery)), name = normalizedQuery))
            }
            result.add(newItem)
        }

        // A query that contains a space or a dash is not digits-only, so it falls to name
        // matching.
        val matches = items.filter { item ->
            item.getContacts().any { contact ->
                if (TextUtils.isDigitsOnly(normalizedQuery)) {
                    contact.numbers.any { number ->
                        Regex("[\\s-]").replace(number.contactAddress, "").contains(normalizedQuery, true)
                    }
                } else {
                    contact.name.contains(normalizedQuery, true)
                }
            }
        }
        result.addAll(matches)
        return result
    }

    /**
     * Loads the contact's numbers into the picker, sets the subtitle and the row, resets action to
     * CANCEL, and then shows the dialog.
     */
    internal fun showPhoneNumberDialog(contact: Contact, item: ContactItem) {
        phoneNumberPickerAdapter.setData(contact.numbers)
        phoneNumberDialog.setSubtitle(contactDisplayName(contact))
        phoneNumberDialog.setContact(item)
        phoneNumberPickerAdapter.refresh()
        action = ReplyMode.CANCEL
        phoneNumberDialog.show()
        // onContactSelected runs right after show() and reads whatever action and stored number id
        // are current at that moment; with the CANCEL set above it only yields recipients for
        // contacts that have one number or a default number.
        onContactSelected(item)
    }

    /**
     * Rebuilds contactItemList in three groups: Recent conversations, then Starred contacts, then
     * other contacts. Anything whose lookup key is already among the recipients is left out.
     */
    internal fun showSuggestions(
        contacts: List<Contact>,
        onUpdated: (List<ContactItem>) -> Unit,
        recipients: ArrayList<Recipient>,
        conversations: ArrayList<Conversation>
    ) {
        // Lookup keys of the contacts that are already selected as recipients
        val contactsPhoneNumber = recipients.mapNotNull { it.contact?.lookupKey }

        // Starred names are changed in place on the Contact objects passed in, so callers holding
        // those objects see the prefixed name too.
        val starredItems = contacts.filter { contactsItem -> contactsItem.starred }
        starredItems.forEach {
            it.name = "\u2764" + it.name
        }
        val nonStarredItems = contacts.filter { !it.starred }

        // Cleared here, so each call replaces the rows instead of adding to them.
        contactItemList.clear()
        // Keep conversations that still have a recipient which is not selected yet
        contactItemList.addAll(
            conversations.filter { conversation ->
                conversation.recipients.any { recipient ->
                    val isSelected = recipients.any { recipientSingle ->
                        if (recipient.contact == null) {
                            // A recipient without a contact is compared by address; one with a
                            // contact is compared by lookup key.
                            recipientSingle.address == recipient.address
                        } else {
                            recipientSingle.contact?.lookupKey == recipient.contact?.lookupKey
                        }
                    }
                    // A conversation is kept if at least one of its recipients is unselected, has
                    // a non-empty address and is not flagged by isOnlyANumber.
                    !isSelected && recipient.address.isNotEmpty() && !recipient.address.isOnlyANumber()
                }
            }.map(ContactItem::Recent)
        )
        contactItemList.addAll(
            starredItems.filter { contact ->
                if (recipients.isNotEmpty()) {
                    !recipients.any { recipientSingle ->
                        recipientSingle.contact?.lookupKey == contact.lookupKey
                    }
                } else {
                    true
                }
            }.filter {
                // Repeats the lookup-key exclusion through the precomputed key list.
                !contactsPhoneNumber.contains(it.lookupKey)
            }.map(
                ContactItem::Starred
            )
        )
        contactItemList.addAll(
            nonStarredItems.filter { contact ->
                val isSelected = recipients.any { recipientSingle ->
                    recipientSingle.contact?.lookupKey == contact.lookupKey
                }
                // The starred check is already covered by nonStarredItems; selected contacts are
                // dropped by lookup key.
                !isSelected && !contact.starred
            }
                .filter { !contactsPhoneNumber.contains(it.lookupKey) }
                .map(ContactItem::Person)
        )

        // Runs on the main scope, with onUpdated and this activity, after the list has been
        // rebuilt.
        getMainScope().launch(block = NoMatchesCoroutine(onUpdated, this, null))
    }

    /**
     * Turns every contact in the row into addresses and chips, then launches CreateThreadCoroutine
     * with them. A CANCEL action returns before that launch, so nothing from the row is sent, even
     * addresses already collected.
     */
    fun onContactSelected(item: ContactItem) {
        val addresses = ArrayList<String>()
        val chips = HashMap<String, Pair>()
        addresses.clear()
        for (contact in item.getContacts()) {
            val contactAddress: String
            val chip: Pair
            if (!isLongClick) {
                // A contact with one number, or with a default number, is used directly without
                // consulting action.
                if (contact.numbers.size == 1 || contact.defaultNumber != null) {
                    val numbers = contact.numbers.map { it.contactAddress }
                    // With one number and no default, the first number is used; the branch
                    // condition guarantees that number exists.
                    addresses.add(contact.defaultNumber?.contactAddress ?: numbers.firstOrNull().toString())
                    val address = contact.defaultNumber?.contactAddress ?: numbers.firstOrNull().toString()
                    // When the contact has no name, the chip shows the address instead.
                    val name = if (contact.name.isEmpty()) address else contactDisplayName(contact)
                    chips[address] = Pair(contact.lookupKey, name)
                    continue
                }
                // Reads the id stored under "phoneNumber_id" (0 when absent) and looks up the
                // matching number. With no match, JUST_ONCE and ALWAYS both skip this contact.
                val selectedNumberId = appPrefs.preferences.getLong("phoneNumber_id", 0L)
                val number = contact.numbers.firstOrNull { it.id == selectedNumberId }
                // JUST_ONCE adds the number here and then continues at the check below, because
                // its action is not ALWAYS.
                if (this.action == ReplyMode.JUST_ONCE && number != null) {
                    addresses.add(number.contactAddress)
                    chips[number.contactAddress] = Pair(contact.lookupKey, contactDisplayName(contact))
                }
                val action = this.action
                if (action == ReplyMode.CANCEL) {
                    return
                }
                // Only ALWAYS with a found number gets past this point.
                if (number == null || action != ReplyMode.ALWAYS) {
                    continue
                }
                // Marks exactly one number as default in memory. For example, with ids 7 and 9 and
                // stored id 9, number 9 becomes true and number 7 false; SaveContactCoroutine then
                // runs in the background.
                contact.numbers.forEach { it.isDefault = it.id == number.id }
                getBackgroundScope().launch(block = SaveContactCoroutine(this, contact, number, null))
                addresses.add(number.contactAddress)
                contactAddress = number.contactAddress
                chip = Pair(contact.lookupKey, contactDisplayName(contact))
            } else {
                // A long click always takes the stored-id path, even for single-number contacts,
                // and saves through ContactNumberCoroutine instead.
                val selectedNumberId = appPrefs.preferences.getLong("phoneNumber_id", 0L)
                val number = contact.numbers.firstOrNull { it.id == selectedNumberId }
                if (this.action == ReplyMode.JUST_ONCE && number != null) {
                    addresses.add(number.contactAddress)
                    chips[number.contactAddress] = Pair(contact.lookupKey, contactDisplayName(contact))
                }
                val action = this.action
                if (action == ReplyMode.CANCEL) {
                    return
                }
                if (number == null || action != ReplyMode.ALWAYS) {
                    continue
                }
                contact.numbers.forEach { it.isDefault = it.id == number.id }
                getBackgroundScope().launch(block = ContactNumberCoroutine(this, contact, number, null))
                addresses.add(number.contactAddress)
                contactAddress = number.contactAddress
                chip = Pair(contact.lookupKey, contactDisplayName(contact))
            }
            // Chips are keyed by address, so a repeated address overwrites the earlier chip while
            // addresses keeps both entries.
            chips[contactAddress] = chip
        }
        // addresses can be empty here, for example with JUST_ONCE and no number matching the
        // stored id.
        getBackgroundScope().launch(block = CreateThreadCoroutine(this, addresses, chips, null))
    }

    /**
     * The status text is shown only while contactItemList is empty; otherwise the view is hidden.
     * Visibility is set only when it changes.
     */
    fun showNoDataMessage(status: String) {
        if (contactItemList.isEmpty()) {
            binding.tvContactNoData.text = status
            val view = binding.tvContactNoData
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        } else {
            val view = binding.tvContactNoData
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(contactsListener)
    }

    companion object {
        const val EXTRA_IS_FORWARD = "isForward"
        const val EXTRA_MESSAGE_BODY = "messageBody"
        private const val EXTRA_FORWARDED_IMAGES = "messageImgUri"
        const val DEFAULT_POSITION = 0

        /** The toolbar arrow's click: the same as system back. */
        @JvmStatic
        fun handleViewClick(activity: ContactActivity) = activity.onBackPressedCallback.handleOnBackPressed()

        // Accessors for the screen's Java steps (click handlers, dialogs, coroutines).
        @JvmStatic
        fun getContactItemAdapter(activity: ContactActivity): ContactListAdapter? =
            if (activity::contactItemAdapter.isInitialized) activity.contactItemAdapter else null

        /**
         * Returns the live list, not a copy, so callers' changes reach the adapter's source.
         */
        @JvmStatic
        fun getContactItems(activity: ContactActivity): ArrayList<ContactItem> = activity.contactItemList

        /** Rebuilds the list rows from freshly loaded contacts (showSuggestions). */
        @JvmStatic
        fun updateContacts(
            activity: ContactActivity,
            contacts: List<Contact>,
            onUpdated: (List<ContactItem>) -> Unit,
            recipients: ArrayList<Recipient>,
            conversations: ArrayList<Conversation>
        ) = activity.showSuggestions(contacts, onUpdated, recipients, conversations)

        /**
         * The value comes from the "isFromNew" extra, and is false when that extra is missing.
         */
        @JvmStatic
        fun isFromNew(activity: ContactActivity): Boolean = activity.isFromNew

        @JvmStatic
        fun isForward(activity: ContactActivity): Boolean = activity.isForward

        @JvmStatic
        fun getForwardedMessage(activity: ContactActivity): String = activity.forwardedMessage

        @JvmStatic
        fun getForwardedImages(activity: ContactActivity): List<Uri> = activity.forwardedImages

        /** The addresses already chosen as chips, keyed by address. */
        @JvmStatic
        fun getSelectedAddresses(activity: ContactActivity): HashMap<String, String> = activity.selectedChips

        /** Whether the next pick goes through the default-number path (the long-click flag). */
        @JvmStatic
        fun setPickingDefault(activity: ContactActivity, picking: Boolean) {
            activity.isLongClick = picking
        }

        /**
         * Same effect as setActionOf; both write action before onContactSelected reads it.
         */
        @JvmStatic
        fun applyReplyMode(activity: ContactActivity, mode: ReplyMode) {
            activity.action = mode
        }

        /**
         * Exposed to Java under the name access$setAction.
         */
        @JvmStatic
        @JvmName("access\$setAction")
        fun setActionOf(activity: ContactActivity, mode: ReplyMode) {
            activity.action = mode
        }

        /**
         * Same effect as setPickingDefault.
         */
        @JvmStatic
        @JvmName("access\$setLongClick")
        fun setLongClickOf(activity: ContactActivity, longClick: Boolean) {
            activity.isLongClick = longClick
        }

        /**
         * Also triggers onContactSelected, through showPhoneNumberDialog.
         */
        @JvmStatic
        fun showNumberPicker(activity: ContactActivity, contact: Contact, item: ContactItem) =
            activity.showPhoneNumberDialog(contact, item)
    }

    /** Picks the contacts of item as recipients (onContactSelected), as the Java click steps call it. */
    fun selectContactItem(item: ContactItem) = onContactSelected(item)

    /** Shows status while the list is empty (showNoDataMessage), as the Java list step calls it. */
    fun showEmptyMessage(status: String) = showNoDataMessage(status)
}
