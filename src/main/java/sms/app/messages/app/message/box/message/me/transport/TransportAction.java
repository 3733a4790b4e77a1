package sms.app.messages.app.message.box.message.me.transport;

/** An action of a transport, of the given type. */
public final class TransportAction {
    private final ActionType type;

    public TransportAction(ActionType type) {
        this.type = type;
    }

    public final ActionType getType() {
        return this.type;
    }
}
