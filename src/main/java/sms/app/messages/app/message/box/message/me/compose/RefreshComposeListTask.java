/*
 * Coroutine body that replaces the activity's message list with a new set of messages, then starts
 * UpdateMessagesCoroutine on the main scope with the navigation and refresh options it was given.
 * The list is filled before the follow-up coroutine is launched, so that coroutine works on the
 * new contents.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class RefreshComposeListTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    /**
     * The messages copied into the activity's list. This must not be that same list object, or
     * clear would empty it before addAll and leave nothing.
     */
    public final ArrayList messages;
    public final long targetId;
    /**
     * targetId, scrollToEnd, highlight, refresh and pendingItems are not used here; they are only
     * passed on.
     */
    public final boolean scrollToEnd;
    public final boolean highlight;
    public final boolean refresh;
    public final List pendingItems;

    public RefreshComposeListTask(ComposeActivity composeActivity, ArrayList messages, long targetId, boolean scrollToEnd, boolean highlight, boolean refresh, List pendingItems, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.messages = messages;
        this.targetId = targetId;
        this.scrollToEnd = scrollToEnd;
        this.highlight = highlight;
        this.refresh = refresh;
        this.pendingItems = pendingItems;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshComposeListTask(this.activity, this.messages, this.targetId, this.scrollToEnd, this.highlight, this.refresh, this.pendingItems, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshComposeListTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Cleared and refilled in place rather than replaced, so anything already holding the
        // activity's list sees the new contents.
        ComposeActivity.getMessagesList(this.activity).clear();
        ComposeActivity.getMessagesList(this.activity).addAll(this.messages);
        ComposeActivity composeActivity = this.activity;
        // UpdateMessagesCoroutine takes pendingItems before refresh, unlike this class's
        // constructor. Keep that order in mind when changing either signature.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UpdateMessagesCoroutine(composeActivity, this.targetId, this.scrollToEnd, this.highlight, this.pendingItems, this.refresh, null), 3);
        return Unit.INSTANCE;
    }
}
