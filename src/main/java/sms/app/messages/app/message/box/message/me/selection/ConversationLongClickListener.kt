/*
 * Handles a long press on list rows shared by several adapters, choosing the behaviour by classId.
 * Codes 0, 2 and every other value cast the adapter, item and binding and forward them to static
 * handlers on BlockedConversationAdapter or MmsPreviewAdapter. Code 1 works inline for the home
 * conversation list: it toggles the conversation's selection, redraws the row's selected look, and
 * refreshes HomeActivity's toolbar menu and counter from the adapter's selection list. Only after
 * that does it invoke the adapter's long-click callback.
 */
package sms.app.messages.app.message.box.message.me.selection

import android.view.View
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils.showToast
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.binding.BubbleMessageBinding
import sms.app.messages.app.message.box.message.me.binding.MmsPreviewListItemBinding
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding
import sms.app.messages.app.message.box.message.me.binding.ImageTextBinding
import sms.app.messages.app.message.box.message.me.binding.BlockedListItemBinding
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.adapter.BindingViewHolder
import sms.app.messages.app.message.box.message.me.adapter.MmsPreviewAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * classId must match the concrete types of adapter, item and binding, because each branch casts
 * them unchecked.
 */
class ConversationLongClickListener(val adapter: BaseAdapter, val item: Any, val binding: Any, val classId: Int) :
    View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (classId) {
            0 -> {
                // Code 0 is for blocked-conversation rows, and the press is always consumed.
                BlockedConversationAdapter.onConversationItemLongClick(
                    adapter as BlockedConversationAdapter,
                    item as Conversation,
                    binding as BlockedListItemBinding
                )
                return true
            }

            1 -> {
                val conversationListAdapter = adapter as ConversationListAdapter
                val conv = item as Conversation
                val itemBinding = binding as ConversationItemBinding
                try {
                    // While conversation clicks are disabled, the press only shows a toast and
                    // returns false. The selection stays untouched and the press is not consumed.
                    if (!conversationListAdapter.isConvClickEnable()) {
                        showToast(
                            conversationListAdapter.getActivity(),
                            conversationListAdapter.getActivity().resources.getString(R.string.sync_progress_wait)
                        )
                        return false
                    }
                    // The state is read back after toggling, so the row shows what the adapter
                    // actually holds.
                    conversationListAdapter.toggleSelection(conv)
                    val isConversationSelected = conversationListAdapter.isConversationSelected(conv)
                    val avatarGroup = itemBinding.avatars
                    val icSelected = itemBinding.icSelected
                    // A selected row hides the avatar but keeps its space and shows the check icon
                    // on a highlight. An unselected row restores the avatar, removes the icon and
                    // clears the background.
                    if (isConversationSelected) {
                        if (icSelected.visibility != View.VISIBLE) {
                            icSelected.visibility = View.VISIBLE
                        }
                        if (avatarGroup.visibility != View.INVISIBLE) {
                            avatarGroup.visibility = View.INVISIBLE
                        }
                        itemBinding.root
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    conversationListAdapter.getActivity(),
                                    R.color.subs_plan_select_bg)
                            )
                    } else {
                        if (avatarGroup.visibility != View.VISIBLE) {
                            avatarGroup.visibility = View.VISIBLE
                        }
                        if (icSelected.visibility != View.GONE) {
                            icSelected.visibility = View.GONE
                        }
                        itemBinding.root
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    conversationListAdapter.getActivity(),
                                    android.R.color.transparent)
                            )
                    }
                    (conversationListAdapter.getActivity() as HomeActivity).updateToolbarMenu(
                        true,
                        conv.archived
                    )
                    // The menu first enters selection mode using this conversation's archived
                    // flag. If nothing is left selected, for example after deselecting the only
                    // selected row, the normal menu is restored and the counter shows 0.
                    if (conversationListAdapter.getSelectedConversationList().size == 0) {
                        (conversationListAdapter.getActivity() as HomeActivity).updateToolbarMenu(false, false)
                    }
                    (conversationListAdapter.getActivity() as HomeActivity).updateCounterTitle(conversationListAdapter.getSelectedConversationList().size)
                    // The adapter's callback runs last, after the toolbar already shows the new
                    // count.
                    ConversationListAdapter.getOnConvLongClick(conversationListAdapter).invoke()
                } catch (e: Exception) {
                    // Any exception in the selection or toolbar work is discarded, and the press
                    // still returns true.
                    e.message
                }
                return true
            }

            2 -> {
                // Code 2 is for MMS preview thumbnails and takes the list-item binding.
                MmsPreviewAdapter.notifyThumbnailLongClick(
                    adapter as MmsPreviewAdapter, item as MmsPart, binding as MmsPreviewListItemBinding
                )
                return true
            }

            else -> {
                // Every other classId goes to dispatchPartLongClick, which takes the view holder
                // instead of a binding.
                MmsPreviewAdapter.dispatchPartLongClick(
                    adapter as MmsPreviewAdapter, item as MmsPart, binding as BindingViewHolder
                )
                return true
            }
        }
    }
}
