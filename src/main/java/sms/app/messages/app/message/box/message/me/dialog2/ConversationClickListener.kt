/*
 * Routes a click on a list row to the handler of the adapter that built this listener, so one
 * View.OnClickListener type can serve several adapters. Each constructor stores the adapter, the
 * row's model, its position and a binding, view holder or callback, and fixes __request. onClick
 * reads __request and casts the stored values back to the types that branch expects. The casts
 * only hold if the constructor matches the branch. Branch 2 is written out in full: it either
 * toggles multi-selection or opens the conversation.
 */
package sms.app.messages.app.message.box.message.me.dialog2

import android.view.View

import kotlin.jvm.functions.Function2

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.selection.BlockedConversationAdapter
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.navdrawer.LanguageActivityBinding
import sms.app.messages.app.message.box.message.me.navdrawer.MessageCategoryAdapter
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding
import sms.app.messages.app.message.box.message.me.binding.ImageTextBinding
import sms.app.messages.app.message.box.message.me.binding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.binding.TransactionItemBinding
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils as ToastUtils
import androidx.viewbinding.ViewBinding

class ConversationClickListener : View.OnClickListener {

    // Selects which click handler onClick dispatches to
    @JvmField
    val __request: Int
    /**
     * Adapter whose click handler runs. It is stored as BaseAdapter and cast back in onClick to
     * the concrete adapter that __request names.
     */
    @JvmField
    val _receiver: BaseAdapter
    /**
     * Row model or first extra argument, for example a MenuItem2, Conversation or Message. It is
     * cast according to __request.
     */
    @JvmField
    val __arg1: Any?
    @JvmField
    val __arg2: Int
    /**
     * Binding, view holder or callback for the row. It is cast according to __request.
     */
    @JvmField
    val __arg3: Any?

    constructor(receiver: MenuAdapter, request: MenuItem2, arg1: Int, arg2: MenuViewHolder
    ) {
        // Pins dispatch to branch 0, the menu item handler.
        __request = 0
        this._receiver = receiver
        this.__arg1 = request
        this.__arg2 = arg1
        this.__arg3 = arg2
    }

    constructor(receiver: MessageCategoryAdapter, arg1: Int, request: LanguageActivityBinding, arg2: Function2<*, *, *>
    ) {
        // Pins dispatch to branch 3. The Int argument goes into __arg2 and the
        // LanguageActivityBinding into __arg1, the reverse of their parameter order.
        __request = 3
        this._receiver = receiver
        this.__arg2 = arg1
        this.__arg1 = request
        this.__arg3 = arg2
    }

    constructor(receiver: BaseAdapter, request: Any?, arg1: ViewBinding, arg2: Int, type: Int
    ) {
        // The caller picks the branch. Types 1 and 2 have their own branches, 0 and 3 expect the
        // argument types of the other constructors, and any other value falls through to the
        // MessageListAdapter handler.
        __request = type
        this._receiver = receiver
        this.__arg1 = request
        this.__arg3 = arg1
        this.__arg2 = arg2
    }

    /**
     * Each branch casts the stored fields. A listener built with values that do not fit its
     * __request fails here with ClassCastException.
     */
    override fun onClick(view: View) {
        when (__request) {
            0 -> MenuAdapter.onMenuItemClick(
                _receiver as MenuAdapter, __arg1 as MenuItem2, __arg2, __arg3 as MenuViewHolder
            )
            1 -> BlockedConversationAdapter.onConversationItemClick(
                _receiver as BlockedConversationAdapter,
                __arg1 as Conversation,
                __arg3 as BlockedListItemBinding,
                __arg2
            )
            2 -> {
                val adapter = _receiver as ConversationListAdapter
                val conversation = __arg1 as Conversation
                val binding = __arg3 as ConversationItemBinding
                // A non-empty selection means the list is in selection mode, so a tap toggles
                // selection instead of opening the conversation.
                val hasSelection = adapter.selectedConversations().isNotEmpty()
                if (hasSelection) {
                    // Selection changes are refused until sync finishes. A toast asks the user to
                    // wait instead.
                    if (!adapter.isSyncFinished()) {
                        val activity = adapter.getActivity()
                        val string = adapter.getActivity().resources.getString(R.string.sync_progress_wait)
                        ToastUtils.showToast(activity, string)
                    } else {
                        adapter.toggleSelection(conversation)
                        val selected = ConversationListAdapter.isSelected(adapter, conversation)
                        val avatars = binding.avatars
                        val icSelected = binding.icSelected
                        val colorRes: Int
                        if (selected) {
                            // Visibility is written only when it differs, which avoids needless
                            // layout passes. A selected row shows the check icon in place of the
                            // avatars.
                            if (icSelected.visibility != View.VISIBLE) {
                                icSelected.visibility = View.VISIBLE
                            }
                            if (avatars.visibility != View.INVISIBLE) {
                                avatars.visibility = View.INVISIBLE
                            }
                            colorRes = R.color.subs_plan_select_bg
                        } else {
                            if (icSelected.visibility != View.GONE) {
                                icSelected.visibility = View.GONE
                            }
                            if (avatars.visibility != View.VISIBLE) {
                                avatars.visibility = View.VISIBLE
                            }
                            colorRes = android.R.color.transparent
                        }
                        binding.root.setBackgroundColor(ContextCompat.getColor(adapter.getActivity(), colorRes))
                        // For example, with one conversation selected, tapping it toggles it off.
                        // The size becomes 0, so HomeActivity leaves selection mode, and the count
                        // is then updated to 0.
                        if (adapter.selectedConversations().size == 0) {
                            (adapter.getActivity() as HomeActivity).setSelectionMode(false, false)
                        }
                        (adapter.getActivity() as HomeActivity).updateSelectionCount(adapter.selectedConversations().size)
                        // Lets the adapter's owner react after the row and the activity are
                        // updated.
                        ConversationListAdapter.getOnSelectionChanged(adapter).invoke()
                    }
                } else {
                    if (!adapter.isSyncFinished()) {
                        val activity = adapter.getActivity()
                        val string = adapter.getActivity().resources.getString(R.string.sync_progress_wait)
                        ToastUtils.showToast(activity, string)
                    } else {
                        // Outside selection mode, and once sync is done, the tap opens the
                        // conversation through the adapter's callback with the row position
                        // __arg2.
                        ConversationListAdapter.getOnConversationClick(adapter).invoke(conversation, __arg2)
                    }
                }
            }
            3 -> LanguageActivityBinding.onItemClick(
                _receiver as MessageCategoryAdapter,
                __arg2,
                __arg1 as LanguageActivityBinding,
                __arg3 as Function2<*, *, *>
            )
            else -> MessageListAdapter.onTransBodyClicked(
                _receiver as MessageListAdapter,
                __arg1 as Message,
                __arg3 as TransactionItemBinding,
                __arg2
            )
        }
    }
}
