package sms.app.messages.app.message.box.message.me.referrer;

/**
 * The referrer is available; it keeps the state it was reached from.
 */
public final class ReferrerAvailableState implements ReferrerState {
    private final ReferrerState state;

    public ReferrerAvailableState(ReferrerState state) {
        this.state = state;
    }

    public final ReferrerState getState() {
        return this.state;
    }
}
