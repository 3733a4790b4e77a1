/*
 * Iterates over a BufferedChannel's elements. hasNext claims the next index from the channel's
 * shared receivers counter, maps it to a segment and cell, and then either returns at once or
 * suspends the caller. The element it finds, or a closed marker, is kept in receiveResult so that
 * next can hand it out and reset it; hasNext must therefore run before each next. While the caller
 * is suspended, the continuation field holds the waiter. The channel side resumes it through
 * tryResumeHasNext with an element, or through resumeHasNextClosed on close. registerCancellation
 * ties the waiter's cancellation to its cell.
 */
package sms.app.messages.app.message.box.message.me.channels;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.coroutines.CancellableContinuation;
import sms.app.messages.app.message.box.message.me.channels.ChannelIterator;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.functions.ClickHandler;
import sms.app.messages.app.message.box.message.me.interception.Interception;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.sync.CancelHandler;
import sms.app.messages.app.message.box.message.me.sync.RecoveryMarker;
import sms.app.messages.app.message.box.message.me.sync.SuspendSentinel;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

public final class BufferedChannelIterator implements ChannelIterator {
	/**
	 * Waiter parked by a suspended hasNext; set to null whenever it is resumed or a result is
	 * taken directly.
	 */
	private CancellableContinuation continuation;
	public final BufferedChannel channel;
	/**
	 * Holds the element found by hasNext, the closed marker, or the no-result marker, which means
	 * hasNext has not run since the last next.
	 */
	private Object receiveResult;

	public BufferedChannelIterator(BufferedChannel channel) {
		this.channel = channel;
		this.receiveResult = ChannelSymbols.getNoReceiveResult();
	}

	/**
	 * Resumes the parked hasNext with false on a normal close, or with a failure that carries the
	 * close cause; the closed marker makes a later next throw the channel's receive exception.
	 */
	public final void resumeHasNextClosed() {
		CancellableContinuation continuation = this.continuation;
		this.continuation = null;
		this.receiveResult = ChannelSymbols.getChannelClosed();
		Throwable cause = this.channel.getCloseCause();
		continuation.resumeWith(cause == null ? Boolean.FALSE : ResultKt.createFailure(cause));
	}

	/**
	 * Hands element to the parked hasNext as true and returns what ChannelSymbols.tryResume
	 * reports; if the channel has onUndeliveredElement, that handler is bound to element and the
	 * waiter's context and passed as the cancellation callback.
	 */
	public final boolean tryResumeHasNext(Object element) {
		CancellableContinuation continuation = this.continuation;
		this.continuation = null;
		this.receiveResult = element;
		Boolean bool = Boolean.TRUE;
		Function1 function1 = this.channel.onUndeliveredElement;
		return ChannelSymbols.tryResume(continuation, bool, function1 != null ? Comparisons.bindCancellation(function1, element, continuation.getContext()) : null);
	}

	@Override
	public final void registerCancellation(CancelHandler segment, int index) {
		CancellableContinuation continuation = this.continuation;
		// With no parked waiter there is nothing to register.
		if (continuation == null) {
			return;
		}
		continuation.invokeOnCancellation(segment, index);
	}

