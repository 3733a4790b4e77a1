package sms.app.messages.app.message.box.message.me.transport;

/** Makes the action a transport runs. */
public interface ActionSource {
    TransportAction createAction();
}
