package sms.app.messages.app.message.box.message.me.player2;

/**
 * Where the load events of one media source go: the index its player is registered under.
 */
public final class EventTarget {
    public final int playerIndex;

    public EventTarget(int playerIndex) {
        this.playerIndex = playerIndex;
    }
}
