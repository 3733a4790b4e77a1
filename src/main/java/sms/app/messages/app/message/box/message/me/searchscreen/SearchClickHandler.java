/*
 * One-argument callbacks for the search screen, with kind choosing the handler. Kind 0 takes a
 * thread id, hides the keyboard and starts ComposeActivity. Kind 1 takes a list of conversations,
 * drops archived ones, sorts them, refills the activity's conversation list and hands that list to
 * the recent adapter. Any other kind opens the conversation of a SearchResult. The handlers share
 * the activity's conversation list and its recent adapter, which must be initialised before kind 1
 * runs.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.ads.inlist.MessageIntentsKt;
import sms.app.messages.app.message.box.message.me.adapter2.RecentConvAdapter;
import sms.app.messages.app.message.box.message.me.actions.SortComparator;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.layout.MultiKeyComparator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import sms.app.messages.app.message.box.message.me.searchmodel.SearchResult;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public final class SearchClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final SearchActivity activity;

    public SearchClickHandler(SearchActivity searchActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                // The argument must be a Number, since any other type makes this cast throw.
                long longValue = ((Number) obj).longValue();
                AppAnalytics.logPrefixedEvent("recent_contact", "click", "search", false);
                int i6 = SearchActivity.ZERO_VALUE;
                MessagesEditText messagesEditText = searchActivity.getBinding().searchInput;
                Intrinsics.checkNotNullExpressionValue(messagesEditText, "toolbarSearch");
                CoroutineLauncher.hideKeyboard(messagesEditText);
                ThreadIntentLauncher threadIntentLauncher = new ThreadIntentLauncher(longValue);
                Intent intent = new Intent(searchActivity, ComposeActivity.class);
                // The launcher runs on the new intent before it is started, so whatever it sets
                // travels with the launch.
                threadIntentLauncher.invoke(intent);
                searchActivity.startActivity(intent, null);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "recentList");
                // The list is cleared first so that it holds only this update's conversations
                // rather than accumulating across calls.
                SearchActivity.getConversationList(searchActivity).clear();
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // Archived conversations never appear in the recent list.
                    if (!((Conversation) obj2).getArchived()) {
                        arrayList.add(obj2);
                    }
                }
                SortComparator comparator = new SortComparator(1);
                // sortedWith returns a new sorted list and leaves the filtered list unchanged.
                List sortedWith = CollectionsKt.sortedWith(arrayList, new MultiKeyComparator(comparator, 10));
                ArrayList arrayList2 = (ArrayList) CollectionsKt.toMutableList((Collection) sortedWith);
                SearchActivity.getConversationList(searchActivity).addAll(arrayList2);
                RecentConvAdapter recentAdapter = SearchActivity.getRecentAdapter(searchActivity);
                // An unset adapter makes the runtime throw UninitializedPropertyAccessException,
                // so the following throw is never reached.
                if (recentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentAdapter");
                    throw null;
                }
                // The adapter receives the activity's own list object rather than the sorted copy.
                recentAdapter.setRecentConvList(SearchActivity.getConversationList(searchActivity));
                return Unit.INSTANCE;
            default:
                SearchResult searchResult = (SearchResult) obj;
                Intrinsics.checkNotNullParameter(searchResult, "searchResult");
                AppAnalytics.logPrefixedEvent("conversation", "click", "search", false);
                int i7 = SearchActivity.ZERO_VALUE;
                MessagesEditText messagesEditText2 = searchActivity.getBinding().searchInput;
                Intrinsics.checkNotNullExpressionValue(messagesEditText2, "toolbarSearch");
                CoroutineLauncher.hideKeyboard(messagesEditText2);
                SearchActivity searchActivity2 = searchActivity;
                long id = searchResult.getConversation().getId();
                String query = searchResult.getQuery();
                // The query is forwarded only when messages is above zero, so 3 matching messages
                // pass the query while 0 passes null.
                MessageIntentsKt.openConversation(searchActivity2, id, searchResult.getMessages() > 0 ? query : null, 0L, false, null, false, false, null, null, null, false, 2044);
                return Unit.INSTANCE;
        }
    }
}
