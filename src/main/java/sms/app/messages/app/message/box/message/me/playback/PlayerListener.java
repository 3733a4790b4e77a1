package sms.app.messages.app.message.box.message.me.playback;

/**
 * Told when the player's playback becomes restricted, when its error state changes and when it
 * fails.
 */
public interface PlayerListener {
    void onRestrictedPlaybackChanged(String reason);

    void onPlayerErrorChanged(StateEvent event);

    void onPlayerError(Exception error);

    static void notifyRestrictedPlaybackChange(PlayerListener listener, String reason) {
        listener.onRestrictedPlaybackChanged(reason);
    }

    static void notifyPlayerErrorChanged(PlayerListener listener, StateEvent event) {
        listener.onPlayerErrorChanged(event);
    }

    static void notifyPlayerError(PlayerListener listener, Exception error) {
        listener.onPlayerError(error);
    }
}
