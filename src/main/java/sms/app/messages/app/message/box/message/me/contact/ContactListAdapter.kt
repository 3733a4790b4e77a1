/*
 * Shows a mixed contact list in a RecyclerView: new-number entries, people, recent conversations
 * and starred contacts. It also acts as the SectionIndexer behind a fast-scroll bar.
 * setContactItems sorts and stores the list, onCreateViewHolder builds a binding from
 * contact_list_item, and onBindViewHolder fills that binding per item kind, giving each row a
 * nested ContactNumberAdapter. getSections rebuilds the label list and the label-to-position
 * tables that getPositionForSection reads, so getSections must run before any position lookup. The
 * two constructor handlers are kept in private fields and exposed through the companion helpers.
 */
package sms.app.messages.app.message.box.message.me.contact

import android.view.LayoutInflater
import android.view.View
import android.widget.SectionIndexer
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Contact
import sms.app.messages.app.message.box.message.base_module.model.ContactItem
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.GroupHeaderBinding
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.contactui.ContactItemClickHandler
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.displayName
import sms.app.messages.app.message.box.message.me.layout.MultiKeyComparator
import sms.app.messages.app.message.box.message.me.listeners.ClickDispatcher
import sms.app.messages.app.message.box.message.me.locale.LocaleUtils
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool as MessageStatusMarker
import sms.app.messages.app.message.box.message.me.strings.StringUtils
import sms.app.messages.app.message.box.message.me.views.ViewLookup
import sms.app.messages.app.message.box.message.me.common.customviews.setRecipients

