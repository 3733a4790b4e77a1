/*
 * A suspend lambda that holds one conversation and the activity and runs without suspending once
 * started with a scope. It compares the conversation's archived flag with the activity's archive
 * mode. A matching conversation goes to the adapter together with the selected category position.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Coroutine body that shows one conversation delivered during a sync: it is added to the adapter
 * under the selected category, unless its archived flag does not match the shown list.
 */
public final class RefreshConversationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final Conversation conversation;

    public RefreshConversationsJob(HomeActivity homeActivity, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshConversationsJob(this.activity, this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshConversationsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Archived conversations are skipped outside archive mode, and unarchived ones are skipped
        // inside it. For example, archived true with isArchiveMode false returns at once without
        // touching the adapter.
        if (this.conversation.getArchived() != this.activity.isArchiveMode()) {
            return Unit.INSTANCE;
        }
        ConversationListAdapter adapter = HomeActivity.getConversationNewAdapter(this.activity);
        // This is reached only for a matching conversation. An adapter that is not yet set throws
        // UninitializedPropertyAccessException for conversationNewAdapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("conversationNewAdapter");
            throw null;
        }
        // The category position is read when the body runs, so the selection current at that
        // moment is used.
        adapter.addConversation(HomeActivity.getSelectCatPos(this.activity), this.conversation);
        return Unit.INSTANCE;
    }
}
