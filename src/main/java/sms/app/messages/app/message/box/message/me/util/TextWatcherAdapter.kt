package sms.app.messages.app.message.box.message.me.util

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity
import sms.app.messages.app.message.box.message.me.searchscreen.SearchQueryHandler

/**
 * The search field's watcher (kind 5): each change shows the cancel icon only while there is text
 * and runs the search for the new text, as a refresh of the search screen does. The text length
 * is kept on the screen, where the result updater reads it.
 */
class TextWatcherAdapter(private val activity: SearchActivity, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val binding = activity.binding
        SearchActivity.setSearchTextLength(activity, text.length)
        binding.ivCancel.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        CoroutineLauncher.launch(
            getBackgroundScope(), null,
            SearchQueryHandler(text.trim(), activity, binding, null), 3
        )
    }
}
