package sms.app.messages.app.message.box.message.me.streams;

/**
 * Takes a channel out of idle mode after a check found it needed (TaskRunner kind 5).
 */
public final class IdleCheckTask {
    public final ChannelManager owner;

    public IdleCheckTask(ChannelManager owner) {
        this.owner = owner;
    }
}
