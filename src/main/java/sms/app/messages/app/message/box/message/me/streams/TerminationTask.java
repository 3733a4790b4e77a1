package sms.app.messages.app.message.box.message.me.streams;

/**
 * Terminates a channel once it has shut down and nothing is left running (TaskRunner kind 4).
 */
public final class TerminationTask {
    public final ChannelManager manager;

    public TerminationTask(ChannelManager manager) {
        this.manager = manager;
    }
}
