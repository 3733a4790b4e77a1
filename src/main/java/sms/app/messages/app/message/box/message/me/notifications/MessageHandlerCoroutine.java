package sms.app.messages.app.message.box.message.me.notifications;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.notification.FirebaseNotificationHelper;

/**
 * Handles one push message off the main thread: fetches its optional image, then posts the
 * notification with it.
 */
public final class MessageHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseNotificationHelper helper;

    public MessageHandlerCoroutine(FirebaseNotificationHelper helper, Continuation continuation) {
        super(2, continuation);
        this.helper = helper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageHandlerCoroutine(this.helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageHandlerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The image is downloaded first, so the notification is posted with it when there is one.
        Bitmap bitmap = FirebaseNotificationHelper.loadImage(this.helper);
        FirebaseNotificationHelper.showNotification(this.helper, bitmap);
        return Unit.INSTANCE;
    }
}
