package sms.app.messages.app.message.box.message.me.paywall_model

import android.text.Editable
import android.text.TextWatcher
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity

/**
 * Search-field watcher: each change of the text goes to onChanged. The (ContactActivity, kind)
 * form filters the activity's contact list with the typed text.
 */
class SearchTextWatcher(private val onChanged: (CharSequence?) -> Unit) : TextWatcher {

    constructor(activity: ContactActivity, kind: Int) : this({ text ->
        activity.contactItemAdapter.setContactItems(activity.filterContacts(text?.toString() ?: ""))
    })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
