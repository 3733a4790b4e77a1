/*
 * Coroutine body that asks the activity to load all messages and hands the result to a
 * MessageListCallback. The callback carries this task's reload flag, target message id, scroll,
 * highlight and refresh options, and pending items. The task does no loading or list work itself
 * and completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ReloadMessagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    /**
     * Carried through unchanged; only MessageListCallback reads these values.
     */
    public final boolean reload;
    public final long targetId;
    public final boolean scrollToEnd;
    public final boolean highlight;
    public final boolean refresh;
    public final List pendingItems;

    public ReloadMessagesTask(ComposeActivity composeActivity, boolean reload, long targetId, boolean scrollToEnd, boolean highlight, boolean refresh, List pendingItems, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.reload = reload;
        this.targetId = targetId;
        this.scrollToEnd = scrollToEnd;
        this.highlight = highlight;
        this.refresh = refresh;
        this.pendingItems = pendingItems;
    }

    /**
     * Copies every field into the new instance, so the options survive when the coroutine
     * machinery recreates the body.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadMessagesTask(this.activity, this.reload, this.targetId, this.scrollToEnd, this.highlight, this.refresh, this.pendingItems, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadMessagesTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeActivity composeActivity = this.activity;
        // MessageListCallback takes reload before the activity, unlike this constructor. What
        // happens to the loaded list depends on that callback and on loadAllMessages.
        ComposeActivity.loadAllMessages(composeActivity, new MessageListCallback(this.reload, composeActivity, this.targetId, this.scrollToEnd, this.highlight, this.refresh, this.pendingItems));
        return Unit.INSTANCE;
    }
}
