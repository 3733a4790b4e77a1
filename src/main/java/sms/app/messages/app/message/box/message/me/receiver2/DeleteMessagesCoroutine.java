/*
 * Runs the deletion of SMS messages as a coroutine body. It deletes the given message ids from one
 * thread through the receiver's DeleteMessages, launches DeleteMessagesNotifyCoroutine on the main
 * scope to refresh widgets, logs an analytics event and finishes the broadcast's PendingResult.
 * create copies the five captured values into a fresh instance bound to a new continuation, and
 * invoke runs that instance at once. The body never suspends, so it returns Unit after all steps.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.smsmanager.DeleteMessages;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * These captured values are final and reused unchanged by create, so each run sees the same
     * receiver, ids, thread, pending result and context.
     */
    public final DeleteMessagesReceiver receiverParam;
    public final long[] messageIdsParam;
    public final long threadIdParam;
    public final BroadcastReceiver.PendingResult pendingParam;
    public final Context contextParam;

    public DeleteMessagesCoroutine(
            DeleteMessagesReceiver receiver,
            long[] messageIds,
            long threadId,
            BroadcastReceiver.PendingResult pending,
            Context context,
            Continuation completion
    ) {
        // Arity 2 fits the two arguments invoke receives: a CoroutineScope and a Continuation.
        super(2, completion);

        this.receiverParam = receiver;
        this.messageIdsParam = messageIds;
        this.threadIdParam = threadId;
        this.pendingParam = pending;
        this.contextParam = context;
    }

    @Override
    public final Continuation create(Object value,
                                      Continuation completion) {
        return new DeleteMessagesCoroutine(receiverParam, messageIdsParam, threadIdParam,
                pendingParam, contextParam, completion);
    }

    @Override
    public final Object invoke(Object
                                       value1, Object value2) {
        return ((DeleteMessagesCoroutine) create(((CoroutineScope) value1), (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        DeleteMessages deleteMessages = receiverParam.deleteMessages;
        // deleteMessages is filled by the receiver's injection; if it is still null, the access
        // throws before anything is deleted.
        if (deleteMessages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteMessages");
            throw null;
        }

        long[] messagesToDelete = messageIdsParam;
        List messageIds = null;
        if (messagesToDelete != null)
            messageIds = ArrayUtils.toList(messagesToDelete);

        // A null id array leaves messageIds null, and this check then throws before
        // deleteSmsMessages runs.
        Intrinsics.checkNotNull(messageIds);

        deleteMessages.deleteSmsMessages(threadIdParam, messageIds);
        CoroutineScope mainScope = ConversationsKt.getMainScope();

        // Refresh the widgets on the main scope once the messages are gone.
        CoroutineLauncher.launch(mainScope, null, new DeleteMessagesNotifyCoroutine(
                (receiverParam), contextParam, null), 3);

        AppAnalytics.logPrefixedEvent("b_delete_click", "click", "noti", true);
        // finish runs last, after the deletion has returned and the widget refresh has been
        // launched, so the broadcast is released only once the work here is done.
        pendingParam.finish();
        return Unit.INSTANCE;
    }
}
