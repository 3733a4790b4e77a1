package sms.app.messages.app.message.box.message.me.streams;

/**
 * Shuts down the transport a subchannel replaced after its address changed (TaskRunner kind 1).
 */
public final class AddressUpdateTask {
    public final SubchannelState subchannel;

    public AddressUpdateTask(SubchannelState subchannel) {
        this.subchannel = subchannel;
    }
}
