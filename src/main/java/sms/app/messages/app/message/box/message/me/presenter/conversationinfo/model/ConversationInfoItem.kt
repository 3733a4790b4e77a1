/*
 * A closed set of row kinds for a conversation info list: one media part, one recipient, or a
 * settings row with name, recipients, and archived and blocked flags.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.model

import androidx.annotation.Keep

import java.util.ArrayList

import sms.app.messages.app.message.box.message.base_module.model.MmsPart
import sms.app.messages.app.message.box.message.base_module.model.Recipient

@Keep
sealed class ConversationInfoItem {
    @Keep
    data class ConversationInfoMedia(val value: MmsPart) : ConversationInfoItem()

    @Keep
    data class ConversationInfoRecipient(val value: Recipient) : ConversationInfoItem()

    /**
     * Because recipients is an ArrayList, data-class equality compares its current contents.
     */
    @Keep
    data class ConversationInfoSettings(val name: String, val recipients: ArrayList<Recipient>, val archived: Boolean, val blocked: Boolean) : ConversationInfoItem()
}
