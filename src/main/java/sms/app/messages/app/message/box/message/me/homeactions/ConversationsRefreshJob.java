/*
 * A suspend lambda with no suspension point that runs the post-load UI steps on the given
 * HomeActivity once it is started with a scope. It reads and changes the adapter's ad id list and
 * filter, so the adapter must be set up and its conversation list filled first. create and invoke
 * make a fresh copy for each run.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body run after the adapter's list was refilled from a load: stops the loading shimmer,
 * works out the in-list ad rows for the list and reapplies the selected category, which publishes
 * the rows with those ad rows among them.
 */
public final class ConversationsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ConversationsRefreshJob(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationsRefreshJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationsRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View shimmerLayout = this.activity.getBinding().headerInclude.shimmerLayout;
        // Visibility is changed only when the layout is not already GONE; the shimmer is stopped
        // either way.
        if (shimmerLayout.getVisibility() != View.GONE) {
            shimmerLayout.setVisibility(View.GONE);
        }
        this.activity.getBinding().headerInclude.shimmerLayout.stopShimmer();
        ConversationListAdapter adapter = HomeActivity.getConversationNewAdapter(this.activity);
        // An adapter that is not yet set throws UninitializedPropertyAccessException naming
        // conversationNewAdapter, the same failure as reading an unset lateinit property.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
            throw null;
        }
        // The ad ids are cleared and then refilled rather than appended, so a repeated refresh
        // adds no duplicate positions. The positions come from listAdPositions for the current
        // list size.
        adapter.getAdIdsList().clear();
        adapter.getAdIdsList().addAll(HomeActivity.listAdPositions(this.activity, adapter.getConversationList().size()));
        // The filter string is the selected category position in decimal, so position 2 filters
        // with "2". Running the filter is what publishes the rows again.
        adapter.getFilter().filter(String.valueOf(HomeActivity.getSelectCatPos(this.activity)));
        return Unit.INSTANCE;
    }
}
