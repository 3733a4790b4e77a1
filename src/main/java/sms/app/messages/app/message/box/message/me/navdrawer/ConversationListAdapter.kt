/*
 * Adapts conversations and ad rows for a RecyclerView. The full list is conversationList; the rows
 * on screen are filterConversationList. Every position-based method reads the shown list. Rows
 * whose isAd is "AD" get the ad view type, and their content comes from adItemList once the ads
 * have loaded. Selection is kept by conversation id and reported to HomeActivity. The filter from
 * getFilter calls back into refreshList and onResultsLoaded. The companion exposes the private
 * callbacks and binders to the view holders.
 */
package sms.app.messages.app.message.box.message.me.navdrawer

import android.app.Activity
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.getListAdId
import sms.app.messages.app.message.box.message.me.ads2.showNativeAdInList2 as showAdInList
import sms.app.messages.app.message.box.message.me.ads.showNativeAdInList
import sms.app.messages.app.message.box.message.me.backend.MiscUtils
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding
import sms.app.messages.app.message.box.message.me.binding.FrameBinding2
import sms.app.messages.app.message.box.message.me.callbacks.DestroyCallback
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.coroutines.loadListAds
import sms.app.messages.app.message.box.message.me.filter.ConversationFilter
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils.getScreenName
import sms.app.messages.app.message.box.message.me.ads4.AdVisibilityListener
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder

