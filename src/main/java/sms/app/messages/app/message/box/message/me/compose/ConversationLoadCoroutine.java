/*
 * Loads the current conversation in a coroutine and then hands it to a main-scope update. The body
 * reads the conversation for the activity's thread id from the repository, then launches
 * UnblockAlertUpdater on the main scope with that result. The body never suspends, so it completes
 * in one pass and returns Unit. The UI update runs later as a separate coroutine.
 */
package sms.app.messages.app.message.box.message.me.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeActivity activity;

    public ConversationLoadCoroutine(ComposeActivity composeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh instance through create, so launches never share coroutine
        // state.
        return ((ConversationLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any repository work starts.
        ResultKt.throwOnFailure(obj);
        ComposeActivity composeActivity = activity;
        // Whatever the repository returns is passed unchanged to the updater.
        Conversation conversation = composeActivity.getConversationRepository().getConversationById(ComposeActivity.getThreadId(composeActivity));
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UnblockAlertUpdater(conversation, composeActivity, null), 3);
        return Unit.INSTANCE;
    }
}
