package sms.app.messages.app.message.box.message.me.state;

/**
 * Holds the updater that a network-type change is reported to.
 */
public final class StateHolder {
    public StateUpdater value;
}
