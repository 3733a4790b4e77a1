/*
 * Loads the conversation for the given id into the compose activity, fills the search results when
 * a query is active, and then launches TitleUpdateTask on the main scope. The activity's fields
 * are read and written through its static accessors, so this coroutine and the main-scope task
 * share that state.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

public final class LoadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final long conversationId;

    public LoadMessagesCoroutine(ComposeActivity activity, long conversationId, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.conversationId = conversationId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadMessagesCoroutine(activity, conversationId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadMessagesCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity activity = this.activity;
        MessageRepository repository = activity.getConversationRepository();
        long conversationId = this.conversationId;
        // The repository result is stored even when it is null; the check below depends on that
        // stored value.
        ComposeActivity.setConversationData(activity, repository.getConversation(conversationId));
        if (ComposeActivity.isFromNotification(activity) && ComposeActivity.getConversationData(activity) == null) {
            // finish() does not return from this method, so the search and title steps below still
            // run.
            activity.finish();
        }
        if (ComposeActivity.getSearchQuery(activity).length() > 0) {
            // Results are appended, not replaced. With 2 results already held and 3 new matches,
            // the list holds 5, and both counters below become 5.
            ComposeActivity.getSearchResults(activity).addAll(activity.getComposeViewModel().searchMessages(conversationId, ComposeActivity.getSearchQuery(activity)));
            ComposeActivity.setTotalResult(activity, ComposeActivity.getSearchResults(activity).size());
            ComposeActivity.setSearchCount(activity, ComposeActivity.getSearchResults(activity).size());
        }
        // Launched last, so the title task sees the conversation and counts set above.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new TitleUpdateTask(activity, null), 3);
        return Unit.INSTANCE;
    }
}
