/*
 * Wraps one call attempt on an InternalSubchannel and keeps its arguments, its tracers and the
 * CallContext that was current when it was built. runWith creates the stream inside that context.
 * When the stream closes, the attempt removes itself from the subchannel's pending streams and may
 * queue the subchannel's in-use and termination tasks.
 */
package sms.app.messages.app.message.box.message.me.streams;

import sms.app.messages.app.message.box.message.me.rpc.CallContext;
import sms.app.messages.app.message.box.message.me.rpc.StreamTracer;
import sms.app.messages.app.message.box.message.me.rpc.Settings2;
import sms.app.messages.app.message.box.message.me.rpc.StreamArgs;

public final class TransportAttempt extends ForwardingCall {
    /**
     * Captured at construction time, so runWith creates the stream under the creator's context and
     * not the context of whatever thread runs it later.
     */
    private final CallContext context = CallContext.current();
    private final StreamArgs args;
    private final StreamTracer[] tracers;
    public final InternalSubchannel channel;

    public TransportAttempt(final InternalSubchannel channel, final CallArgs args, StreamTracer[] tracers) {
        this.channel = channel;
        this.args  = args;
        this.tracers = tracers;
    }

    public static StreamArgs getArgs(TransportAttempt attempt) {
        return attempt.args;
    }

    public static StreamTracer[] getTracers(TransportAttempt attempt) {
        return attempt.tracers;
    }

    public static ClientStream runWith(TransportAttempt attempt, ServerCallOp op) {
        // The previous context is restored in the finally block even if createStream throws.
        // newStream is called only after the context has been detached.
        CallContext previous = attempt.context.attach();
        StreamHandle stream;
        try {
            stream = op.createStream(attempt.args.getMethod(), attempt.args.getHeaders(), attempt.args.getCallOptions(), attempt.tracers);
        } finally {
            attempt.context.detach(previous);
        }
        return attempt.newStream(stream);
    }

    @Override
    public final void applyHeaders(RequestHeaders headers) {
        if (this.args.getCallOptions().isWaitForReady()) {
            headers.append("wait_for_ready");
        }
        super.applyHeaders(headers);
    }

    @Override
    public final void onStreamClosed(Settings2 status) {
        super.onStreamClosed(status);
        synchronized (InternalSubchannel.getLock(this.channel)) {
            // A null termination task means termination is already handled or not set up, so
            // nothing is removed.
            if (InternalSubchannel.getTerminationTask(this.channel) != null) {
                boolean remove = InternalSubchannel.getPendingStreams(this.channel).remove(this);
                // Tasks are queued only if this attempt really was removed and no pending streams
                // remain. Clearing the termination task after it is queued means it is queued at
                // most once.
                if (!this.channel.hasPendingStreams() && remove) {
                    InternalSubchannel.getSyncContext(this.channel).executeLater(InternalSubchannel.getInUseTask(this.channel));
                    if (InternalSubchannel.getShutdownStatus(this.channel) != null) {
                        InternalSubchannel.getSyncContext(this.channel).executeLater(InternalSubchannel.getTerminationTask(this.channel));
                        InternalSubchannel.clearTerminationTask(this.channel);
                    }
                }
            }
        }
        // Drains outside the subchannel lock, so the queued tasks run without holding it.
        InternalSubchannel.getSyncContext(this.channel).drain();
    }

    @Override
    public final void notifyTracers(Settings2 status) {
        for (StreamTracer tracer : this.tracers) {
            tracer.streamClosed(status);
        }
    }
}
