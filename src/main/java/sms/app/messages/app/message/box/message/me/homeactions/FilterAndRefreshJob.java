/*
 * Coroutine body that applies the activity's current search query to the conversation adapter's
 * filter and then dismisses the shared progress dialog. create builds a new job bound to a given
 * continuation. invoke creates a job and runs invokeSuspend at once with Unit. The body never
 * suspends, so it completes in one call.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.dialog3.ProgressDialogHelper;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FilterAndRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public FilterAndRefreshJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterAndRefreshJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterAndRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is rethrown here and the filter is never
        // touched.
        ResultKt.throwOnFailure(obj);
        ConversationListAdapter adapter = HomeActivity.getConversationNewAdapter(this.activity);
        if (adapter != null) {
            // String.valueOf turns a null query into the text "null", which then becomes the
            // filter string. Android's Filter.filter runs its work asynchronously.
            adapter.getFilter().filter(String.valueOf(HomeActivity.getSearchQuery(this.activity)));
            // The dismissal follows the filter() call, but the filtered results may not have been
            // published yet.
            ProgressDialogHelper.dismiss();
            return Unit.INSTANCE;
        }
        // A null adapter throws UninitializedPropertyAccessException naming
        // conversationNewAdapter. The progress dialog is not dismissed on this path, and the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
        throw null;
    }
}
