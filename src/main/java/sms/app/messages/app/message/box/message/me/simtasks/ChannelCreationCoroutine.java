/*
 * Builds a high-importance Android notification channel for one conversation thread and hands it
 * to NotificationHelper to register. The constructor captures the channel id, name, helper and
 * thread id. create copies them into a new instance bound to the given continuation, and invoke
 * runs create and then invokeSuspend with Unit, so each launch works on its own copy.
 * invokeSuspend never suspends: it builds the channel, applies every setting in order, registers
 * it and returns Unit.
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
import sms.app.messages.app.message.box.message.me.channels.BundleQueryHelper;
import sms.app.messages.app.message.box.message.me.player2.NotificationChannels;

/**
 * A two-argument suspend lambda whose four captured fields are final, so copies made by create
 * always carry the same channel data.
 */
public final class ChannelCreationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String channelId;

    public final String channelName;

    public final NotificationHelper helper;

    /**
     * Passed unchanged to registerChannel so the helper can tie the channel to this thread.
     */
    public final long threadId;

    public ChannelCreationCoroutine(String channelId, String channelName, NotificationHelper helper, long threadId, Continuation continuation) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, continuation);
        this.channelId = channelId;
        this.channelName = channelName;
        this.helper = helper;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ChannelCreationCoroutine channelCreationCoroutine = new ChannelCreationCoroutine(this.channelId, this.channelName, this.helper, this.threadId, continuation);
        return channelCreationCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelCreationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        NotificationChannels.ensureInitialized();
        String id = this.channelId;
        String name = this.channelName;
        // The channel starts at IMPORTANCE_HIGH (see NotificationChannelUtils.createChannel), and
        // every later step changes this same object.
        NotificationChannel createChannel = NotificationChannelUtils.createChannel(id, name);
        BundleQueryHelper.configure(createChannel);
        NotificationChannelUtils.applyLightColor(createChannel);
        NotificationChannelUtils.applyVibration(createChannel);
        // The custom pattern is set after applyVibration has turned vibration on, so this channel
        // both vibrates and uses the helper's pattern.
        createChannel.setVibrationPattern(NotificationHelper.getVibratePattern());
        NotificationChannelUtils.applyLockscreenVisibility(createChannel);
        // Registration comes last. Android ignores later changes to most behaviour settings of a
        // channel that already exists, so any new setting belongs above this line.
        this.helper.registerChannel(createChannel, this.threadId);
        return Unit.INSTANCE;
    }
}
