/*
 * Feeds a RecyclerView of blocked conversations that may be interleaved with ad rows, and tracks a
 * multi-selection of them. Each item's isAd marker picks the row type: ad rows get
 * ConversationAdViewHolder, and the others get a BlockedListItemBinding row whose click and
 * long-click handlers toggle selection through toggleSelection. Selection lives in
 * selectedConversationList, which is emitted on selectionChanges after each change, and the size
 * of that list drives the hosting BlockingActivity's toolbar mode and subtitle. The activity
 * passed in must be a BlockingActivity, since the handlers and clearSelection cast it. Data is
 * replaced only through updateData, which redraws every row.
 */
package sms.app.messages.app.message.box.message.me.selection

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyle
import sms.app.messages.app.message.box.message.me.ads2.showInlineBannerInList
import sms.app.messages.app.message.box.message.me.ads2.showNativeAdInList2
import sms.app.messages.app.message.box.message.me.binding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.binding.NativeAdsItemBinding
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity
import sms.app.messages.app.message.box.message.me.relay.ClickRelay
import sms.app.messages.app.message.box.message.me.relay.ClickRelayImpl as SelectionRelay
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder

/**
 * onConvClick receives a conversation and the adapter position captured at bind time, and runs
 * only for taps made while nothing is selected.
 */
