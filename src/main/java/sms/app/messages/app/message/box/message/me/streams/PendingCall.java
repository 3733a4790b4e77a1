package sms.app.messages.app.message.box.message.me.streams;

/**
 * A call that waits for its channel to leave idle mode; TaskRunner kind 6 drops it from the
 * channel's pending calls.
 */
public final class PendingCall {

    /** The channel side of the pending calls. */
    public static final class Pending {
        public final ChannelManager manager;

        public Pending(ChannelManager manager) {
            this.manager = manager;
        }
    }

    public final Pending pending;

    public PendingCall(Pending pending) {
        this.pending = pending;
    }
}
