/*
 * Replaces the compose activity's message list with a new set of items, then launches
 * UpdateMessagesCoroutine on the main scope to refresh the adapter, search state and scroll
 * position. The list is rewritten first so that the follow-up reads the new contents through
 * ComposeActivity.getMessagesList.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ReplaceSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final ArrayList items;
    public final long conversationId;
    public final boolean markRead;
    public final boolean notifyUser;
    public final boolean scrollToEnd;
    /**
     * The flags and the list are only carried through to UpdateMessagesCoroutine; this class reads
     * none of them itself.
     */
    public final List pending;

    public ReplaceSelectionCoroutine(ComposeActivity activity, ArrayList items, long conversationId, boolean markRead, boolean notifyUser, boolean scrollToEnd, List pending,
            Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.items = items;
        this.conversationId = conversationId;
        this.markRead = markRead;
        this.notifyUser = notifyUser;
        this.scrollToEnd = scrollToEnd;
        this.pending = pending;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplaceSelectionCoroutine(activity, items, conversationId, markRead, notifyUser, scrollToEnd, pending, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ReplaceSelectionCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity activity = this.activity;
        // Clearing before adding makes the list equal items exactly. Items must therefore be a
        // different list object, or clearing would empty it too.
        ComposeActivity.getMessagesList(activity).clear();
        ComposeActivity.getMessagesList(activity).addAll(items);
        long conversationId = this.conversationId;
        boolean markRead = this.markRead;
        boolean notifyUser = this.notifyUser;
        boolean scrollToEnd = this.scrollToEnd;
        List pending = this.pending;
        // Arguments map by position, not by name: markRead becomes singleMessage, notifyUser
        // becomes withList and pending becomes messages, while conversationId and scrollToEnd keep
        // their meaning.
        CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, new UpdateMessagesCoroutine(activity, conversationId, markRead, notifyUser, pending, scrollToEnd, null), 3);
        return Unit.INSTANCE;
    }
}