class ContactListAdapter(
    onContactClick: ContactItemClickHandler,
    onContactLongClick: ContactItemClickHandler
) : BaseAdapter(), SectionIndexer {
    /**
     * One pool shared by every row's inner number list, so number views scrolled off in one row
     * can be reused by another row's nested RecyclerView.
     */
    private val numbersViewPool: MessageStatusMarker = MessageStatusMarker()
    /**
     * Maps a fast-scroll label index to an index in mSectionPositions; replaced on every
     * getSections call and empty until the first one.
     */
    private var sectionsTranslator: HashMap<Int, Int>
    /**
     * Fixed scroll-bar labels, 28 in all: a leading symbol, the letters A to Z, then #.
     */
    private val mSections: List<Char> = "\u2764ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toList()
    /**
     * Adapter position where each distinct section first appears, in the same order as the section
     * names built in getSections.
     */
    private var mSectionPositions: ArrayList<Int> = ArrayList<Int>()

    private var contactItemList: List<ContactItem> = ArrayList<ContactItem>()

    private val onContactClick: (ContactItem) -> Unit
    private val onContactLongClick: (ContactItem) -> Unit

    /**
     * Looked up by contact lookup key in getRecipientForContact; starts empty.
     */
    private var recipients: Map<String?, Recipient>

    /**
     * The handlers are stored as plain function types so the companion helpers can invoke them
     * directly.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        this.onContactClick = onContactClick as (ContactItem) -> Unit
        @Suppress("UNCHECKED_CAST")
        this.onContactLongClick = onContactLongClick as (ContactItem) -> Unit
        this.sectionsTranslator = HashMap<Int, Int>()
        this.recipients = emptyMap()
    }

    override fun getItemCount(): Int {
        return this.contactItemList.size
    }

    public override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val contactHolder: ContactHolder = holder as ContactHolder
        val item: ContactItem = contactItemList.get(position)
        val itemBinding = contactHolder.binding
        // Extra right padding for right-to-left locales
        if (LocaleUtils.layoutDirection(Locale.getDefault()) == 1) {
            // setPadding takes pixels, so this end inset is 28 px whatever the screen density.
            itemBinding.rootView.setPadding(0, 0, 28, 0)
        } else {
            itemBinding.rootView.setPadding(0, 0, 0, 0)
        }

        // The pool must be attached before the adapter so the inner list draws from the shared
        // pool.
        itemBinding.recyclerView.setRecycledViewPool(this.numbersViewPool)
        // A fresh inner adapter is built on every bind; the two actions differ only in their third
        // argument.
        val contactNumberAdapter: ContactNumberAdapter = ContactNumberAdapter(
            ContactNumberAction(this, item, 0),
            ContactNumberAction(this, item, 1)
        )
        itemBinding.recyclerView.setAdapter(contactNumberAdapter)
        // Row taps and long taps capture the bound item, so a recycled holder always reports its
        // current item.
        val clickListener = ClickDispatcher(3, this, item)
        val view: View = contactHolder.itemView
        view.setOnClickListener(clickListener)
        view.setOnLongClickListener(ContactNumberLongClickListener(this, item))
        // The previous item decides whether this row starts a new group and shows its group header
        // (index letter, heart or icon).
        var previousItem: ContactItem? = null
        if (position > 0) {
            previousItem = this.contactItemList.get(position - 1)
        }
        // A New item stands for an unsaved number: there is no index letter or icon, and the title
        // shows its numbers instead of a name.
        if (item is ContactItem.New) {
            val contact = item.value
            itemBinding.firstText.visibility = View.GONE
            itemBinding.imageView.visibility = View.GONE
            val recipientList = listOf(getRecipientForContact(contact))
            itemBinding.avatarView.setRecipients(recipientList)
            // joinToString with no separator argument joins with ", ", so numbers 111 and 222 show
            // as "111, 222".
            itemBinding.mtTitle.setText(contact.numbers.joinToString(transform = RecipientMapper.ADDRESS_MAPPER as (PhoneNumber) -> CharSequence))
            itemBinding.secondText.visibility = View.GONE
            itemBinding.recyclerView.visibility = View.GONE
        } else if (item is ContactItem.Person) {
            val contact = item.value
            itemBinding.firstText.visibility = View.VISIBLE
            try {
                // The index letter is the uppercased first character when it is a letter, else
                // "#"; an empty name also gives "#".
                itemBinding.firstText.setText(if (contact.name.isNotEmpty() && Character.isLetter(contact.name.get(0))) Character.toUpperCase(contact.name.get(0)).toString() else "#")
                // 8 is View.GONE and 0 is View.VISIBLE. The letter hides only when the previous
                // row is a Person in the same group. For "anna" after "Adam" it hides, since the
                // letters match ignoring case. For "Bob" after "Adam" it shows. For "1abc" after
                // "9xyz" it hides, as both are non-letters under "#". For "1abc" after "Zed" it
                // shows, starting the "#" group.
                itemBinding.firstText.setVisibility(if (previousItem is ContactItem.Person && (!Character.isLetter(
                        contact.name.get(0)
                    ) || contact.name.get(0)
                        .equals(previousItem.value.name.get(0), true)) && (Character.isLetter(
                        contact.name.get(0)
                    ) || !Character.isLetter(
                        previousItem.value.name.get(0)
                    ))) 8 else 0)
                itemBinding.mtTitle.setText(contact.name)
            } catch (e: Exception) {
                e.message
                itemBinding.mtTitle.setText(contact.name)
            }
            itemBinding.imageView.visibility = View.GONE
            val recipientList = listOf(getRecipientForContact(contact))
            itemBinding.avatarView.setRecipients(recipientList)
            itemBinding.secondText.visibility = View.GONE
            itemBinding.recyclerView.visibility = View.VISIBLE
            (itemBinding.recyclerView.getAdapter() as ContactNumberAdapter).setNumberList(contact.numbers)
        } else if (item is ContactItem.Recent) {
            val recentContact = item.value
            itemBinding.firstText.visibility = View.GONE
            // The icon marks only the first of a run of Recent rows, so consecutive recents share
            // one header.
            itemBinding.imageView.visibility =
                if (previousItem !is ContactItem.Recent) View.VISIBLE else View.GONE
            itemBinding.avatarView.setRecipients(recentContact.recipients)
            itemBinding.mtTitle.setText(recentContact.title)
            // The recipient list under the title appears only for group conversations that have a
            // valid name. A one-person conversation's title already names its recipient.
            itemBinding.secondText.visibility =
                if (recentContact.recipients.size > 1 && StringUtils.hasValidName(recentContact.name)) View.VISIBLE else View.GONE
            itemBinding.secondText.setText(
                recentContact.recipients.joinToString(
                    ", ",
                    transform = RecipientMapper.NAME_MAPPER as (Recipient) -> CharSequence
                )
            )
            // Numbers are listed only when exactly one recipient is present, though the list below
            // is filled in every case.
            itemBinding.recyclerView.visibility =
                if (recentContact.recipients.size != 1) View.GONE else View.VISIBLE

            // Recipients without a linked contact add no numbers; each linked contact adds all of
            // its numbers.
            val contacts = ArrayList<Contact>()
            val recipientIterator = recentContact.recipients.iterator()
            while (recipientIterator.hasNext()) {
                val recipientContact = recipientIterator.next().contact
                if (recipientContact != null) {
                    contacts.add(recipientContact)
                }
            }
            val numbers = ArrayList<PhoneNumber>()
            val contactIterator = contacts.iterator()
            while (contactIterator.hasNext()) {
                val contact = contactIterator.next()
                numbers.addAll(contact.numbers)
            }

            (itemBinding.recyclerView.getAdapter() as ContactNumberAdapter).setNumberList(
                numbers
            )
        } else if (item is ContactItem.Starred) {
            // Starred rows show a heart header, but the visibility test compares first letters.
            // "Amy" then "Ben" both show the heart because their letters differ, while "Amy" then
            // "Ann" shows it only once.
            val contact = item.value
            itemBinding.firstText.visibility = View.VISIBLE
            itemBinding.imageView.visibility = View.GONE
            itemBinding.firstText.setText("❤")
            itemBinding.firstText.setVisibility(if (previousItem is ContactItem.Starred && (!Character.isLetter(
                    contact.name.get(0)
                ) || contact.name.get(0)
                    .equals(previousItem.value.name.get(0), true)) && (Character.isLetter(
                    contact.name.get(0)
                ) || !Character.isLetter(
                    previousItem.value.name.get(0)
                ))) 8 else 0)
            itemBinding.avatarView.setRecipients(
                listOf(getRecipientForContact(contact))
            )
            itemBinding.mtTitle.setText(
                displayName(
                    contact
                )
            )
            itemBinding.secondText.visibility = View.GONE
            itemBinding.recyclerView.visibility = View.VISIBLE
            (itemBinding.recyclerView.getAdapter() as ContactNumberAdapter).setNumberList(
                contact.numbers
            )
        }
    }

    /**
     * viewType is ignored: every row uses the same layout, and the binding is assembled by hand
     * from child lookups.
     */
    public override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val view =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_list_item, parent, false)
        // The required views are checked in a fixed order. The first missing one throws a
        // NullPointerException naming its resource, and the root must be a LinearLayoutCompat.
        val groupAvatar = ViewLookup.findChildViewById(view, R.id.gv_avatar) as GroupAvatarView?
        if (groupAvatar != null) {
            val icon = ViewLookup.findChildViewById(view, R.id.iv_icon) as AppCompatImageView?
            if (icon != null) {
                val root: LinearLayoutCompat = view as LinearLayoutCompat
                val titleText = ViewLookup.findChildViewById(view, R.id.mt_index) as MessagesTextView?
                if (titleText != null) {
                    val subtitleText =
                        ViewLookup.findChildViewById(view, R.id.mt_subtitle) as MessagesTextView?
                    if (subtitleText != null) {
                        val mtTitle =
                            ViewLookup.findChildViewById(view, R.id.mt_title) as MessagesTextView?
                        if (mtTitle != null) {
                            val recyclerView =
                                ViewLookup.findChildViewById(view, R.id.rcy_numbers) as RecyclerView?
                            if (recyclerView != null) {
                                return ContactHolder(
                                    GroupHeaderBinding(
                                        root,
                                        groupAvatar,
                                        icon,
                                        titleText,
                                        subtitleText,
                                        mtTitle,
                                        recyclerView
                                    )
                                )
                            }
                            throw NullPointerException(
                                "Missing required view with ID: " + (
                                    view.getResources().getResourceName(R.id.rcy_numbers)
                                )
                            )
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + (
                                view.getResources().getResourceName(R.id.mt_title)
                            )
                        )
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + (
                            view.getResources().getResourceName(R.id.mt_subtitle)
                        )
                    )
                }
                throw NullPointerException(
                    "Missing required view with ID: " + (
                        view.getResources().getResourceName(R.id.mt_index)
                    )
                )
            }
            throw NullPointerException(
                "Missing required view with ID: " + (
                    view.getResources().getResourceName(R.id.iv_icon)
                )
            )
        }
        throw NullPointerException(
            "Missing required view with ID: " + (
                view.getResources().getResourceName(R.id.gv_avatar)
            )
        )
    }

    /**
     * The map lookup is used when the lookup key is present; otherwise a Recipient is built around
     * the contact itself.
     */
    fun getRecipientForContact(contact: Contact): Recipient {
        var recipient = this.recipients.get(contact.lookupKey)
        if (recipient == null) {
            val phoneNumber: PhoneNumber? = contact.numbers.firstOrNull()
            // A contact with no numbers gets an empty address rather than null.
            val destination = phoneNumber?.contactAddress ?: ""
            recipient = Recipient(address = destination, contact = contact)
        }
        return recipient
    }

    /**
     * Sorts a copy, so the caller's list is not reordered, then rebinds every row. Section tables
     * are not rebuilt here; that happens on the next getSections call.
     */
    fun setContactItems(data: List<ContactItem>) {
        this.contactItemList =
            data.sortedWith(MultiKeyComparator(this, 9))
        notifyDataSetChanged()
    }

    /**
     * Each call logs a fast-scroll analytics event before resolving the position.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        AppAnalytics.logPrefixedEvent("fast_scroll", "move", "contacts", false)
        // Two-step lookup: label index to section index through sectionsTranslator, then section
        // index to the adapter position of that section's first item. The !! throws if getSections
        // has not yet produced an entry for this index.
        return this.mSectionPositions.get(sectionsTranslator.get(sectionIndex)!!)
    }

    /**
     * Always reports section 0 whatever the position.
     */
    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Rebuilds three tables in one pass. sectionNames holds the distinct initials in list order.
     * mSectionPositions holds each initial's first adapter position. sectionLabels holds the
     * labels shown on the scroll bar.
     */
    override fun getSections(): Array<out Any> {
        val sectionNames = ArrayList<String>()
        val sectionLabels = ArrayList<String>()
        // Cleared first so repeated calls do not append stale positions.
        mSectionPositions.clear()
        val size = contactItemList.size
        for (i in 0..<size) {
            // Non-recent items add the uppercased first character of each non-empty contact name.
            // Starred contacts therefore add letters, and a digit-initial name adds its digit,
            // which matches no fixed label.
            if (contactItemList.get(i) !is ContactItem.Recent) {
                val contactIterator = contactItemList.get(i).getContacts().iterator()
                while (contactIterator.hasNext()) {
                    val name = contactIterator.next().name
                    if (name.isNotEmpty()) {
                        val substring: String = name.substring(0, 1)
                        val upperCase: String = substring.uppercase(Locale.ROOT)
                        if (!sectionNames.contains(upperCase)) {
                            sectionNames.add(upperCase)
                            mSectionPositions.add(i)
                        }
                    }
                }
            } else if (!sectionNames.contains("\uD83D\uDD54")) {
                sectionNames.add("\uD83D\uDD54")
                sectionLabels.add("\uD83D\uDD54")
                mSectionPositions.add(i)
            }
        }
        // The 28 fixed labels are always appended after the optional recents marker, whether or
        // not any contact falls under them.
        val sectionIterator = mSections.iterator()
        while (sectionIterator.hasNext()) {
            sectionLabels.add(sectionIterator.next().toString())
        }
        // Labels without a matching section keep the previous section's index
        val hashMap = HashMap<Int, Int>()
        // Example: Recent at 0, "Anna" at 1, "Carl" at 2 give sectionNames [marker, A, C] and
        // positions [0, 1, 2]. The labels are [marker, heart, A, B, C, ...], so the translator
        // maps 0→0, 1→0, 2→1, 3→1, 4→2 and everything after to 2. Tapping "B" therefore jumps to
        // Anna at position 1.
        var index = 0
        var sectionIndex = 0
        val labelIterator = sectionLabels.iterator()
        while (labelIterator.hasNext()) {
            val label = labelIterator.next()
            val nextIndex = index + 1
            if (sectionNames.contains(label)) {
                sectionIndex = sectionNames.indexOf(label)
            }
            hashMap.put(index, sectionIndex)
            index = nextIndex
        }
        this.sectionsTranslator = hashMap
        return sectionLabels.toTypedArray()
    }

    /**
     * Static accessors let code outside the class reach the private click handlers; the handle
     * methods invoke them with the given item.
     */
    companion object {
        @JvmStatic
        fun getOnContactClick(adapter: ContactListAdapter): (ContactItem) -> Unit {
            return adapter.onContactClick
        }

        @JvmStatic
        fun handleContactClick(owner: ContactListAdapter, item: ContactItem) {
            owner.onContactClick.invoke(item)
        }

        @JvmStatic
        fun handleContactLongClick(owner: ContactListAdapter, item: ContactItem) {
            owner.onContactLongClick.invoke(item)
        }

        @JvmStatic
        fun getOnContactLongClick(adapter: ContactListAdapter): (ContactItem) -> Unit {
            return adapter.onContactLongClick
        }
    }
}
