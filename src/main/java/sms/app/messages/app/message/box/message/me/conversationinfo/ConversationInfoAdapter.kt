/*
 * Builds the rows of a conversation info screen from a list of ConversationInfoItem values: one
 * avatar row or contact card per recipient, a block of preference rows, and square media
 * thumbnails. setData swaps in the whole list and refreshes it. getItemViewType maps each item to
 * one of four view types and, on each call, recomputes isGroup from how many recipient items the
 * list holds. onCreateViewHolder and onBindViewHolder both read that flag to choose between group
 * and single-contact layouts, so its value comes from the latest getItemViewType call. Every tap
 * is forwarded to one of the constructor's callbacks, and binding also writes the shared
 * ConversationInfoActivity.strTitle field.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.ads.inlist.getIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.getProFeatureList
import sms.app.messages.app.message.box.message.ads.inlist.getProIconUrl
import sms.app.messages.app.message.box.message.ads.inlist.showToProUser
import sms.app.messages.app.message.box.message.ads.inlist.ads_is_enabled as showToUser
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding
import sms.app.messages.app.message.box.message.me.binding.ContactCardBinding
import sms.app.messages.app.message.box.message.me.binding.PreferenceLinearBinding
import sms.app.messages.app.message.box.message.me.binding.SquareImageBinding
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.extensions.onClick
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model.ConversationInfoItem
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder
import sms.app.messages.app.message.box.message.me.utils.CommonUtils
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.setSummary
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.setVisible

/**
 * The adapter does no work of its own on taps. Each listener set during binding only invokes one
 * of these callbacks with the address, Recipient, id or current flag of the item bound, and the
 * owner of the adapter does the rest.
 */
