package sms.app.messages.app.message.box.message.me.channels;

import sms.app.messages.app.message.box.message.me.continuations.Continuation2;
import sms.app.messages.app.message.box.message.me.impl.ContinuationImpl;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;

/**
 * Resumption frame for receiveCatching. A finished receive is wrapped in ChannelResult.
 */
public final class ReceiveContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final BufferedChannel channel;

	public ReceiveContinuation(BufferedChannel channel, Continuation2 completion) {
		super(completion);
		this.channel = channel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks this call as resuming a suspended frame
		this.label |= 0x80000000;
		// Re-enters receiveCatching with this frame. A suspended marker passes through unwrapped
		// so the caller keeps waiting.
		Object received = BufferedChannel.receiveCatching(this.channel, this);
		if (received != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return new ChannelResult(received);
		}
		return received;
	}
}
