package sms.app.messages.app.message.box.message.me.streams;

/**
 * A call held back until it is run (TaskRunner kind 11).
 */
public interface DeferredCall {
    void execute();
}
