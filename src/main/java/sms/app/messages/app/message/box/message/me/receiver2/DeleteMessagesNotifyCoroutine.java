/*
 * Coroutine body, launched after messages are deleted, that asks the receiver's notifications
 * manager to update widgets for the captured context. create copies the receiver and context into
 * a new instance for the given continuation, and invoke runs it at once with Unit. The body does
 * not suspend.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.callback.Listener;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessagesNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeleteMessagesReceiver receiverParam;
    public final Context contextParam;

    public DeleteMessagesNotifyCoroutine(DeleteMessagesReceiver receiver, Context context, Continuation completion) {
        super(2, completion);
        this.receiverParam = receiver;
        this.contextParam = context;
    }

    @Override
    public final Continuation create(Object value,
                                      Continuation completion) {
        return new DeleteMessagesNotifyCoroutine(receiverParam, contextParam, completion);
    }

    @Override
    public final Object invoke(Object
                                       value1, Object value2) {
        // value1 must be a CoroutineScope and value2 a Continuation, or the casts throw.
        return ((DeleteMessagesNotifyCoroutine) create(((CoroutineScope) value1), (Continuation)
                value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        // notificationsManager comes from the injection into the receiver; a null value throws an
        // uninitialized-property exception that names "notificationManager", which is spelled
        // differently from the field.
        Listener notificationManager = receiverParam.notificationsManager;
        if (notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ((NotificationHelper) notificationManager).updateWidgets(contextParam);
        return Unit.INSTANCE;
    }
}