class BlockedConversationAdapter(
    private val activity: Activity,
    private var blockConversationList: ArrayList<Conversation>,
    private val subscriptionManager: SimCardManager,
    private val dateFormatter: DateFormatter,
    private val onConvClick: (Conversation, Int) -> Unit
) : BaseAdapter() {

    /**
     * Membership is by Conversation equality, through contains and remove. clearSelection swaps in
     * a new list object, so references taken earlier keep the old contents.
     */
    private var selectedConversationList: ArrayList<Conversation> = ArrayList()
    /**
     * Receives the same selection list object after every toggle, and a fresh empty list on clear.
     */
    private val selectionChanges: ClickRelay = SelectionRelay()

    companion object {
        /** The screen the list belongs to, for the ad row holder. */
        @JvmStatic
        fun getActivity(adapter: BlockedConversationAdapter): Activity = adapter.activity

        /** Static forms of the two row handlers, for the shared click and long-click listeners. */
        @JvmName("onConversationItemClickFor")
        fun onConversationItemClick(adapter: BlockedConversationAdapter, conversation: Conversation, itemView: BlockedListItemBinding, position: Int) =
            adapter.onConversationItemClick(conversation, itemView, position)

        @JvmName("onConversationItemLongClickFor")
        fun onConversationItemLongClick(adapter: BlockedConversationAdapter, conversation: Conversation, itemView: BlockedListItemBinding) =
            adapter.onConversationItemLongClick(conversation, itemView)

        // A tap changes the selection only when something is already selected; otherwise
        // toggleSelection returns false and the tap goes to onConvClick. Example: with nothing
        // selected, a tap opens the conversation and the row stays plain; with one other row
        // selected, the tap adds this row and the subtitle becomes 2.
        fun BlockedConversationAdapter.onConversationItemClick(
            conversation: Conversation,
            itemView: BlockedListItemBinding,
            position: Int
        ) {
            val selectionEnabled = toggleSelection(conversation, false)
            if (selectionEnabled) {
                // isActivated is updated only in selection mode; an opening tap leaves it as it
                // was.
                itemView.root.isActivated = selectedConversationList.contains(conversation)
            } else {
                onConvClick(conversation, position)
            }
            // Visuals are redrawn from membership after the toggle. A selected row shows the check
            // icon and the highlight colour, and the avatar is hidden with INVISIBLE, so it keeps
            // its space.
            val selected = selectedConversationList.contains(conversation)
            val avatars = itemView.avatars
            val icSelected = itemView.icSelected
            if (selected) {
                if (icSelected.visibility != View.VISIBLE) icSelected.visibility = View.VISIBLE
                if (avatars.visibility != View.INVISIBLE) avatars.visibility = View.INVISIBLE
                itemView.root.setBackgroundColor(ContextCompat.getColor(activity, R.color.subs_plan_select_bg))
            } else {
                itemView.root.setBackgroundColor(
                    ContextCompat.getColor(activity, android.R.color.transparent)
                )
                if (icSelected.visibility != View.GONE) icSelected.visibility = View.GONE
                if (avatars.visibility != View.VISIBLE) avatars.visibility = View.VISIBLE
            }
            // Toolbar mode ends when the tap removes the last selected item. This also runs on
            // every ordinary opening tap, because the list is empty then, and the subtitle is set
            // to 0.
            if (selectedConversationList.size == 0) {
                (activity as BlockingActivity).updateToolbarMode(false)
            }
            (activity as BlockingActivity).updateSubtitle(selectedConversationList.size)
        }

        // A long press always toggles, so it can start selection mode or take this row back out of
        // it.
        fun BlockedConversationAdapter.onConversationItemLongClick(
            conversation: Conversation,
            itemView: BlockedListItemBinding
        ) {
            toggleSelection(conversation, true)
            val selected = selectedConversationList.contains(conversation)
            val avatars = itemView.avatars
            val icSelected = itemView.icSelected
            if (selected) {
                if (icSelected.visibility != View.VISIBLE) icSelected.visibility = View.VISIBLE
                if (avatars.visibility != View.INVISIBLE) avatars.visibility = View.INVISIBLE
                itemView.root.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.subs_plan_select_bg)
                )
            } else {
                itemView.root.setBackgroundColor(
                    ContextCompat.getColor(activity, android.R.color.transparent)
                )
                if (icSelected.visibility != View.GONE) icSelected.visibility = View.GONE
                if (avatars.visibility != View.VISIBLE) avatars.visibility = View.VISIBLE
            }
            (activity as BlockingActivity).updateToolbarMode(true)
            // Toolbar mode is first set on and then switched off if the long press emptied the
            // list. So a long press on the only selected row leaves toolbar mode off with subtitle
            // 0.
            if (selectedConversationList.size == 0) {
                (activity as BlockingActivity).updateToolbarMode(false)
            }
            (activity as BlockingActivity).updateSubtitle(selectedConversationList.size)

        }

        // Shows the ad container and divider first, then renders the item's adListItem into
        // flListAds with the screen name and a native style built for this activity.
        @JvmStatic
        fun BlockedConversationAdapter.bindAd(
            holder: ConversationAdViewHolder,
            conversation: Conversation
        ) {
            if (holder.binding.flListAds.visibility != View.VISIBLE) holder.binding.flListAds.visibility =
                View.VISIBLE
            if (holder.binding.viewDivider.visibility != View.VISIBLE) holder.binding.viewDivider.visibility =
                View.VISIBLE
            // Only an explicit false renders the ad; a null isNativeAdGotFailed is treated like
            // true and collapses both the container and the divider.
            if (conversation.isNativeAdGotFailed == false) {
                showNativeAdInList2(
                    activity,
                    activity.getScreenName(),
                    conversation.adListItem,
                    activity.buildNativeAdStyle(false),
                    holder.binding.flListAds
                )
            } else {
                if (holder.binding.flListAds.visibility != View.GONE) holder.binding.flListAds.visibility =
                    View.GONE
                if (holder.binding.viewDivider.visibility != View.GONE) holder.binding.viewDivider.visibility =
                    View.GONE
            }


        }

        // Uses the same failure check as bindAd, but empties flListAds before loading an inline
        // banner from the item's adDataModel. The callback then re-applies the container's layout
        // params and requests layout, so the row is measured again with the banner's size.
        @JvmStatic
        fun BlockedConversationAdapter.bindAdPlaceholder(
            holder: ConversationAdViewHolder,
            conversation: Conversation
        ) {
            if (conversation.isNativeAdGotFailed == false) {
                if (holder.binding.flListAds.visibility != View.VISIBLE) holder.binding.flListAds.visibility =
                    View.VISIBLE
                if (holder.binding.viewDivider.visibility != View.VISIBLE) holder.binding.viewDivider.visibility =
                    View.VISIBLE
                holder.binding.flListAds.removeAllViews()
                showInlineBannerInList(
                    activity,
                    conversation.adListItem?.adDataModel,
                    true,
                    holder.binding.flListAds,
                    {
                        // The relayout is skipped when the holder no longer has an adapter
                        // position, for example once its item has been removed.
                        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            //called to trigger recalculation of the item view positions
                            holder.binding.flListAds.layoutParams =
                                holder.binding.flListAds.layoutParams
                            holder.binding.flListAds.requestLayout()
                        }
                    })
            } else {
                if (holder.binding.flListAds.visibility != View.GONE) holder.binding.flListAds.visibility =
                    View.GONE
                if (holder.binding.viewDivider.visibility != View.GONE) holder.binding.viewDivider.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Only the exact string "AD" gives type 1, the ad row; any other value gives 0.
     * onCreateViewHolder relies on the same two numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val item = blockConversationList[position]
        return when {
            item.isAd == "AD" -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return blockConversationList.size
    }

    /**
     * Exceptions thrown while binding are caught and printed, so a failing row is left partly
     * bound instead of crashing the list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // This lookup sits outside the try, so an out-of-range position still throws.
        val conversation = blockConversationList.get(position)
        try {
            when (holder) {
                is ConversationAdViewHolder -> {
                    holder.bindConversation(blockConversationList.get(position))
                    return
                }

                is ListAdViewHolder -> {
                    val itemView = holder.binding
                    // An empty title falls back to the last message's address, and the text
                    // becomes null when there is no last message.
                    if (conversation.title.isNotEmpty())
                        itemView.title.text = conversation.title
                    else
                        itemView.title.text = conversation.lastMessage?.address

                    val timeMillis = conversation.date
                    // A date of 0 or below blanks the date view instead of being formatted.
                    itemView.date.text =
                        if (timeMillis > 0) dateFormatter.format(timeMillis) else null

                    // A non-empty draft is shown through the main_draft string in place of the
                    // snippet.
                    itemView.reason.text = when {
                        conversation.draft.isNotEmpty() -> activity.getString(
                            R.string.main_draft,
                            conversation.draft
                        )

                        else -> conversation.snippet
                    }

                    // Check if we should show the sim card icon and show it if we should
                    val subscriptions = subscriptionManager.getActiveSubscriptions()
                    // The SIM badge appears only with more than one active subscription. Example:
                    // with subscriptions [id 3, id 5] and a subId of 5, the index is 1 and the
                    // badge shows 2. A subId that matches none of them, or is null, shows ?.
                    val isSimCardNumberShow = subscriptions.size > 1
                    if (isSimCardNumberShow) {
                        val subId = conversation.lastMessage?.subId
                        var subscriptionIndex = -1
                        for ((index, subscription) in subscriptions.withIndex()) {
                            if (subscription.subscriptionId == subId) {
                                subscriptionIndex = index
                                break
                            }
                        }
                        itemView.simIndex.text = if (subscriptionIndex != -1) {
                            (subscriptionIndex + 1).toString() // Convert to 1-based index
                        } else {
                            "?" // Fallback if subscription not found
                        }
                        if (itemView.flSim.visibility != View.VISIBLE) itemView.flSim.visibility =
                            View.VISIBLE
                    } else {
                        if (itemView.flSim.visibility != View.GONE) itemView.flSim.visibility =
                            View.GONE
                    }


                    // Set the selected state of the conversation
                    val selected = selectedConversationList.contains(conversation)
                    val avatars = itemView.avatars
                    val icSelected = itemView.icSelected
                    // Both states are set explicitly because a recycled view may still show the
                    // previous row's selection look.
                    if (selected) {
                        if (icSelected.visibility != View.VISIBLE) icSelected.visibility =
                            View.VISIBLE
                        if (avatars.visibility != View.INVISIBLE) avatars.visibility =
                            View.INVISIBLE
                        itemView.root.setBackgroundColor(
                            ContextCompat.getColor(activity, R.color.subs_plan_select_bg)
                        )
                    } else {
                        itemView.root.setBackgroundColor(
                            ContextCompat.getColor(activity, android.R.color.transparent)
                        )
                        if (icSelected.visibility != View.GONE) icSelected.visibility = View.GONE
                        if (avatars.visibility != View.VISIBLE) avatars.visibility = View.VISIBLE
                    }

                    // The listeners capture this bind's conversation, binding and position, so
                    // onConvClick receives the position from the latest bind of this row.
                    itemView.root.setOnClickListener {
                        onConversationItemClick(conversation, itemView, position)
                    }

                    itemView.root.setOnLongClickListener {
                        onConversationItemLongClick(conversation, itemView)
                        // Returning true consumes the long press, so no click follows it.
                        true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindWithPayloads(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        // An empty payload list means a full rebind. Otherwise only "ad_payload" entries have an
        // effect, and only on ad holders, which are rebound with their item; list rows ignore
        // payloads.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (payload in payloads) {
                if (payload == "ad_payload" && holder is ConversationAdViewHolder) {
                    holder.bindConversation(blockConversationList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: RecyclerView,
        viewType: Int
    ): BaseViewHolder {
        // viewType 1 matches the ad value from getItemViewType; any other value builds a list row.
        val itemView: BaseViewHolder =
            when (viewType) {
                1 -> ConversationAdViewHolder(
                    this,
                    NativeAdsItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )

                else -> ListAdViewHolder(
                    BlockedListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        return itemView
    }

    fun clearSelection() {
        // A fresh list is swapped in and emitted, so the relay receives an empty list while the
        // old list object keeps its items for anyone holding it. The clear() that follows acts on
        // the new list, which is already empty. The screen then leaves toolbar mode, shows 0, and
        // every row is redrawn to drop its highlight.
        selectedConversationList = ArrayList()
        selectionChanges.emit(selectedConversationList)
        selectedConversationList.clear()
        (activity as BlockingActivity).updateToolbarMode(false)
        (activity as BlockingActivity).updateSubtitle(selectedConversationList.size)
        notifyDataSetChanged()
    }

    /**
     * A plain tap with nothing selected changes nothing and returns false, which the click handler
     * treats as opening the conversation. Any other call flips membership, emits the list and
     * returns true. Example: from an empty selection, a long press on A gives [A], a tap on B
     * gives [A, B], and a tap on A gives [B].
     */
    fun toggleSelection(conversation: Conversation, fromLongClick: Boolean): Boolean {
        if (fromLongClick || selectedConversationList.isNotEmpty()) {
            if (selectedConversationList.contains(conversation)) {
                selectedConversationList.remove(conversation)
            } else {
                selectedConversationList.add(conversation)
            }
            selectionChanges.emit(selectedConversationList)
            return true
        }
        return false
    }

    /**
     * Returns the live list rather than a copy; changing it changes the selection without an emit
     * on the relay.
     */
    fun getSelectedConversationList(): ArrayList<Conversation> = selectedConversationList

    /** How many conversations are selected. */
    fun selectedCount(): Int = selectedConversationList.size

    /** Redraws every row, e.g. after the selection was cleared. */
    fun refreshItems() {
        notifyDataSetChanged()
    }

    /** Shows list (the screen's rebuilt list, ad placeholders included) and redraws every row. */
    fun updateData(list: ArrayList<Conversation>) {
        // The adapter keeps the caller's list object itself, so later edits to that list show up
        // in the next count or bind.
        blockConversationList = list
        notifyDataSetChanged()
    }
}
