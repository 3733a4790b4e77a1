package sms.app.messages.app.message.box.message.me.player2;

/**
 * Told when a player component is enabled or made active, and when its entry changes.
 */
public interface PlayerListener {

    void onEnabledChanged(boolean enabled);

    void onActiveChanged(boolean active);

    void onEntryChanged(Object entry, int reason);
}
