/*
 * Shows search results, where each SearchResult is either a conversation match (zero messages) or
 * a count of matching messages in one conversation. setSearchResultList supplies the data and
 * redraws; onCreateViewHolder inflates search_list_item and binds its child views, failing if any
 * is missing; onBindViewHolder then fills each row, looking one position back to decide whether a
 * section header starts there. Conversation matches get the query highlighted in the title plus
 * date and snippet, message matches get a count text instead, and every row hands its SearchResult
 * to the click handler via handleSearchClick.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.GroupInfoBinding;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchClickHandler;
import sms.app.messages.app.message.box.message.me.listeners.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.searchmodel.SearchResult;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import sms.app.messages.app.message.box.message.me.serializers.SystemUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class SearchResultAdapter extends BaseAdapter {
    private final Context context;
    private final DateFormatter dateFormatter;
    /**
     * Receives the whole SearchResult on a row click, not just an id.
     */
    private final Function1<SearchResult, Unit> onConvClick;
    private ArrayList<SearchResult> searchResultList = new ArrayList<>();

    public SearchResultAdapter(Context context, DateFormatter dateFormatter, SearchClickHandler searchClickHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.onConvClick = searchClickHandler;
    }

    @Override
    public final int getItemCount() {
        return this.searchResultList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) baseViewHolder;
        // The previous result, or null when there is none at position 0, is used only for the
        // header test below.
        SearchResult searchResult = (SearchResult) CollectionUtils2.getOrNull(i - 1, this.searchResultList);
        Object obj = this.searchResultList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        SearchResult searchResult2 = (SearchResult) obj;
        GroupInfoBinding binding = searchResultViewHolder.getBinding();
        // Example: for results [A: 0 messages, B: 3, C: 2] the header group shows only on B, the
        // one row with messages whose predecessor is conversation-only; position 0 never shows it.
        Group group = binding.detailsGroup;
        Intrinsics.checkNotNullExpressionValue(group, "resultsHeader");
        // The header sits above a message result that follows a conversation-only result
        CoroutineLauncher.setVisibleOrGone(group, searchResult2.getMessages() > 0 && searchResult != null && searchResult.getMessages() == 0, 8);
        String query = searchResult2.getQuery();
        SpannableString spannableString = new SpannableString(searchResult2.getConversation().getTitle());
        // The first match is searched in the title with diacritics removed, starting at index 0.
        int findIndex = StringUtils.findIndex(SystemUtils.removeDiacritics(spannableString), query, 0, true, 2);
        // Highlight each match of the query in the title
        if (searchResult2.getMessages() == 0 && query.length() > 0) {
            // Each pass spans query.length characters from the match and resumes the search just
            // past it; for example, title "Bob and Bob" with query "Bob" gets spans [0,3) and
            // [8,11).
            while (findIndex >= 0) {
                // A match at or beyond the title's length ends the loop, keeping the span start
                // inside the text.
                if (findIndex < spannableString.length()) {
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the highlight does not grow with
                    // text inserted at its edges.
                    spannableString.setSpan(new BackgroundColorSpan(ContextCompat.getColor(this.context, R.color.trackColorOn)), findIndex, findIndex + query.length(), 33);
                    findIndex = StringUtils.findNextIndex(findIndex + query.length(), spannableString, query, true);
                } else {
                    break;
                }
            }
        }
        // The title is set even when nothing was highlighted, as for message results or an empty
        // query.
        binding.actionText.setText(spannableString);
        binding.groupAvatar.setRecipients(searchResult2.getConversation().getRecipients());
        // Zero messages marks a conversation-level match; both branches below set the date
        // visibility and the second text line, so a recycled row does not keep the other kind's
        // content there.
        boolean z = searchResult2.getMessages() == 0;
        TextView textView = binding.nameText;
        TextView textView2 = binding.descriptionText;
        if (z) {
            Intrinsics.checkNotNullExpressionValue(textView, "date");
            CoroutineLauncher.setVisibleOrGone(textView, true, 8);
            // nameText carries the formatted conversation date here.
            textView.setText(this.dateFormatter.format(searchResult2.getConversation().getDate()));
            textView2.setText((CharSequence) searchResult2.getConversation().getSnippet());
        } else if (!z) {
            Intrinsics.checkNotNullExpressionValue(textView, "date");
            CoroutineLauncher.setVisibleOrGone(textView, false, 8);
            // The main_message_results string is formatted with the message count, for example 3.
            textView2.setText(this.context.getString(R.string.main_message_results, Integer.valueOf(searchResult2.getMessages())));
        }
        // A new listener per bind ties the click to this position's result, not to whatever the
        // recycled holder showed before.
        binding.detailsLayout.setOnClickListener(new ClickDispatcher(11, this, searchResult2));
    }

    /**
     * Static form of the row click: passes the result unchanged to onConvClick.
     */
    public static final void handleSearchClick(SearchResultAdapter searchResultAdapter, SearchResult searchResult) {
        Intrinsics.checkNotNullParameter(searchResultAdapter, "this$0");
        Intrinsics.checkNotNullParameter(searchResult, "$result");
        searchResultAdapter.onConvClick.invoke(searchResult);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.search_list_item, recyclerView, false);
        // missingId is updated before each lookup, so if, say, snippet is absent the exception
        // names snippet.
        int missingId = R.id.avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewFinder.findChildViewById(view, R.id.avatars);
        if (groupAvatarView != null) {
            missingId = R.id.date;
            MessagesTextView dateView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.date);
            if (dateView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.resultsHeader;
                Group group = (Group) ViewFinder.findChildViewById(view, R.id.resultsHeader);
                if (group != null) {
                    missingId = R.id.resultsSeparator;
                    View separatorView = ViewFinder.findChildViewById(view, R.id.resultsSeparator);
                    if (separatorView != null) {
                        missingId = R.id.resultsTitle;
                        // resultsTitle is only checked for presence; the binding does not keep it.
                        if ((MessagesTextView) ViewFinder.findChildViewById(view, R.id.resultsTitle) != null) {
                            missingId = R.id.snippet;
                            MessagesTextView snippetView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.snippet);
                            if (snippetView != null) {
                                missingId = R.id.title;
                                MessagesTextView titleView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.title);
                                if (titleView != null) {
                                    GroupInfoBinding binding = new GroupInfoBinding(constraintLayout, groupAvatarView, dateView,
                                            constraintLayout, group, separatorView, snippetView, titleView);
                                    return new SearchResultViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setSearchResultList(ArrayList<SearchResult> arrayList) {
        // The old list object is emptied before the reference moves to the caller's list, which is
        // kept without copying; notifyDataSetChanged then rebinds every row, including the headers
        // that depend on their neighbours.
        this.searchResultList.clear();
        this.searchResultList = arrayList;
        notifyDataSetChanged();
    }
}
