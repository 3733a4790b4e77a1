/*
 * Puts the search screen into its idle state. It shows emptyHint, suggestionList and searchHint,
 * hides recyclerView1, and sets searchHint to the your_conversations_will_appear_here text.
 * SearchQueryHandler launches it on the main dispatcher when the query is empty. Each view's
 * visibility changes only when it differs from the target, so a screen already in this state just
 * gets its hint text rewritten.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.SearchListBinding;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchListBinding views;
    public final SearchActivity activity;

    public EmptyStateUpdater(SearchListBinding views, SearchActivity activity, Continuation completion) {
        super(2, completion);
        this.views = views;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EmptyStateUpdater(this.views, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmptyStateUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SearchListBinding searchListBinding = this.views;
        View txtRecent = searchListBinding.emptyHint;
        Intrinsics.checkNotNullExpressionValue(txtRecent, "txtRecent");
        // 0 is View.VISIBLE; the check skips a redundant setVisibility call when the view is
        // already shown.
        if (txtRecent.getVisibility() != 0) {
            txtRecent.setVisibility(0);
        }
        View recentView = searchListBinding.suggestionList;
        Intrinsics.checkNotNullExpressionValue(recentView, "recentView");
        if (recentView.getVisibility() != 0) {
            recentView.setVisibility(0);
        }
        View recyclerView1 = searchListBinding.recyclerView1;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView1");
        // 8 is View.GONE, so the results list is hidden and takes no layout space.
        if (recyclerView1.getVisibility() != 8) {
            recyclerView1.setVisibility(8);
        }
        // The text is set before the visibility check, so it replaces any earlier message, such as
        // the no-results text, even when searchHint is already visible.
        searchListBinding.searchHint.setText(this.activity.getResources().getString(R.string.your_conversations_will_appear_here));
        View empty = searchListBinding.searchHint;
        Intrinsics.checkNotNullExpressionValue(empty, "empty");
        // Both paths return Unit; the early return only ends the body after making the hint
        // visible.
        if (empty.getVisibility() != 0) {
            empty.setVisibility(0);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
