package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.lambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.util.Intrinsics;

/**
 * Coroutine body that refreshes the widgets after messages are deleted from a notification.
 */
public final class DeleteMessagesNotifyCoroutine extends SuspendLambda implements Function2 {

    public final DeleteMessagesReceiver receiverParam;
    public final Context contextParam;

    public DeleteMessagesNotifyCoroutine(DeleteMessagesReceiver receiver, Context context, Continuation2 completion) {
        // The 2 is the arity: a coroutine scope and a continuation.
        super(2, completion);
        this.receiverParam = receiver;
        this.contextParam = context;
    }

    @Override
    public final Continuation2 create(Object value,
                                      Continuation2 completion) {
        // Each run gets a fresh instance with the same receiver and context. The value argument is
        // not used.
        return new DeleteMessagesNotifyCoroutine(receiverParam, contextParam, completion);
    }

    @Override
    public final Object invoke(Object
                                       value1, Object value2) {
        // value1 must be a CoroutineScope and value2 a Continuation2, or the casts throw.
        return ((DeleteMessagesNotifyCoroutine) create(((CoroutineScope) value1), (Continuation2)
                value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure passed in is rethrown before any work is done.
        ResultKt.throwOnFailure(result);

        Listener notificationManager = receiverParam.notificationManager;
        // notificationManager is filled in by injection. Reading it before that throws instead of
        // continuing with null.
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ((NotificationHelper) notificationManager).updateWidgets(contextParam);
        // Returns Unit without suspending.
        return Unit.INSTANCE;
    }
}
