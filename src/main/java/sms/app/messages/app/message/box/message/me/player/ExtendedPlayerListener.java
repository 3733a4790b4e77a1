package sms.app.messages.app.message.box.message.me.player;

/**
 * A player listener that is also told of events at a window position.
 */
public interface ExtendedPlayerListener extends PlayerListener {

    void onEvent(EventOwner owner, int windowIndex, long positionUs);
}
