package sms.app.messages.app.message.box.message.me.channels;

import sms.app.messages.app.message.box.message.me.continuations.Continuation2;
import sms.app.messages.app.message.box.message.me.impl.ContinuationImpl;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;

/**
 * Resumption frame for receiveCatchingSuspend. A finished receive is wrapped in ChannelResult.
 */
public final class ReceiveOrNullContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final BufferedChannel channel;

	public ReceiveOrNullContinuation(BufferedChannel channel, Continuation2 completion) {
		super(completion);
		this.channel = channel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks this call as resuming a suspended frame
		this.label |= 0x80000000;
		// Re-enters with no waiter and zero indices. A suspended marker passes through unwrapped
		// so the caller keeps waiting.
		Object received = this.channel.receiveCatchingSuspend(null, 0, 0L, this);
		if (received != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return new ChannelResult(received);
		}
		return received;
	}
}
