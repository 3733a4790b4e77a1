package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;

/**
 * Coroutine body that registers the given channel with the notification manager. For an id that
 * already exists, Android updates only the name and description and keeps the user's importance
 * setting.
 */
public final class ChannelCreator extends SuspendLambda implements Function2 {
    public final NotificationHelper owner;
    public final NotificationChannel channel;

    public ChannelCreator(NotificationHelper ownerArg, NotificationChannel channelParam, Continuation2 continuation) {
        super(2, continuation);
        this.owner = ownerArg;
        this.channel = channelParam;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ChannelCreator(owner, channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelCreator) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NotificationHelper.getNotificationManager(owner).createNotificationChannel(channel);
        return Unit.INSTANCE;
    }
}
