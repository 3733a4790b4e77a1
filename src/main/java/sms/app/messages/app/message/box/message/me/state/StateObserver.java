package sms.app.messages.app.message.box.message.me.state;

/**
 * Hears changes of state.
 */
public interface StateObserver {
    void applyStateChange(StateSnapshot snapshot);
}
