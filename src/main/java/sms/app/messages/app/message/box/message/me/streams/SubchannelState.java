package sms.app.messages.app.message.box.message.me.streams;

import java.util.concurrent.ScheduledFuture;

/**
 * The state of one subchannel while its address changes: the transport being replaced and the
 * scheduled task that shuts it down.
 */
public final class SubchannelState {
    private Transport replacedTransport;
    private ScheduledFuture<?> shutdownTask;

    public static Transport getReplacedTransport(SubchannelState state) {
        return state.replacedTransport;
    }

    public static void setReplacedTransport(SubchannelState state, Transport transport) {
        state.replacedTransport = transport;
    }

    public static void setShutdownTask(SubchannelState state, ScheduledFuture<?> task) {
        state.shutdownTask = task;
    }
}
