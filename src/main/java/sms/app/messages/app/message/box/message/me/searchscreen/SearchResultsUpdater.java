/*
 * Applies a finished search to the screen in one of three states. The state depends on the
 * activity's current search text length and on whether the result list is empty. With text and
 * results, the hints are hidden, recyclerView1 is shown, and the adapter gets a copy of the
 * results. With text and no results, the hints return with the inbox_search_empty_text message.
 * With no text, the idle state matches EmptyStateUpdater. Visibilities change only when they
 * differ from the target.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import sms.app.messages.app.message.box.message.me.adapter2.SearchResultAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchActivity activity;
    public final List results;
    public final SearchListBinding views;

    public SearchResultsUpdater(SearchActivity activity, List results, SearchListBinding views, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.results = results;
        this.views = views;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List results = this.results;
        return new SearchResultsUpdater(this.activity, results, this.views, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchResultsUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchActivity searchActivity = this.activity;
        // The text length is read when this runs, not when the search started. If the field was
        // cleared while results were being computed, they are dropped and the idle state is shown.
        if (SearchActivity.getSearchTextLength(searchActivity) != 0) {
            List list = this.results;
            // For example, text "ab" with two results takes this branch, while text "ab" with no
            // results falls through to the no-results state below.
            if (!((Collection) list).isEmpty()) {
                SearchListBinding searchListBinding = this.views;
                View empty = searchListBinding.searchHint;
                Intrinsics.checkNotNullExpressionValue(empty, "empty");
                // 8 is View.GONE; all three hint views are removed from layout so that only the
                // results list remains.
                if (empty.getVisibility() != 8) {
                    empty.setVisibility(8);
                }
                View txtRecent = searchListBinding.emptyHint;
                Intrinsics.checkNotNullExpressionValue(txtRecent, "txtRecent");
                if (txtRecent.getVisibility() != 8) {
                    txtRecent.setVisibility(8);
                }
                View recentView = searchListBinding.suggestionList;
                Intrinsics.checkNotNullExpressionValue(recentView, "recentView");
                if (recentView.getVisibility() != 8) {
                    recentView.setVisibility(8);
                }
                View recyclerView1 = searchListBinding.recyclerView1;
                Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView1");
                // 0 is View.VISIBLE.
                if (recyclerView1.getVisibility() != 0) {
                    recyclerView1.setVisibility(0);
                }
                SearchResultAdapter searchAdapter = SearchActivity.getSearchAdapter(searchActivity);
                // searchAdapter is a late-initialized property; if it was never set,
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached.
                if (searchAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                // The adapter receives a new ArrayList holding the same elements, so later changes
                // to the results list object do not change the adapter's list.
                searchAdapter.setSearchResultList(new ArrayList<>((Collection) list));
                return Unit.INSTANCE;
            }
            // No-results state: text is present but the list is empty.
            SearchListBinding searchListBinding2 = this.views;
            View txtRecent2 = searchListBinding2.emptyHint;
            Intrinsics.checkNotNullExpressionValue(txtRecent2, "txtRecent");
            if (txtRecent2.getVisibility() != 0) {
                txtRecent2.setVisibility(0);
            }
            View recentView2 = searchListBinding2.suggestionList;
            Intrinsics.checkNotNullExpressionValue(recentView2, "recentView");
            if (recentView2.getVisibility() != 0) {
                recentView2.setVisibility(0);
            }
            View recyclerView12 = searchListBinding2.recyclerView1;
            Intrinsics.checkNotNullExpressionValue(recyclerView12, "recyclerView1");
            if (recyclerView12.getVisibility() != 8) {
                recyclerView12.setVisibility(8);
            }
            // The message is set before the visibility check, so it replaces the idle text even
            // when searchHint is already showing.
            searchListBinding2.searchHint.setText(searchActivity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.inbox_search_empty_text));
            View empty2 = searchListBinding2.searchHint;
            Intrinsics.checkNotNullExpressionValue(empty2, "empty");
            if (empty2.getVisibility() != 0) {
                empty2.setVisibility(0);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // Empty-text state: the same views and string as EmptyStateUpdater, whatever the results
        // contain.
        SearchListBinding searchListBinding3 = this.views;
        View txtRecent3 = searchListBinding3.emptyHint;
        Intrinsics.checkNotNullExpressionValue(txtRecent3, "txtRecent");
        if (txtRecent3.getVisibility() != 0) {
            txtRecent3.setVisibility(0);
        }
        View recentView3 = searchListBinding3.suggestionList;
        Intrinsics.checkNotNullExpressionValue(recentView3, "recentView");
        if (recentView3.getVisibility() != 0) {
            recentView3.setVisibility(0);
        }
        View recyclerView13 = searchListBinding3.recyclerView1;
        Intrinsics.checkNotNullExpressionValue(recyclerView13, "recyclerView1");
        if (recyclerView13.getVisibility() != 8) {
            recyclerView13.setVisibility(8);
        }
        // Same your_conversations_will_appear_here string that EmptyStateUpdater uses for the idle
        // screen.
        searchListBinding3.searchHint.setText(searchActivity.getResources().getString(sms.app.messages.app.message.box.message.me.R.string.your_conversations_will_appear_here));
        View empty3 = searchListBinding3.searchHint;
        Intrinsics.checkNotNullExpressionValue(empty3, "empty");
        if (empty3.getVisibility() != 0) {
            empty3.setVisibility(0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
