/*
 * The resumption frame for receiveCatchingSuspend. On resume it records the result, flags label,
 * and calls receiveCatchingSuspend again with null, 0, 0L and itself, wrapping any outcome other
 * than suspension in a ChannelResult.
 */
package sms.app.messages.app.message.box.message.me.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReceiveOrNullContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final BufferedChannel channel;

	public ReceiveOrNullContinuation(BufferedChannel channel, Continuation completion) {
		super(completion);
		this.channel = channel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks this call as resuming a suspended frame
		this.label |= 0x80000000;
		Object received = this.channel.receiveCatchingSuspend(null, 0, 0L, this);
		// Only the suspended marker is returned bare, which keeps the caller suspended.
		if (received != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return new ChannelResult(received);
		}
		return received;
	}
}
