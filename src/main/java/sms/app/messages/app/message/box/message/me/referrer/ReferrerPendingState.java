package sms.app.messages.app.message.box.message.me.referrer;

/**
 * The referrer has been asked for and has not answered yet.
 */
public final class ReferrerPendingState implements ReferrerState {
    public static final ReferrerPendingState INSTANCE = new ReferrerPendingState();

    private ReferrerPendingState() {
    }
}
