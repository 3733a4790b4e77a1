/*
 * Coroutine body that inserts one conversation into the home activity's conversation list adapter,
 * under the category position the activity currently has selected. The activity and the
 * conversation are captured at construction and handed unchanged to each copy that create makes.
 * invoke runs a fresh copy with Unit, and the body completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationAdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    /**
     * Passed to addConversation exactly as given; this class makes no null check on it.
     */
    public final Conversation conversation;

    public ConversationAdapterUpdater(HomeActivity homeActivity, Conversation conversation, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ConversationAdapterUpdater(this.activity, this.conversation, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationAdapterUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity homeActivity = this.activity;
        // The adapter and the category position are both fetched when the body runs, not when the
        // action is built. A category switch between scheduling and running therefore puts the
        // conversation under the newer position.
        ConversationListAdapter conversationListAdapter = HomeActivity.getConversationNewAdapter(homeActivity);
        if (conversationListAdapter != null) {
            conversationListAdapter.addConversation(HomeActivity.getSelectCatPos(homeActivity), this.conversation);
            return Unit.INSTANCE;
        }
        // Reached only when the adapter was never assigned. This throws Kotlin's
        // UninitializedPropertyAccessException naming conversationNewAdapter, so the throw null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
        throw null;
    }
}
