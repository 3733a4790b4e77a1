/*
 * Shows a conversation's recipients as one or two overlapping AvatarViews. Assigning recipients
 * stores a copy sorted with SortComparator(17) and rebuilds the view at once. updateView puts the
 * first recipient in avatar1 and, when there are two or more, shows avatar2 with the second and
 * narrows avatar1's frame to 75% width. Errors during the rebuild are logged and not rethrown.
 */
package sms.app.messages.app.message.box.message.me.common.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import sms.app.messages.app.message.box.message.base_module.model.Recipient
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.analytics.DebugLog

class GroupAvatarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var recipients: List<Recipient> = ArrayList()
        set(value) {
            // Every assignment, even of an equal list, re-sorts and rebuilds the avatars.
            field = value.sortedWith(SortComparator(17))

            updateView()
            invalidate()
        }

    init {
        inflate(context, R.layout.group_avatar_view, this)
    }

    fun updateView() {
        val avatar2 = findViewById<AvatarView>(R.id.avatar2)
        val avatar1 = findViewById<AvatarView>(R.id.avatar1)
        val avatar1Frame = findViewById<FrameLayout>(R.id.avatar1Frame)

        try {

            val params: ConstraintLayout.LayoutParams

            // With three or more recipients, only the first two after sorting are shown.
            if (recipients.size > 1) {
                avatar2.visibility = View.VISIBLE
                avatar2.setRecipient(recipients.elementAtOrNull(1))

                // The cast requires avatar1Frame to sit directly in a ConstraintLayout; otherwise
                // the catch below logs the error and avatar1 is left unchanged.
                params = avatar1Frame.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 0.75f
            } else {
                avatar2.visibility = View.GONE

                params = avatar1Frame.layoutParams as ConstraintLayout.LayoutParams
                params.matchConstraintPercentWidth = 1f
            }

            // Assigning the params back requests a new layout, so the width change takes effect.
            avatar1Frame.layoutParams = params
            // An empty list passes null, so avatar1 shows its fallback icon.
            avatar1.setRecipient(recipients.elementAtOrNull(0))
        } catch (e: Exception) {
            DebugLog.log("GroupAvtarView", "updateView:-- ${e.message}")
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (!isInEditMode) {
            try {
                updateView()
            } catch (e: Exception) {
                DebugLog.log("GroupAvtarView", "onFinishInflate: ${e.message}")
            }
        }
    }

}

/**
 * For Kotlin callers that set the recipients in the setter's form (Java callers reach the
 * property's own setter under this name).
 */
fun GroupAvatarView.setRecipients(list: List<Recipient>) {
    recipients = list
}
