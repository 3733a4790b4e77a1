/*
 * Coroutine body that reruns the conversation adapter's filter with the activity's current search
 * query and finishes in one step without suspending. It differs from FilterAndRefreshJob only in
 * leaving any progress dialog alone.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class FilterConversationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public FilterConversationsJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FilterConversationsJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; the body never uses it.
        return ((FilterConversationsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConversationListAdapter adapter = HomeActivity.getConversationNewAdapter(this.activity);
        if (adapter != null) {
            // A null query is filtered as the literal text "null", because String.valueOf is used.
            adapter.getFilter().filter(String.valueOf(HomeActivity.getSearchQuery(this.activity)));
            return Unit.INSTANCE;
        }
        // This path is taken when the adapter was not yet set. throw null only satisfies the
        // compiler.
        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
        throw null;
    }
}
