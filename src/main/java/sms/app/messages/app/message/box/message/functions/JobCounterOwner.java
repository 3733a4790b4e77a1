package sms.app.messages.app.message.box.message.functions;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.Channel;

/**
 * A single consumer of queued messages: the channel holds the messages, the counter how many are
 * still to be consumed, and block consumes one message in scope. JobCounterLoop drains the
 * channel; ClickHandler (kind 0) hands what is left to the undelivered-element callback.
 */
public final class JobCounterOwner {
    private final CoroutineScope scope;
    private final Channel channel;
    private final Function2 block;
    private final AtomicInteger counter = new AtomicInteger(0);

    public JobCounterOwner(CoroutineScope scope, Channel channel, Function2 block) {
        this.scope = scope;
        this.channel = channel;
        this.block = block;
    }

    public static final CoroutineScope getScope(JobCounterOwner owner) {
        return owner.scope;
    }

    public static final Channel getChannel(JobCounterOwner owner) {
        return owner.channel;
    }

    public static final Function2 getBlock(JobCounterOwner owner) {
        return owner.block;
    }

    public static final AtomicInteger getCounter(JobCounterOwner owner) {
        return owner.counter;
    }
}
