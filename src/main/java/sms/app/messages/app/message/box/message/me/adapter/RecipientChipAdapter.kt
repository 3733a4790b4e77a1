/*
 * Shows the chosen recipients as avatar rows in a RecyclerView, each labelled with a contact name
 * or the recipient's address. Tapping a row opens a ContactChip over the activity's root view.
 * Deleting from that chip reports the recipient and label through chipsDelete, then removes the
 * overlay. setRecipientsList supplies the rows and setContactName supplies labels, matched to
 * recipients by index; each setter refreshes the whole list.
 */
package sms.app.messages.app.message.box.message.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.compose.ComposeAction
import sms.app.messages.app.message.box.message.me.compose.ComposeActionLambda
import sms.app.messages.app.message.box.message.me.coroutine.dpToPx
import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding2
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder
import sms.app.messages.app.message.box.message.me.views.ContactChip

class RecipientChipAdapter(
    private val context: ComposeActivity,
    private var view: RecyclerView,
    private val chipsDelete: ComposeActionLambda,
    private val chipClick: ComposeAction,
) : BaseAdapter() {

    /**
     * Replaced as a whole by setRecipientsList, never changed in place; getItemCount and
     * onBindViewHolder both read it.
     */
    private var recipientsList: List<Recipient> = ArrayList()
    /**
     * Matched to recipientsList by position; while it is null, every row falls back to the
     * recipient's address.
     */
    private var contactName: ArrayList<String>? = null

    fun setContactName(contactName: ArrayList<String>) {
        this.contactName = contactName
        notifyDataSetChanged()
    }

    /**
     * chipClick runs first, before the chip exists; the chip stays on screen until its delete
     * listener fires, and each tap adds another one.
     */
    fun showDeleteChip(recipient: Recipient, addressOrName: String) {

        chipClick.invoke()
        val contactChip = ContactChip(context)
        contactChip.setRecipient(recipient)

        // The root view is cast to ViewGroup and given RelativeLayout params, so the chip fills
        // the width below a 24dp top margin and after a 56dp start margin.
        val globalLayout = view.rootView as ViewGroup
        val params = RelativeLayout.LayoutParams(-1, -2).apply {
            topMargin = dpToPx(24, context)
            marginStart = dpToPx(56, context)
        }
        globalLayout.addView(contactChip, params)

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        alphaAnimation.duration = 200
        contactChip.startAnimation(alphaAnimation)
        contactChip.visibility = View.VISIBLE
        contactChip.requestFocus()
        contactChip.isClickable = true

        // The callback gets the same label the row showed, then the overlay is detached; without
        // removeView the chip would stay on top of the screen.
        contactChip.setOnDeleteListener {
            chipsDelete.invoke(recipient, addressOrName)
            globalLayout.removeView(contactChip)
        }

    }


    fun setRecipientsList(recipientsList: List<Recipient>) {
        this.recipientsList = recipientsList
        notifyDataSetChanged()
    }

    /**
     * The chips picked (address to chip); the recipients of a non-empty map are rebuilt by the
     * screen from its selected chips, so only an empty list (null) is applied here.
     */
    fun submitList(chips: Map<String, *>?) {
        // Both branches refresh the rows, but only the empty-or-null case also clears
        // recipientsList.
        if (chips.isNullOrEmpty()) setRecipientsList(ArrayList()) else notifyDataSetChanged()
    }

    override fun getItemCount() = recipientsList.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int) =
        MessageBindingViewHolder(
            AvatarRowBinding2.inflate(LayoutInflater.from(parent.context))
        )

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder as MessageBindingViewHolder).binding.apply {
            val recipient = recipientsList[position]

            avatar.setRecipient(recipient)
            // If contactName is shorter than recipientsList, get throws and the catch leaves this
            // row's text and click listener as they were.
            try {
                // A heart marker in the contact name is stripped; without a name the address is shown.
                val addressOrName =
                    (if (contactName?.get(position)?.contains("❤") == true)
                        contactName?.get(position)?.replace("❤", "")
                    else
                        contactName?.get(position)) ?: recipient.address

                name.text = addressOrName

                // The listener captures the label computed for this binding, so a later
                // setContactName only takes effect once the row is rebound.
                root.setOnClickListener { showDeleteChip(recipient, addressOrName) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /** The chip tap, for the shared click listener of me.adapter (ViewClickListener type 0). */
        @JvmStatic fun showDeleteChip(adapter: RecipientChipAdapter, recipient: Recipient, addressOrName: String) =
            adapter.showDeleteChip(recipient, addressOrName)
    }
}
