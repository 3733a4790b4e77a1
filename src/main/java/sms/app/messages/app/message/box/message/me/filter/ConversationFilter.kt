/*
 * Supplies one android.widget.Filter whose integer type picks the adapter it serves: a
 * CursorAdapter for 0, a ConversationListAdapter for 1, and a CountryAdapter for any other value.
 * performFiltering runs on the Filter's worker thread and builds a FilterResults: a queried
 * cursor, a category-filtered and sorted conversation list with ads inserted, or the language
 * entries that match the query. publishResults then runs on the UI thread and hands that value to
 * the adapter. For type 1 it also shows or hides HomeActivity header views, depending on whether
 * the result and the activity's own conversation list are empty. The target is fixed at
 * construction and cast again on every call, so the type must match the adapter class passed in.
 */
package sms.app.messages.app.message.box.message.me.filter

import android.content.res.Resources
import android.database.Cursor
import android.view.View
import android.widget.Filter
import android.widget.TextView
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Language
import sms.app.messages.app.message.box.message.me.R
import androidx.cursoradapter.widget.CursorAdapter
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
import sms.app.messages.app.message.box.message.me.ads.AdListHelper
import sms.app.messages.app.message.box.message.me.language2.CountryAdapter
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.coordinator.SortComparator

/**
 * Filter shared by the cursor adapter (type 0), the conversation list (type 1)
 * and the language list (any other type).
 */
class ConversationFilter : Filter {
    /**
     * Selects the branch in each override; only 0 and 1 are matched, and every other value takes
     * the language branch.
     */
    val type: Int
    /**
     * Held as Any and cast per branch, so a type that does not fit the adapter's class throws
     * ClassCastException on first use.
     */
    val target: Any

    /**
     * The caller picks the type here, so it must agree with the concrete class of target.
     */
    constructor(type: Int, target: BaseAdapter) : super() {
        this.type = type
        this.target = target
    }