	/**
	 * Returns TRUE, FALSE or the suspended marker, looping over fresh receive indexes until a cell
	 * yields an element, the caller must wait, or the channel is closed for receive.
	 */
	public final Object hasNext(Continuation completion) {
		AtomicReferenceFieldUpdater segmentUpdater = BufferedChannel.getReceiveSegmentUpdater();
		BufferedChannel channel = this.channel;
		ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
		while (!channel.isClosedForReceive()) {
			// Each attempt claims a new index, so a failed cell is skipped, not retried; for
			// example, with a segment size of 32, index 70 maps to segment 2, cell 6.
			long index = BufferedChannel.getReceiversUpdater().getAndIncrement(channel);
			long segmentSize = ChannelSymbols.SEGMENT_SIZE;
			long segmentId = index / segmentSize;
			int cellIndex = (int) (index % segmentSize);
			ChannelSegment cellSegment;
			if (segment.id != segmentId) {
				cellSegment = channel.findSegmentReceive(segmentId, segment);
				// A null segment abandons this index, and the loop claims another.
				if (cellSegment == null) {
					continue;
				}
			} else {
				cellSegment = segment;
			}
			// The first update passes null as the waiter, so the cell cannot park this iterator; a
			// plain suspend result is therefore treated as impossible.
			Object result = channel.updateCellReceive(cellSegment, cellIndex, index, null);
			if (result == ChannelSymbols.getSuspend()) {
				throw new IllegalStateException("unreachable".toString());
			}
			if (result == ChannelSymbols.getFailed()) {
				// cleanPrev runs only when the senders counter is already past this index.
				if (index < channel.getSendersCounter()) {
					cellSegment.cleanPrev();
				}
				// Later lookups start from the segment just visited.
				segment = cellSegment;
				continue;
			}
			if (result == ChannelSymbols.getSuspendNoWaiter()) {
				// No element yet: suspend until a sender fills a cell or the channel closes
				CancellableContinuation cancellable = ViewFinder.getOrCreateCancellable(Interception.intercepted(completion));
				// Every break out of this block leaves the continuation either parked in a cell or
				// already resumed.
				suspend:
				{
					Object suspendResult;
					SuspendSentinel failed;
					try {
						// Set before the update that passes this as the waiter, so a sender
						// resuming through tryResumeHasNext finds it.
						this.continuation = cancellable;
						suspendResult = channel.updateCellReceive(cellSegment, cellIndex, index, this);
						if (suspendResult == ChannelSymbols.getSuspend()) {
							// Parked: cancelling the caller is now tied to this cell.
							registerCancellation(cellSegment, cellIndex);
							break suspend;
						}
						failed = ChannelSymbols.getFailed();
					} catch (Throwable e) {
						// The claimed reusable continuation is released before the exception
						// propagates.
						cancellable.releaseClaimedReusable();
						throw e;
					}
					ClickHandler onCancellation = null;
					Function1 function1 = channel.onUndeliveredElement;
					try {
						Boolean hasNext;
						if (suspendResult == failed) {
							if (index < channel.getSendersCounter()) {
								cellSegment.cleanPrev();
							}
							// Retries the claim-and-update steps with this as the waiter, starting
							// from the channel's current receive segment.
							ChannelSegment retrySegment = (ChannelSegment) BufferedChannel.getReceiveSegmentUpdater().get(channel);
							ChannelSegment retryCellSegment;
							Object retryResult;
							while (true) {
								// Closed during a retry: the waiter is resumed here exactly as
								// resumeHasNextClosed does.
								if (channel.isClosedForReceive()) {
									CancellableContinuation waiting = this.continuation;
									this.continuation = null;
									this.receiveResult = ChannelSymbols.getChannelClosed();
									Throwable cause = channel.getCloseCause();
									waiting.resumeWith(cause == null ? Boolean.FALSE : ResultKt.createFailure(cause));
									break suspend;
								}
								long retryIndex = BufferedChannel.getReceiversUpdater().getAndIncrement(channel);
								long retrySegmentSize = ChannelSymbols.SEGMENT_SIZE;
								long retrySegmentId = retryIndex / retrySegmentSize;
								int retryCellIndex = (int) (retryIndex % retrySegmentSize);
								if (retrySegment.id != retrySegmentId) {
									retryCellSegment = channel.findSegmentReceive(retrySegmentId, retrySegment);
									if (retryCellSegment == null) {
										continue;
									}
								} else {
									retryCellSegment = retrySegment;
								}
								retryResult = channel.updateCellReceive(retryCellSegment, retryCellIndex, retryIndex, this);
								if (retryResult == ChannelSymbols.getSuspend()) {
									registerCancellation(retryCellSegment, retryCellIndex);
									break suspend;
								}
								if (retryResult != ChannelSymbols.getFailed()) {
									break;
								}
								if (retryIndex < channel.getSendersCounter()) {
									retryCellSegment.cleanPrev();
								}
								retrySegment = retryCellSegment;
							}
							// Because this was passed as the waiter, a no-waiter answer cannot be
							// valid here.
							if (retryResult == ChannelSymbols.getSuspendNoWaiter()) {
								throw new IllegalStateException("unexpected".toString());
							}
							// An element was obtained without parking, so it is stored, the waiter
							// is dropped, and the caller is resumed at once with true.
							retryCellSegment.cleanPrev();
							this.receiveResult = retryResult;
							this.continuation = null;
							hasNext = Boolean.TRUE;
							if (function1 != null) {
								onCancellation = Comparisons.bindCancellation(function1, retryResult, cancellable.getContext());
							}
						} else {
							cellSegment.cleanPrev();
							this.receiveResult = suspendResult;
							this.continuation = null;
							hasNext = Boolean.TRUE;
							if (function1 != null) {
								onCancellation = Comparisons.bindCancellation(function1, suspendResult, cancellable.getContext());
							}
						}
						cancellable.resume(hasNext, onCancellation);
						break suspend;
					} catch (Throwable e) {
						cancellable.releaseClaimedReusable();
						throw e;
					}
				}
				// Gives the suspended marker if the waiter is parked, or else the value it was
				// already resumed with.
				Object suspended = cancellable.getResult();
				CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
				return suspended;
			}
			// Fast path: an element was taken without suspending.
			cellSegment.cleanPrev();
			this.receiveResult = result;
			return Boolean.TRUE;
		}
		// Closed for receive: a close cause is thrown directly from hasNext, while a normal close
		// returns false and leaves next to throw.
		this.receiveResult = ChannelSymbols.getChannelClosed();
		Throwable cause = channel.getCloseCause();
		if (cause != null) {
			int recoveryIndex = RecoveryMarker.RECOVERY_INDEX;
			throw rethrow(cause);
		}
		return Boolean.FALSE;
	}

	/**
	 * Returns the element from the last hasNext and resets receiveResult, so a second next without
	 * hasNext throws IllegalStateException; the closed marker throws the channel's receive
	 * exception.
	 */
	public final Object next() {
		Object result = this.receiveResult;
		if (result == ChannelSymbols.getNoReceiveResult()) {
			throw new IllegalStateException("`hasNext()` has not been invoked".toString());
		}
		this.receiveResult = ChannelSymbols.getNoReceiveResult();
		if (result != ChannelSymbols.getChannelClosed()) {
			return result;
		}
		Throwable exception = this.channel.getReceiveException();
		int recoveryIndex = RecoveryMarker.RECOVERY_INDEX;
		throw rethrow(exception);
	}

	// Throws any Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so checked exceptions pass through unwrapped, and the return
		// type lets callers write throw rethrow(x).
		throw (T) thrown;
	}
}
