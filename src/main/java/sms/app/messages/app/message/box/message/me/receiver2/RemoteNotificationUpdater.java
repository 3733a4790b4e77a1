/*
 * Refreshes the notification and the widgets for one id as a coroutine body launched for
 * RemoteMessagingReceiver. It reads the receiver's notificationsManager as a NotificationHelper,
 * calls notifyMessage for the captured id, then reads the field again and calls updateWidgets with
 * the captured context. Each read checks for null and throws UninitializedPropertyAccessException
 * named "notificationManager", so a missing manager stops the task before any notification is
 * shown.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper;
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHost;

public final class RemoteNotificationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteMessagingReceiver this$0;
    public final long $d;
    public final Context $context;

    public RemoteNotificationUpdater(RemoteMessagingReceiver remoteMessagingReceiver, long j, Context context, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = remoteMessagingReceiver;
        this.$d = j;
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh copy bound to the supplied continuation, and invoke runs that copy
        // straight away with Unit.
        return new RemoteNotificationUpdater(this.this$0, this.$d, this.$context, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteNotificationUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RemoteMessagingReceiver remoteMessagingReceiver = this.this$0;
        // The field is read through a cast, so a value of another type throws ClassCastException
        // here instead of reaching the null check.
        NotificationHelper notificationHelper = (NotificationHelper) remoteMessagingReceiver.notificationsManager;
        if (notificationHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ((NotificationHost) notificationHelper).notifyMessage(this.$d, true, true);
        // The field is read again rather than reused, so the second null check covers the widget
        // update on its own.
        NotificationHelper notificationHelper2 = (NotificationHelper) remoteMessagingReceiver.notificationsManager;
        if (notificationHelper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }
        ((NotificationHost) notificationHelper2).updateWidgets(this.$context);
        return Unit.INSTANCE;
    }
}
