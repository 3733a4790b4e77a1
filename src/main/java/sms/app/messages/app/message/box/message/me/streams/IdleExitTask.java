package sms.app.messages.app.message.box.message.me.streams;

/**
 * Takes a channel out of idle mode when a call needs it (TaskRunner kind 2).
 */
public final class IdleExitTask {
    public final ChannelManager owner;

    public IdleExitTask(ChannelManager owner) {
        this.owner = owner;
    }
}