class ConversationListAdapter(
    private val activity: Activity,
    private var conversationList: ArrayList<Conversation>,
    private val dateFormatter: DateFormatter,
    private val otpClick: (Conversation) -> Unit,
    private val onConvClick: (Conversation, Int) -> Unit,
    private val onConvLongClick: () -> Unit
) :
    BaseAdapter(), Filterable {

    /**
     * Stays false until the first refreshAdItems call, so loadListAds is started only once per
     * adapter.
     */
    private var isFirstTimeCall = false

    /**
     * Holds the rows actually displayed, ads included. It is replaced or mutated by the filter, by
     * addConversation and by refreshAdItems.
     */
    private var filterConversationList = ArrayList<Conversation>()

    /**
     * Membership is decided by id, not by instance. A different Conversation object with the same
     * id counts as selected.
     */
    private val selectedConversationList = ArrayList<Conversation>()
    private var convClickEnable = true

    init {
        // Stable ids require getItemId to return a fixed id for each row: adIndexId for ad rows
        // and id for conversation rows.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        val item = filterConversationList[position]

        // 1 marks an ad row, 0 a conversation row
        return if (item.isAd == "AD") 1 else 0
    }

    fun getActivity(): Activity {
        return activity
    }

    fun getConversationList(): ArrayList<Conversation> {
        return conversationList
    }

    fun getFilterConversationList(): ArrayList<Conversation> {
        return filterConversationList
    }

    fun getSelectedConversationList(): ArrayList<Conversation> {
        return selectedConversationList
    }

    fun isConvClickEnable(): Boolean {
        return convClickEnable
    }

    fun setConvClickEnable(enable: Boolean) {
        convClickEnable = enable
    }

    /**
     * Keyed by row index in filterConversationList. refreshAdItems copies an entry into the row at
     * the same index once its isAdLoaded is true.
     */
    val adItemList: MutableMap<Int, Conversation> = mutableMapOf()

    val adIdsList = ArrayList<Long>()


    override fun getFilter(): Filter {
        // A new filter is created on each call and is bound to this adapter, so it can publish
        // results back through refreshList and onResultsLoaded.
        return ConversationFilter(1, this)
    }

    override fun getItemId(position: Int): Long {
        val item = filterConversationList[position]
        return if (item.isAd == "AD") item.adIndexId else item.id
    }

    override fun getItemCount(): Int {
        return filterConversationList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The holder class follows from the view type that onCreateViewHolder chose for this
        // position, so no second type check is needed.
        if (holder is AdListViewHolder) {

            holder.bindAd(filterConversationList[position])

        } else if (holder is ConversationViewHolder) {
            val conversation = filterConversationList[position]

            holder.bindConversation(position, conversation)

        }
    }

    override fun bindWithPayloads(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<*>
    ) {
        // Empty payloads mean a full bind. Otherwise only the "ad_payload" payload rebinds ad
        // rows. Any other payload, and any conversation row, is left unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload == "ad_payload") {
                    if (holder is AdListViewHolder) {
                        holder.bindAd(filterConversationList[position])
                    }
                }
            }
        }

    }


    fun selectAllConversations() {
        // Clearing first makes the toggles below purely additive. Without it, already-selected
        // rows would be deselected: with 3 conversations and 1 selected, the result would be 2
        // selected instead of 3.
        selectedConversationList.clear()
        for (conversation in filterConversationList) {
            if (conversation.isAd != "AD") {
                toggleSelection(conversation)
            }
        }
        (activity as HomeActivity).updateCounterTitle(selectedConversationList.size)
        // Does a full rebind so that every visible row redraws its selection state.
        notifyDataSetChanged()
    }

    fun toggleSelection(conversation: Conversation) {
        // If any selected entry shares the id, every entry with that id is removed. Otherwise this
        // instance is added, so an id is never selected twice.
        if (selectedConversationList.any { it.id == conversation.id }) {
            selectedConversationList.removeAll { it.id == conversation.id }
        } else {
            selectedConversationList.add(conversation)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // Any view type other than 1 gets the conversation layout.
        if (viewType != 1) {
            val view = MiscUtils.inflateView(
                parent, R.layout.conversation_list_item, parent, false
            )
            // Looks up every child view; the id of the first one not found is reported
            var missingId = R.id.avatars
            // Each failed lookup leaves the labelled block with missingId still set, and execution
            // falls through to the throw below. cl_conv_list and cl_unread must exist but are not
            // kept in the binding.
            run bind@{
                val avatars = ViewBindings.findChildViewById<GroupAvatarView>(view, R.id.avatars)
                    ?: return@bind
                missingId = R.id.cl_conv_list
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_conv_list)
                    ?: return@bind
                missingId = R.id.cl_unread
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_unread)
                    ?: return@bind
                // The cast runs only after the first three lookups succeed. A root that is not a
                // ConstraintLayout throws ClassCastException instead of the missing-view error.
                val root = view as ConstraintLayout
                missingId = R.id.date
                val date = ViewBindings.findChildViewById<MessagesTextView>(view, R.id.date)
                    ?: return@bind
                missingId = R.id.flSim
                val flSim = ViewBindings.findChildViewById<FrameLayout>(view, R.id.flSim)
                    ?: return@bind
                missingId = R.id.ic_selected
                val icSelected = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ic_selected)
                    ?: return@bind
                missingId = R.id.iv_unread
                val ivUnread = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_unread)
                    ?: return@bind
                missingId = R.id.pinned
                val pinned = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.pinned)
                    ?: return@bind
                missingId = R.id.sim
                val sim = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.sim)
                    ?: return@bind
                missingId = R.id.simIndex
                val simIndex = ViewBindings.findChildViewById<MessagesTextView>(view, R.id.simIndex)
                    ?: return@bind
                missingId = R.id.snippet
                val snippet = ViewBindings.findChildViewById<MessagesTextView>(view, R.id.snippet)
                    ?: return@bind
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<MessagesTextView>(view, R.id.title)
                    ?: return@bind
                missingId = R.id.tvOTP
                val tvOTP = ViewBindings.findChildViewById<MessagesTextView>(view, R.id.tvOTP)
                    ?: return@bind
                missingId = R.id.tv_unread
                val tvUnread = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_unread)
                    ?: return@bind
                missingId = R.id.view_divider
                val viewDivider = ViewBindings.findChildViewById<View>(view, R.id.view_divider)
                    ?: return@bind
                val binding = ConversationItemBinding(
                    root, avatars, date, flSim, icSelected, ivUnread, pinned, sim,
                    simIndex, snippet, title, tvOTP, tvUnread, viewDivider
                )
                // Because run is inline, this return exits onCreateViewHolder itself. The throw
                // below is reached only when some lookup returned null.
                return ConversationViewHolder(this, binding)
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        // The ad layout requires only fl_list_ads; its root must be a ConstraintLayout for the
        // cast below.
        val view = MiscUtils.inflateView(
            parent, R.layout.layout_home_native_ads, parent, false
        )
        val flListAds = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_list_ads)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fl_list_ads)
            )
        val binding = FrameBinding2(view as ConstraintLayout, flListAds)
        return AdListViewHolder(this, binding)
    }

    /**
     * Uses the same id comparison as toggleSelection, so the displayed selection matches what
     * toggling records.
     */
    fun isConversationSelected(conversation: Conversation): Boolean {
        for (selectedConversation in selectedConversationList) {
            if (selectedConversation.id == conversation.id) {
                return true
            }
        }
        return false
    }

    private fun bindNativeAd(holder: AdListViewHolder, conversation: Conversation) {
        // For a failed ad the row stays in the list and only its container is hidden. No ad call
        // is made.
        if (!conversation.isNativeAdGotFailed) {
            // Holders are recycled, so views from the previously bound ad are removed before the
            // new one is shown.
            holder.binding.flListAds.removeAllViews()
            val model = conversation.adListItem?.adDataModel
            showNativeAdInList(
                activity,
                model,
                false,
                holder.binding.flListAds,
                AdVisibilityListener(holder, 2)
            )
        } else {
            val container = holder.binding.flListAds
            if (container.visibility != View.GONE) {
                container.visibility = View.GONE
            }
        }
    }

    private fun bindListAd(holder: AdListViewHolder, conversation: Conversation) {
        // Forces the container visible first, because a recycled holder may have been hidden by an
        // earlier failed row. A failed row then hides it again below.
        val container = holder.binding.flListAds
        if (container.visibility != View.VISIBLE) {
            container.visibility = View.VISIBLE
        }
        if (!conversation.isNativeAdGotFailed) {
            showAdInList(
                activity,
                getScreenName(activity),
                conversation.adListItem,
                getListAdId(activity, true),
                holder.binding.flListAds
            )
        } else {
            val failedContainer = holder.binding.flListAds
            if (failedContainer.visibility != View.GONE) {
                failedContainer.visibility = View.GONE
            }
        }
    }

    /**
     * The conversation is always added to the full list, even when it is filtered out of the shown
     * list. Tab 1 requires some recipient with a non-empty contact name. Tabs 2, 3 and 4 require
     * messageCatType 1, 2 and 3. Any other tab value shows every conversation. Example: tab 3 with
     * messageCatType 2 passes, but with messageCatType 1 it returns here.
     */
    fun addConversation(tabListType: Int, conversation: Conversation) {
        conversationList.add(conversation)

        if (tabListType == 1 && !conversation.recipients.any { it.contact?.name?.isNotEmpty() == true }) {
            return
        }

        if (tabListType == 2 && conversation.messageCatType != 1) return
        if (tabListType == 3 && conversation.messageCatType != 2) return
        if (tabListType == 4 && conversation.messageCatType != 3) return

        filterConversationList.add(conversation)

        // Notifies at the index where the row now sits in the shown list, which is the end unless
        // an equal element appears earlier.
        notifyItemInserted(filterConversationList.indexOf(conversation))
    }


    /**
     * Returns the live list, not a copy, so callers that change it change the selection directly.
     */
    fun selectedConversations(): ArrayList<Conversation> = selectedConversationList

    /** Taps are taken only once the first sync has finished (clicks enabled). */
    fun isSyncFinished(): Boolean = convClickEnable

    /**
     * Static accessors that let the view holders reach private members. getOnSelectionChanged and
     * getOnConvLongClick return the same callback. isSelected and isConversationSelected give the
     * same answer.
     */
    companion object {
        @JvmStatic
        fun isSelected(adapter: ConversationListAdapter, conversation: Conversation): Boolean =
            adapter.isConversationSelected(conversation)

        @JvmStatic
        fun getOnConversationClick(adapter: ConversationListAdapter): (Conversation, Int) -> Unit = adapter.onConvClick

        @JvmStatic
        fun getOnSelectionChanged(adapter: ConversationListAdapter): () -> Unit = adapter.onConvLongClick

        @JvmStatic
        fun getOnConvLongClick(adapter: ConversationListAdapter): () -> Unit = adapter.onConvLongClick

        @JvmStatic
        fun isConversationSelected(adapter: ConversationListAdapter, conversation: Conversation): Boolean =
            adapter.isConversationSelected(conversation)

        @JvmStatic
        fun getDateFormatter(adapter: ConversationListAdapter): DateFormatter = adapter.dateFormatter

        @JvmStatic
        fun getOtpClick(adapter: ConversationListAdapter): (Conversation) -> Unit = adapter.otpClick

        @JvmStatic
        fun bindAdView(adapter: ConversationListAdapter, holder: AdListViewHolder, conversation: Conversation) {
            // Routes to bindListAd, not bindNativeAd; each has its own entry point.
            adapter.bindListAd(holder, conversation)
        }

        @JvmStatic
        fun bindNativeAd(adapter: ConversationListAdapter, holder: AdListViewHolder, conversation: Conversation) {
            adapter.bindNativeAd(holder, conversation)
        }
    }

    /** Rebinds every row after the filter published new rows. */
    fun refreshList() {
        notifyDataSetChanged()
    }

    /** Called by the filter when it produced rows: places the in-list ads among them. */
    fun onResultsLoaded() {
        refreshAdItems()
    }

    private fun refreshAdItems() {

        // The first call starts loading ads with the shown list and adItemList for the loader to
        // fill. Every later call only swaps loaded ads into the rows.
        if (!isFirstTimeCall) {
            isFirstTimeCall = true
            CoroutineLauncher.loadListAds(
                activity,
                "home",
                filterConversationList,
                adItemList,
                DestroyCallback(this, 15)
            )
        } else {
            filterConversationList.forEachIndexed { index, conversation ->
                val conversationAd = adItemList[index]
                // Only "AD" rows whose same-index entry has loaded are replaced. Conversation rows
                // and not-yet-loaded ads keep their current object.
                if (conversation.isAd == "AD" && conversationAd != null && conversationAd.isAdLoaded) {
                    // Setting an element by index keeps the list size, so changing it inside
                    // forEachIndexed does not disturb the iteration. No notify is issued here.
                    filterConversationList[index] = conversationAd
                }
            }
        }
    }
}
