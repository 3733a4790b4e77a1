/*
 * Runs as a coroutine body that registers one notification channel through the owning helper's
 * notification manager. The channel is fixed at construction and carried into each instance made
 * by create.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import android.app.NotificationChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelCreator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper owner;
    public final NotificationChannel channel;

    public ChannelCreator(NotificationHelper ownerArg, NotificationChannel channelParam, Continuation continuation) {
        super(2, continuation);
        this.owner = ownerArg;
        this.channel = channelParam;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChannelCreator(owner, channel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the continuation and runs it straight away. The scope
        // argument goes unused.
        return ((ChannelCreator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The platform's createNotificationChannel updates an existing channel with the same id
        // instead of duplicating it, so repeating this call is allowed.
        NotificationHelper.getNotificationManager(owner).createNotificationChannel(channel);
        return Unit.INSTANCE;
    }
}
