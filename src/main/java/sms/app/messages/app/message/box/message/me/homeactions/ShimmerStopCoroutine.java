/*
 * Ends the loading placeholder in the home header and re-applies the conversation filter for the
 * selected category. As with the other coroutine bodies here, create copies it onto a new
 * continuation and invoke runs invokeSuspend at once; the body never suspends.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ShimmerStopCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final HomeActivity activity;

    public ShimmerStopCoroutine(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerStopCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ShimmerStopCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View shimmerLayout = this.activity.getBinding().headerInclude.shimmerLayout;
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "shimmerLayout");
        // Visibility 8 is View.GONE; the check skips a redundant set when the view is already
        // hidden.
        if (shimmerLayout.getVisibility() != 8) {
            shimmerLayout.setVisibility(8);
        }
        // Stopping the animation is separate from hiding the view, so it runs whether or not the
        // view was already gone.
        this.activity.getBinding().headerInclude.shimmerLayout.stopShimmer();
        ConversationListAdapter conversationNewAdapter = HomeActivity.getConversationNewAdapter(this.activity);
        if (conversationNewAdapter != null) {
            // The filter key is the selected category position as a string, so position 2 filters
            // by "2"; a missing adapter throws below as an uninitialized property.
            conversationNewAdapter.getFilter().filter(String.valueOf(HomeActivity.getSelectCatPos(this.activity)));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
        throw null;
    }
}