class ConversationInfoAdapter(
    private val context: Context,
    private val callClick: (address: String) -> Unit,
    private val messageClick: (address: String, recipient: Recipient) -> Unit,
    private val messageSingleClick: () -> Unit,
    private val conversationInfoClick: (line: String, recipient: Recipient) -> Unit,
    private val addEditClick: (maskId: Long) -> Unit,
    private val groupNameClick: (line: String) -> Unit,
    private val copyClick: (phone: String) -> Unit,
    private val notificationClick: () -> Unit,
    private val archiveClick: (archived: Boolean) -> Unit,
    private val blockClick: (blocked: Boolean) -> Unit,
    private val deleteClick: () -> Unit,
    private val thumbnailClick: (id: Long) -> Unit,
) : BaseAdapter() {

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder; any
         * other id makes onCreateViewHolder throw IllegalStateException. An item of none of the
         * three known kinds also maps to 0, the same id as a single recipient row.
         */
        private const val RECIPIENT_INFO = 0
        // A group's recipient rows, so a one-recipient row's holder is never reused for them.
        private const val RECIPIENT_INFO_GROUP = 3
        private const val RECIPIENT_INFO_SETTING = 1
        private const val RECIPIENT_MEDIA_INFO = 2

        // The row callbacks, for the rows' Java click listeners.
        @JvmStatic
        fun getCallClick(adapter: ConversationInfoAdapter): (String) -> Unit = adapter.callClick

        @JvmStatic
        fun getMessageClick(adapter: ConversationInfoAdapter): (String, Recipient) -> Unit = adapter.messageClick

        @JvmStatic
        fun getMessageSingleClick(adapter: ConversationInfoAdapter): () -> Unit = adapter.messageSingleClick

        @JvmStatic
        fun getConversationInfoClick(adapter: ConversationInfoAdapter): (String, Recipient) -> Unit = adapter.conversationInfoClick

        @JvmStatic
        fun getAddEditClick(adapter: ConversationInfoAdapter): (Long) -> Unit = adapter.addEditClick

        @JvmStatic
        fun getGroupNameClick(adapter: ConversationInfoAdapter): (String) -> Unit = adapter.groupNameClick

        @JvmStatic
        fun getNotificationClick(adapter: ConversationInfoAdapter): () -> Unit = adapter.notificationClick

        @JvmStatic
        fun getArchiveClick(adapter: ConversationInfoAdapter): (Boolean) -> Unit = adapter.archiveClick

        @JvmStatic
        fun getBlockClick(adapter: ConversationInfoAdapter): (Boolean) -> Unit = adapter.blockClick

        @JvmStatic
        fun getDeleteClick(adapter: ConversationInfoAdapter): () -> Unit = adapter.deleteClick

        @JvmStatic
        fun getThumbnailClick(adapter: ConversationInfoAdapter): (Long) -> Unit = adapter.thumbnailClick
    }

    /**
     * True when the list holds more than one ConversationInfoRecipient item. Only getItemViewType
     * writes it and setData does not, so after new data it keeps its old value until the next
     * getItemViewType call.
     */
    private var isGroup = false
    /**
     * Holds the caller's ArrayList itself, as passed to setData, not a copy of it.
     */
    private var data: ArrayList<ConversationInfoItem> = ArrayList()

    override fun getItemCount(): Int = data.size

    /**
     * Recipient rows get their layout from isGroup rather than from viewType: AvatarRowBinding for
     * a group and ContactCardBinding otherwise. Settings and media rows each have one fixed
     * layout. All of them are wrapped in ConversationInfoViewHolder, which the cast in
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RECIPIENT_INFO, RECIPIENT_INFO_GROUP -> {
                if (isGroup) ConversationInfoViewHolder(AvatarRowBinding.inflate(inflater, parent, false))
                else ConversationInfoViewHolder(ContactCardBinding.inflate(inflater, parent, false))
            }

            RECIPIENT_INFO_SETTING -> ConversationInfoViewHolder(
                PreferenceLinearBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            RECIPIENT_MEDIA_INFO -> ConversationInfoViewHolder(
                SquareImageBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalStateException()
        }
    }

    /**
     * Dispatches on the item's subtype and casts the holder's binding to the layout that
     * onCreateViewHolder inflates for that kind. Every listener is set again on each bind, so a
     * recycled view acts on the item it now shows and not on the one it showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val viewHolder = holder as ConversationInfoViewHolder
        // A position outside the list binds nothing and leaves the view as it was.
        if (position >= 0 && position < data.size) {
            val item = data[position]
            if (data.size <= position) return
            when {
                item is ConversationInfoItem.ConversationInfoRecipient -> {
                    val recipient = item.value
                    if (isGroup) {
                        // This cast matches the AvatarRowBinding that onCreateViewHolder inflates
                        // for recipient rows while isGroup is true.
                        with(viewHolder.binding as AvatarRowBinding) {
                            avatar.apply {
                                setRecipient(recipient)
                                setMaxTextSize(22)
                            }
                            // An empty builder means the recipient has no contact or a contact
                            // with an empty name. With no contact, the address becomes the title
                            // and the subtitle is hidden. With a named contact, the title shows
                            // that name and the subtitle shows the address.
                            val title = StringBuilder(recipient.contact?.name ?: "")

                            if (title.isEmpty()) {
                                if (subtitle.visibility != View.GONE)
                                    subtitle.visibility = View.GONE
                                this.title.text = recipient.address
                                subtitle.text = ""
                            } else {
                                if (subtitle.visibility != View.VISIBLE)
                                    subtitle.visibility = View.VISIBLE
                                this.title.text = recipient.contact?.name ?: ""
                                subtitle.text = recipient.address
                            }

                            // Group rows clear this shared static title, while a single contact
                            // card sets it to the name or address, so the value left behind is the
                            // one from the last recipient row bound.
                            ConversationInfoActivity.strTitle = ""
                            if (spacer.visibility != View.VISIBLE) spacer.visibility = View.VISIBLE
                            // Icon, badge and whole-row taps respectively call this member,
                            // message this member and open this member's info.
                            icon.onClick { callClick.invoke(recipient.address) }
                            badge.onClick { messageClick.invoke(recipient.address, recipient) }
                            convInfoLayout.onClick {
                                conversationInfoClick.invoke(
                                    recipient.address,
                                    recipient
                                )
                            }
                        }
                    } else {
                        // On the single recipient card, the name text falls back to the address
                        // when the recipient has no contact name.
                        val content = (viewHolder.binding as ContactCardBinding).apply {
                            avatar.setRecipient(recipient)
                            avatar.setMaxTextSize(22)
                            nameText.text = recipient.contact?.name ?: recipient.address
                            ConversationInfoActivity.strTitle = recipient.contact?.name ?: recipient.address
                        }

                        // cardTwo calls the address, rowThree fires messageSingleClick, cardThree
                        // fires messageClick with the recipient, and cardOne fires addEditClick
                        // with the recipient's id.
                        content.cardTwo.onClick {
                            callClick(recipient.address)
                        }
                        content.rowThree.onClick {
                            messageSingleClick.invoke()
                        }
                        content.cardThree.onClick {
                            messageClick.invoke(recipient.address, recipient)
                        }
                        content.cardOne.onClick {
                            addEditClick.invoke(recipient.id)
                        }
                    }
                    // Works on the same ContactCardBinding as the branch above. Each branch below
                    // sets every section's enabled flag and colours, so a recycled card never
                    // keeps the state of the recipient it showed before.
                    if (!isGroup) {
                        with(viewHolder.binding as ContactCardBinding) {
                            val address = recipient.address
                            // Call, message and add/edit actions are greyed out for addresses flagged by isAlphaAddress
                            if (address.isNotEmpty() && CommonUtils.isAlphaAddress(address)) {
                                // In the disabled look, the three sections stop taking taps, get
                                // the disabled background, and tint their icons and text in the
                                // disabled colour.
                                val bgDisabled = ContextCompat.getColor(context, R.color.gray_bg_disabled)
                                val textDisabled = ContextCompat.getColor(context, R.color.btn_disabled)
                                cardTwo.isEnabled = false
                                rowTwo.setBackgroundColor(bgDisabled)
                                iconTwo.imageTintList = ColorStateList.valueOf(textDisabled)
                                phoneText.setTextColor(textDisabled)

                                cardThree.isEnabled = false
                                rowThree.setBackgroundColor(bgDisabled)
                                iconFour.imageTintList = ColorStateList.valueOf(textDisabled)
                                noteText.setTextColor(textDisabled)

                                cardOne.isEnabled = false
                                rowOne.setBackgroundColor(bgDisabled)
                                iconOne.imageTintList = ColorStateList.valueOf(textDisabled)
                                roleText.setTextColor(textDisabled)
                            } else {
                                // The enabled look gives each section its normal background and
                                // primary tint, and lets it take taps again.
                                val whiteGrey = ContextCompat.getColor(context, R.color.conversation_bg)
                                val primary = ContextCompat.getColor(context, R.color.btn_copy_bg)
                                cardTwo.isEnabled = true
                                rowTwo.setBackgroundColor(whiteGrey)
                                iconTwo.imageTintList = ColorStateList.valueOf(primary)
                                phoneText.setTextColor(primary)

                                cardThree.isEnabled = true
                                rowThree.setBackgroundColor(whiteGrey)
                                iconFour.imageTintList = ColorStateList.valueOf(primary)
                                noteText.setTextColor(primary)

                                cardOne.isEnabled = true
                                rowOne.setBackgroundColor(whiteGrey)
                                iconOne.imageTintList = ColorStateList.valueOf(primary)
                                roleText.setTextColor(primary)
                            }
                            // With no contact, iconOne and roleText show and iconThree and
                            // emailText hide; with a contact it is the reverse. Each visibility is
                            // written only when it differs from the current one.
                            val contact = recipient.contact
                            if (contact == null) {
                                if (iconOne.visibility != View.VISIBLE)
                                    iconOne.visibility = View.VISIBLE
                                if (roleText.visibility != View.VISIBLE)
                                    roleText.visibility = View.VISIBLE
                                if (iconThree.visibility != View.GONE)
                                    iconThree.visibility = View.GONE
                                if (emailText.visibility != View.GONE)
                                    emailText.visibility = View.GONE
                            } else {
                                if (iconOne.visibility != View.GONE)
                                    iconOne.visibility = View.GONE
                                if (roleText.visibility != View.GONE)
                                    roleText.visibility = View.GONE
                                if (iconThree.visibility != View.VISIBLE)
                                    iconThree.visibility = View.VISIBLE
                                if (emailText.visibility != View.VISIBLE)
                                    emailText.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // There is one settings block for the conversation. Its recipients, name, archived
                // and blocked values decide what each preference row shows and what it passes on a
                // tap.
                item is ConversationInfoItem.ConversationInfoSettings -> {
                    with(viewHolder.binding as PreferenceLinearBinding) {

                        // The group-name row shows only when the item lists more than one
                        // recipient: 2 recipients give VISIBLE, 1 gives GONE. Its summary is the
                        // item's name, which the tap listener below reads back.
                        fifthPreference.apply {
                            val isGroupVisible =
                                if (item.recipients.size > 1) View.VISIBLE else View.GONE
                            visibility = isGroupVisible
                            setVisible(false)
                            setSummary(item.name)

                        }

                        sixthPreference.apply {
                            // isPro is false for a premium user when showToProUser() returns
                            // false. In every other case it takes the value of the else block's
                            // last line: whether getProFeatureList() contains "cust_noti".
                            isPro = if (!showToProUser() && PremiumChecker(this@ConversationInfoAdapter.context).isPremium)
                                false
                            else {
                                if (showToProUser()) PremiumChecker(this@ConversationInfoAdapter.context).isPremium
                                getProFeatureList().contains("cust_noti")
                            }
                            // Picks the badge image: getIconUrl() when showToUser() holds, that
                            // URL is non-empty and the user is premium; otherwise getProIconUrl()
                            // when it is non-empty and the user is not premium; otherwise an empty
                            // string. Each check builds a new PremiumChecker from the adapter's
                            // context.
                            proImageUrl = if (showToUser() && getIconUrl().isNotEmpty() && PremiumChecker(this@ConversationInfoAdapter.context).isPremium)
                                getIconUrl()
                            else if (getProIconUrl().isNotEmpty() && !PremiumChecker(
                                    this@ConversationInfoAdapter.context
                                ).isPremium
                            )
                                getProIconUrl()
                            else ""
                        }

                        // Group conversations hide the contact block, the row whose tap fires
                        // notificationClick, and the block row. Among the rows set here, only the
                        // archive row is updated for them.
                        val isVisible = if (isGroup) View.GONE else View.VISIBLE
                        if (isGroup) {
                            if (contactLayout.visibility != isVisible)
                                contactLayout.visibility = isVisible
                            if (sixthPreference.visibility != isVisible)
                                sixthPreference.visibility = isVisible
                            with(sixthPreference) {
                                setVisible(false)
                            }
                            if (thirdPreference.visibility != isVisible)
                                thirdPreference.visibility = isVisible
                            with(thirdPreference) {
                                setVisible(false)
                            }
                            // The archive row is disabled while blocked. It is titled unarchive
                            // when the conversation is archived and archive otherwise.
                            with(secondPreference) {
                                isEnabled = !item.blocked
                                setVisible(false)
                                setTitle(
                                    this@ConversationInfoAdapter.context.run {
                                        getString(
                                            when (item.archived) {
                                                true -> R.string.info_unarchive
                                                false -> R.string.info_archive
                                            }
                                        )
                                    }
                                )
                            }
                        } else {
                            // The contact block follows the first recipient. It is hidden when
                            // that address is flagged by isAlphaAddress, and otherwise shown with
                            // the address as firstPreference's title. With no recipients, the
                            // block's visibility is left as it was.
                            if (item.recipients.size > 0)
                                with(contactLayout) {
                                    if (item.recipients[0].address.isNotEmpty() && CommonUtils.isAlphaAddress(
                                            item.recipients[0].address
                                        )
                                    ) {
                                        if (visibility != View.GONE)
                                            visibility = View.GONE
                                    } else {
                                        if (visibility != View.VISIBLE)
                                            visibility = View.VISIBLE
                                        with(firstPreference) {
                                            setTitle(item.recipients[0].address)
                                            setVisible(false)
                                        }
                                    }
                                }
                            // The row that fires notificationClick is shown for single
                            // conversations, and both it and its icon are disabled while the
                            // conversation is blocked.
                            if (sixthPreference.visibility != View.VISIBLE)
                                sixthPreference.visibility = View.VISIBLE
                            with(sixthPreference) {
                                setVisible(false)
                                isEnabled = !item.blocked
                                setIconEnable(!item.blocked)
                            }
                            with(secondPreference) {
                                isEnabled = !item.blocked
                                setIconEnable(!item.blocked)
                                setTitle(
                                    this@ConversationInfoAdapter.context.run {
                                        getString(
                                            when (item.archived) {
                                                true -> R.string.info_unarchive
                                                false -> R.string.info_archive
                                            }
                                        )
                                    }
                                )
                                setVisible(false)
                            }
                            // The block row title reads unblock when blocked is true and block
                            // when it is false.
                            if (thirdPreference.visibility != View.VISIBLE)
                                thirdPreference.visibility = View.VISIBLE
                            with(thirdPreference) {
                                setVisible(false)
                                setTitle(
                                    this@ConversationInfoAdapter.context.run {
                                        getString(
                                            when (item.blocked) {
                                                true -> R.string.blocking_unblock_title
                                                false -> R.string.info_block
                                            }
                                        )
                                    }
                                )

                            }
                        }

                        deletePreference.setVisible(false)
                        // Calls the first recipient's address; with an empty recipient list the
                        // tap does nothing.
                        firstPreference.onClick {
                            if (item.recipients.isNotEmpty()) {
                                callClick.invoke(item.recipients[0].address)
                            }

                        }
                        // Copies whatever firstPreference currently shows as its summary,
                        // converted to a String.
                        iconImage.onClick { copyClick.invoke(firstPreference.summary.toString()) }
                        // Passes the row's current summary, which is item.name as set above unless
                        // something has changed it since.
                        fifthPreference.onClick {
                            groupNameClick.invoke(fifthPreference.summary.toString())
                        }
                        sixthPreference.onClick {
                            notificationClick.invoke()
                        }
                        secondPreference.onClick {
                            // Taps are ignored while blocked. Otherwise the current state is passed,
                            // e.g. archived = false → archiveClick(false), which archives.
                            if (item.blocked) return@onClick
                            archiveClick(item.archived)
                        }
                        thirdPreference.onClick {
                            // Passes the current state: blocked = true → blockClick(true).
                            blockClick(item.blocked)
                        }
                        deletePreference.onClick {
                            deleteClick.invoke()
                        }
                    }
                }
                item is ConversationInfoItem.ConversationInfoMedia -> {
                    with((viewHolder.binding as SquareImageBinding)) {
                        // Loads the media URI into the square image with fitCenter scaling, using
                        // the adapter's context for Glide.
                        Glide.with(context)
                            .load(item.value.uri)
                            .fitCenter()
                            .into(squareImage)
                        // The video overlay shows when the MIME type starts with "video/" and
                        // hides otherwise, including when type is null. For example, "video/mp4"
                        // shows it and "image/jpeg" hides it.
                        overlayImage.isVisible = item.value.type?.startsWith("video/") ?: false
                        // Taps pass the media item's id to thumbnailClick.
                        root.onClick {
                            thumbnailClick.invoke(item.value.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes isGroup by scanning the whole list on each call, so each call takes time in
     * proportion to the list size. Example: two recipient items, one settings item and three media
     * items give isGroup = true, type 3 for both recipients, 1 for the settings item and 2 for
     * each media item.
     */
    override fun getItemViewType(position: Int): Int {
        isGroup = data.filterIsInstance<ConversationInfoItem.ConversationInfoRecipient>().size > 1
        return when (data[position]) {
            is ConversationInfoItem.ConversationInfoRecipient -> if (isGroup) RECIPIENT_INFO_GROUP else RECIPIENT_INFO
            is ConversationInfoItem.ConversationInfoSettings -> RECIPIENT_INFO_SETTING
            is ConversationInfoItem.ConversationInfoMedia -> RECIPIENT_MEDIA_INFO
            else -> 0
        }
    }

    /**
     * Replaces the list and redraws all rows with notifyDataSetChanged; the lint warning about
     * that call is suppressed. isGroup does not change here but at the next getItemViewType call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<ConversationInfoItem>) {
        this.data = data
        notifyDataSetChanged()
    }

}
