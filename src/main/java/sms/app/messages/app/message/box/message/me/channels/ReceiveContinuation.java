/*
 * The resumption frame for BufferedChannel.receiveCatching. When resumed, it stores the result,
 * sets the high bit of label, and re-enters receiveCatching with itself; any outcome other than
 * suspension is wrapped in a ChannelResult.
 */
package sms.app.messages.app.message.box.message.me.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReceiveContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final BufferedChannel channel;

	public ReceiveContinuation(BufferedChannel channel, Continuation completion) {
		super(completion);
		this.channel = channel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks this call as resuming a suspended frame
		this.label |= 0x80000000;
		Object received = BufferedChannel.receiveCatching(this.channel, this);
		// The suspended marker passes back unwrapped, so the caller stays suspended.
		if (received != CoroutineSingletons.COROUTINE_SUSPENDED) {
			return new ChannelResult(received);
		}
		return received;
	}
}
