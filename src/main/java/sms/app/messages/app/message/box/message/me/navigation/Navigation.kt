package sms.app.messages.app.message.box.message.me.navigation

import android.app.Activity
import android.content.Intent
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

/**
 * Opens the compose screen on [threadId] (0 for a new conversation). [newConversation] and
 * [contacts] describe the recipients the caller picked; the compose screen takes recipients only
 * as Recipient parcels, so they are not passed on here. [fromComposer] and [body] come from the
 * composer's own shortcut; the body is handed on as the draft text.
 */
fun Activity.openConversation(
    threadId: Long = 0L,
    newConversation: Boolean = false,
    contacts: Map<String, *> = emptyMap<String, Any?>(),
    fromComposer: Boolean = false,
    body: String? = null
) {
    val intent = Intent(this, ComposeActivity::class.java).putExtra("threadId", threadId)
    if (fromComposer && body != null) {
        intent.putExtra(Intent.EXTRA_TEXT, body)
    }
    startActivity(intent)
}