    /**
     * For type 0 a result value is a Cursor row, which the adapter turns into text; other types
     * use the base Filter conversion.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence {
        return when (type) {
            0 -> (target as CursorAdapter).convertToString(resultValue as Cursor)
            else -> super.convertResultToString(resultValue)
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        return when (type) {
            0 -> {
                // The query runs here because performFiltering is called off the UI thread; a null
                // cursor is reported as count 0 with null values.
                var cursor: Cursor? = (target as CursorAdapter).runQueryOnBackgroundThread(constraint)
                val results = FilterResults()
                if (cursor != null) {
                    results.count = cursor.count
                } else {
                    results.count = 0
                    cursor = null
                }
                results.values = cursor
                results
            }
            1 -> {
                val item = target as ConversationListAdapter
                val conversationList = ArrayList<Conversation>()
                // When archiveUpdate is 1 the constraint is never parsed and the whole list is
                // copied. Otherwise the constraint must be an integer string, and non-numeric text
                // makes parseInt throw NumberFormatException.
                if (HomeActivity.archiveUpdate != 1) {
                    val intValue = Integer.parseInt(constraint.toString())
                    if (intValue == 1) {
                        // Conversations with at least one saved contact
                        val arrayList = ArrayList<Conversation>()
                        val it = item.getConversationList().iterator()
                        while (it.hasNext()) {
                            val next = it.next()
                            if (next.recipients.isNotEmpty() && next.recipients.any { recipient ->
                                    val name = recipient.contact?.name
                                    name != null && name.isNotEmpty()
                                }) {
                                arrayList.add(next)
                            }
                        }
                        conversationList.addAll(arrayList)
                    } else if (intValue == 2) {
                        // The constraint number is one above the category kept, so constraint "2"
                        // keeps conversations whose messageCatType is 1.
                        val arrayList2 = ArrayList<Conversation>()
                        val it2 = item.getConversationList().iterator()
                        while (it2.hasNext()) {
                            val next2 = it2.next()
                            if (next2.messageCatType == 1) {
                                arrayList2.add(next2)
                            }
                        }
                        conversationList.addAll(arrayList2)
                    } else if (intValue == 3) {
                        // Constraint "3" keeps messageCatType 2.
                        val arrayList3 = ArrayList<Conversation>()
                        val it3 = item.getConversationList().iterator()
                        while (it3.hasNext()) {
                            val next3 = it3.next()
                            if (next3.messageCatType == 2) {
                                arrayList3.add(next3)
                            }
                        }
                        conversationList.addAll(arrayList3)
                    } else if (intValue == 4) {
                        // Category 3 conversations without any saved contact
                        val arrayList4 = ArrayList<Conversation>()
                        val it4 = item.getConversationList().iterator()
                        while (it4.hasNext()) {
                            val next4 = it4.next()
                            if (next4.messageCatType == 3) {
                                // A recipient with a null contact or an empty name counts as
                                // unnamed, and any on an empty recipient list is false, so a
                                // category 3 conversation with no recipients is kept.
                                val hasNamedContact = next4.recipients.any { recipient ->
                                    val name = recipient.contact?.name
                                    name != null && name.isNotEmpty()
                                }
                                if (!hasNamedContact) {
                                    arrayList4.add(next4)
                                }
                            }
                        }
                        conversationList.addAll(arrayList4)
                    } else {
                        // Any other number, for example 0 or 5, keeps every conversation.
                        conversationList.addAll(item.getConversationList())
                    }
                } else {
                    conversationList.addAll(item.getConversationList())
                }
                // The same list is sorted three times in a row. Collections.sort is stable, so
                // comparator 25 decides the final order and the earlier sorts only settle ties
                // left by later ones. Lists of size 0 or 1 are not sorted.
                val list = conversationList
                if (list.size > 1) {
                    java.util.Collections.sort(list, SortComparator(23) as Comparator<Conversation>)
                }
                val list2 = conversationList
                if (list2.size > 1) {
                    java.util.Collections.sort(list2, SortComparator(24) as Comparator<Conversation>)
                }
                val list3 = conversationList
                if (list3.size > 1) {
                    java.util.Collections.sort(list3, SortComparator(25) as Comparator<Conversation>)
                }
                // Runs after all sorting, so the conversations are already in final order when the
                // adapter's ad id and ad item lists are passed in with them.
                AdListHelper.insertAds(item.getActivity(), conversationList, item.adIdsList, item.adItemList)
                val filterResults = FilterResults()
                // Only values is set, so count keeps its default of 0 for this type.
                filterResults.values = conversationList
                filterResults
            }
            else -> {
                val adapter = target as CountryAdapter
                // Kotlin's toString on a null constraint gives the text "null", which is then used
                // as the query.
                val query = constraint.toString().trim()
                val filtered: Any?
                if (query.isEmpty()) {
                    // An empty query returns the adapter's filter list as is, entries of every
                    // viewType included. A non-empty query returns only matching viewType 1
                    // entries.
                    filtered = CountryAdapter.getLangFilterList(adapter)
                } else {
                    val list = ArrayList<Language>()
                    val matched = ArrayList<Language>()
                    // Matching is a case-insensitive substring test, first on countryName and then
                    // on countryTitle. For example, query "eng" keeps an entry whose countryName
                    // is "English".
                    for (language in CountryAdapter.getLangFilterList(adapter) as ArrayList<Language>) {
                        if (language.viewType == 1) {
                            val countryName = language.countryName
                            // A null or non-matching name falls through to the title test. If both
                            // fail, the entry is skipped.
                            if (countryName == null || !countryName.contains(query, true)) {
                                val countryTitle = language.countryTitle
                                if (countryTitle == null || !countryTitle.contains(query, true)) {
                                    continue
                                }
                            }
                            matched.add(language)
                        }
                    }
                    // Copying keeps the matches in source order.
                    for (language in matched) {
                        list.add(language)
                    }
                    // The adapter gets it only in publishResults, on the UI thread, as the
                    // same list.
                    filtered = list
                }
                val results = FilterResults()
                results.values = filtered
                results
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (type) {
            0 -> {
                // Reference comparison: a null result or the adapter's current cursor leaves the
                // adapter unchanged. Otherwise changeCursor swaps in the new cursor and closes the
                // old one.
                val cursor = (target as CursorAdapter).cursor
                val values = results.values
                if (values != null && values !== cursor) {
                    val cursor2 = values as Cursor
                    (target as CursorAdapter).changeCursor(cursor2)
                }
            }
            1 -> {
                val adapter = target as ConversationListAdapter
                // The safe cast turns a null or unexpected value into an empty list instead of
                // throwing.
                val list = results.values as? ArrayList<Conversation>
                // The adapter's filter list is cleared and refilled in place, so the adapter keeps
                // the same list object.
                adapter.getFilterConversationList().clear()
                adapter.getFilterConversationList().addAll(list ?: ArrayList())
                // Three outcomes follow. Non-empty results show the message list. Empty results
                // while the activity still holds conversations show a category message. If both
                // are empty, the empty view's visibility depends on permissions and on whether the
                // shimmer is showing.
                if (adapter.getFilterConversationList().isEmpty()) {
                    val activity = adapter.getActivity() as HomeActivity
                    if (activity.conversationList.isNotEmpty()) {
                        // Some conversations exist, but none in the selected category
                        val selectedCategory: TextView = activity.binding.headerInclude.fifthText
                        val resources: Resources = activity.resources
                        // Archive mode always uses the archived text. Otherwise the constraint is
                        // parsed again, so "2" selects transaction_empty_text and 0 or 5 fall to
                        // inbox_empty_text.
                        val textRes: Int = if (activity.isArchiveMode()) {
                            R.string.archived_empty_text
                        } else {
                            when (Integer.parseInt(constraint.toString())) {
                                1 -> R.string.personal_empty_text
                                2 -> R.string.transaction_empty_text
                                3 -> R.string.inbox_empty_otp
                                4 -> R.string.offer_empty_text
                                else -> R.string.inbox_empty_text
                            }
                        }
                        selectedCategory.text = resources.getString(textRes)
                        val tvSelectedCategory = activity.binding.headerInclude.fifthText
                        // Visibility is written only when it differs, here and in each later
                        // check.
                        if (tvSelectedCategory.visibility != View.VISIBLE) {
                            tvSelectedCategory.visibility = View.VISIBLE
                        }
                        val llEmpty = activity.binding.headerInclude.firstConstraint
                        if (llEmpty.visibility != View.GONE) {
                            llEmpty.visibility = View.GONE
                        }
                        val rvMessagesCategory = activity.binding.headerInclude.secondRecycler
                        // The category recycler is hidden in archive mode and shown otherwise, in
                        // both the empty-category and non-empty paths.
                        if (activity.isArchiveMode()) {
                            if (rvMessagesCategory.visibility != View.GONE) {
                                rvMessagesCategory.visibility = View.GONE
                            }
                        } else {
                            if (rvMessagesCategory.visibility != View.VISIBLE) {
                                rvMessagesCategory.visibility = View.VISIBLE
                            }
                        }
                        val rvMessages = activity.binding.headerInclude.firstRecycler
                        if (rvMessages.visibility != View.GONE) {
                            rvMessages.visibility = View.GONE
                        }
                    } else {
                        val tvSelectedCategory = activity.binding.headerInclude.fifthText
                        if (tvSelectedCategory.visibility != View.GONE) {
                            tvSelectedCategory.visibility = View.GONE
                        }
                        val rvMessagesCategory = activity.binding.headerInclude.secondRecycler
                        if (rvMessagesCategory.visibility != View.GONE) {
                            rvMessagesCategory.visibility = View.GONE
                        }
                        val rvMessages = activity.binding.headerInclude.firstRecycler
                        if (rvMessages.visibility != View.GONE) {
                            rvMessages.visibility = View.GONE
                        }
                        // The empty view is shown only when permissions are granted and the
                        // shimmer is not visible. If permissions are missing, or the shimmer is
                        // showing, the empty view stays hidden.
                        if (PermissionChecker(adapter.getActivity()).hasPermissions()) {
                            val shimmerLayout = activity.binding.headerInclude.shimmerLayout
                            if (shimmerLayout.visibility != View.VISIBLE) {
                                // Loading has finished and nothing was found
                                val llEmpty = activity.binding.headerInclude.firstConstraint
                                if (llEmpty.visibility != View.VISIBLE) {
                                    llEmpty.visibility = View.VISIBLE
                                }
                                // Returning right after this call keeps refreshList from running a
                                // second time at the end of the branch.
                                adapter.refreshList()
                                return
                            }
                        }
                        val llEmpty = activity.binding.headerInclude.firstConstraint
                        if (llEmpty.visibility != View.GONE) {
                            llEmpty.visibility = View.GONE
                        }
                    }
                } else {
                    // Called before the views are switched to show the message list.
                    adapter.onResultsLoaded()
                    val activity = adapter.getActivity() as HomeActivity
                    val tvSelectedCategory = activity.binding.headerInclude.fifthText
                    if (tvSelectedCategory.visibility != View.GONE) {
                        tvSelectedCategory.visibility = View.GONE
                    }
                    val llEmpty = activity.binding.headerInclude.firstConstraint
                    if (llEmpty.visibility != View.GONE) {
                        llEmpty.visibility = View.GONE
                    }
                    val rvMessagesCategory = activity.binding.headerInclude.secondRecycler
                    if (activity.isArchiveMode()) {
                        if (rvMessagesCategory.visibility != View.GONE) {
                            rvMessagesCategory.visibility = View.GONE
                        }
                    } else {
                        if (rvMessagesCategory.visibility != View.VISIBLE) {
                            rvMessagesCategory.visibility = View.VISIBLE
                        }
                    }
                    val rvMessages = activity.binding.headerInclude.firstRecycler
                    if (rvMessages.visibility != View.VISIBLE) {
                        rvMessages.visibility = View.VISIBLE
                    }
                }
                // Reached by every type-1 path except the early return above, so refreshList runs
                // exactly once per publish.
                adapter.refreshList()
            }
            else -> {
                val adapter = target as CountryAdapter
                // A null result gives the adapter an empty list instead of null.
                adapter.langList = results.values as ArrayList<Language>? ?: ArrayList<Language>()
                // The activity's empty view is updated from the new list before the adapter
                // redraws.
                CountryAdapter.getActivity(adapter).updateEmptyView(adapter.langList as ArrayList<Language>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fixes type 0, so this constructor fits only the cursor branches.
     */
    constructor(adapter: CursorAdapter) : super() {
        type = 0
        target = adapter
    }
}
